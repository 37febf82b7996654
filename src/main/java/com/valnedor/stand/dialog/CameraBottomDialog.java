/*
 * Bottom sheet with take-photo, choose-picture and cancel buttons; the first two forward to a
 * HomeContract.CameraView. The constructor inflates the layout, binds the buttons and the click
 * handler through ButterKnife, and builds the Dialog. show then displays it full width at the
 * bottom of the screen.
 */
package com.valnedor.stand.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valnedor.stand.R;
import com.valnedor.stand.util.HomeContract;

public class CameraBottomDialog {
    @BindView(R.id.m_dialog_camera_take)
    TextView mDialogCameraTake;
    @BindView(R.id.m_dialog_camera_select)
    TextView mDialogCameraSelect;
    @BindView(R.id.m_dialog_camera_cancle)
    TextView mDialogCameraCancle;
    // 控件
    private Dialog mDialog;

    // 变量
    private Context mContext;
    /**
     * Receives the photo actions. The dialog does not close itself when one of them is chosen.
     */
    private final HomeContract.CameraView mView;

    /**
     * 构造器
     */
    public CameraBottomDialog(Context context, HomeContract.CameraView view) {
        this.mContext = context;
        mView = view;
        // The Dialog exists once construction returns, so show and cancel work right away.
        initView();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        // 获取控件
        View view = View.inflate(mContext, R.layout.dialog_camera_bottom, null);
        // 绑定ButterKnife
        ButterKnife.bind(this, view);
        // Binding happens before the Dialog is built, so the three TextView fields and
        // onViewClicked are already wired to the inflated view.
        mDialog = new Dialog(mContext, R.style.yi_dialog);
        mDialog.setContentView(view);
    }

    /**
     * 显示弹窗
     */
    public void show() {
        if (mDialog != null) {
            mDialog.show();
            // Window layout is adjusted after show: decor padding is zeroed, width fills the
            // parent and gravity is set to bottom.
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

    public void cancel() {
        if (mDialog != null)
            mDialog.cancel();
    }

    @OnClick({R.id.m_dialog_camera_take, R.id.m_dialog_camera_select, R.id.m_dialog_camera_cancle})
    public void onViewClicked(View view) {
        // Take and select call into mView and leave the dialog open. Only the cancel button closes
        // it.
        switch (view.getId()) {
            case R.id.m_dialog_camera_take:
                mView.takePhoto();
                break;
            case R.id.m_dialog_camera_select:
                mView.selectPic();
                break;
            case R.id.m_dialog_camera_cancle:
                cancel();
                break;
        }
    }
}
