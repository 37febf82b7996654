/*
 * Builds and immediately shows a dialog with one of three button layouts, chosen by a state code
 * and labelled from a string array. The constructor inflates the layout, wires clicks, applies the
 * state in initView, then creates and shows the Dialog with a window animation. Option buttons go
 * through onTips1Click and onTips2Click, which only cancel, so a subclass overrides them to act.
 * The cancel-style buttons always just cancel. show can re-display the dialog as a full-width
 * sheet at the bottom.
 */
package com.valnedor.stand.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.valnedor.stand.R;

public class CommonDialog {

    private Dialog mDialog;
    private TextView mTextViewTips0;
    private TextView mTextViewTips1;
    private TextView mTextViewTips2;
    private TextView mTextViewTips3;
    private TextView mTextViewTips22;
    private TextView mTextViewTips33;
    private View mLine1;
    private View mLine2;
    private View mLine11;
    private View mLine22;

    /**
     * Protected, so callers are subclasses or this package. The dialog is already showing when
     * this returns. message needs at least two strings for state 0, one for state 1 and three for
     * state 2, or initView throws ArrayIndexOutOfBoundsException.
     */
    protected CommonDialog(Context context, String [] message,int state) {
        super();
        View view = View.inflate(context, R.layout.dialog_common, null);
        mTextViewTips0 = view.findViewById(R.id.alert_tips0_text_view);
        mTextViewTips1 = view.findViewById(R.id.alert_tips1_text_view);
        mTextViewTips2 = view.findViewById(R.id.alert_tips2_text_view);
        mTextViewTips3 = view.findViewById(R.id.alert_tips3_text_view);
        mTextViewTips22 = view.findViewById(R.id.alert_tips22_text_view);
        mTextViewTips33 = view.findViewById(R.id.alert_tips33_text_view);
        mLine1 = view.findViewById(R.id.alert_line1);
        mLine11 = view.findViewById(R.id.alert_line11);
        mLine2 = view.findViewById(R.id.alert_line2);
        mLine22 = view.findViewById(R.id.alert_line22);

        // These listeners use mDialog, which is assigned further down. That works because no click
        // can arrive before the dialog is shown at the end of the constructor.
        mTextViewTips1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTips1Click();
            }
        });
        mTextViewTips2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTips2Click();
            }
        });
        // In the titled layout the second option is tips22, which goes to the same onTips2Click as
        // tips2.
        mTextViewTips22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTips2Click();
            }
        });

        // tips3 and tips33 are the cancel buttons of the two layouts. They close the dialog
        // without calling any hook.
        mTextViewTips3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.cancel();
            }
        });
        mTextViewTips33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.cancel();
            }
        });
        // 设置tips
        initView(message,state);

        // 创建对话框
        mDialog = new Dialog(context, R.style.yi_dialog);
        mDialog.setContentView(view);
        // The window animation is set before the first show, so the opening uses it.
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.dialogWindowAnim);
        }
        mDialog.show();
    }

    /**
     * A state other than 0, 1 or 2 changes nothing and leaves the layout's default texts and
     * visibility.
     */
    private void initView(String[] message,int state) {
        // 0：两个选项；1：单个选项；2：带标题的两个选项
        switch (state){
            // Two options: message[0] on tips1 and message[1] on tips2, with the first pair of
            // divider lines shown.
            case 0:
                mTextViewTips1.setText(message[0]);
                mTextViewTips2.setText(message[1]);
                mLine1.setVisibility(View.VISIBLE);
                mLine2.setVisibility(View.VISIBLE);
                mLine11.setVisibility(View.GONE);
                mLine22.setVisibility(View.GONE);
                break;
            // One option: tips1 and its line are hidden, and message[0] goes on tips2.
            case 1:
                mTextViewTips1.setVisibility(View.GONE);
                mTextViewTips2.setText(message[0]);
                mLine1.setVisibility(View.GONE);
                mLine2.setVisibility(View.VISIBLE);
                mLine11.setVisibility(View.GONE);
                mLine22.setVisibility(View.GONE);
                break;
            // Titled: message[0] is a non-clickable title on tips0, and message[1] and message[2]
            // label tips22 and tips33. The plain buttons and their lines are hidden.
            case 2:
                mTextViewTips0.setVisibility(View.VISIBLE);
                mTextViewTips22.setVisibility(View.VISIBLE);
                mTextViewTips33.setVisibility(View.VISIBLE);
                mLine11.setVisibility(View.VISIBLE);
                mLine22.setVisibility(View.VISIBLE);
                mTextViewTips1.setVisibility(View.GONE);
                mTextViewTips2.setVisibility(View.GONE);
                mTextViewTips3.setVisibility(View.GONE);
                mLine1.setVisibility(View.GONE);
                mLine2.setVisibility(View.GONE);
                mTextViewTips0.setClickable(false);
                mTextViewTips0.setText(message[0]);
                mTextViewTips22.setText(message[1]);
                mTextViewTips33.setText(message[2]);
                break;
        }
    }

    /**
     * The constructor already showed the dialog. Calling this afterwards shows it again and turns
     * the window into a bottom-aligned, full-width sheet with no decor padding.
     */
    public void show() {
        if (mDialog != null) {
            mDialog.show();
            Window window = mDialog.getWindow();
            if (window != null) {
                View view = window.getDecorView();
                view.setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.FILL_PARENT;
                lp.gravity = Gravity.BOTTOM;
                window.setAttributes(lp);
            }
        }
    }

    /**
     * Only cancels by default. A subclass overrides it to handle the first option, and the same
     * goes for onTips2Click.
     */
    public void onTips1Click() {
        mDialog.cancel();
    }

    public void onTips2Click() {
        mDialog.cancel();
    }
}
