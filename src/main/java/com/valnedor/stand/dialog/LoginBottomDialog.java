/*
 * Runs a login bottom sheet in one dialog whose visible fields change with mType, as set by
 * setTypeView. Clicks go through onViewClicked, and finishClick checks the inputs for the current
 * type before handing them to the HomeContract.LoginBottomView callbacks. Nothing here moves the
 * flow from 3 or 4 on to 5 or 6, so that switch must come from a caller using the public
 * setTypeView. A 60-second CountDownTimer locks the send-code text: startTimer runs it,
 * sendAgginView unlocks early, and cancelTimer stops it for good.
 */
package com.valnedor.stand.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.card.MaterialCardView;
import com.valnedor.stand.R;
import com.valnedor.stand.util.CustomeClickableSpan;
import com.valnedor.stand.util.HomeContract;
import com.valnedor.stand.util.ToastUtils;

/**
 * 登录底部弹窗
 * type 1 验证码登录, 2 密码登录, 3 注册, 4 忘记密码, 5 注册后填写昵称和密码, 6 忘记密码后设置新密码
 */
public class LoginBottomDialog {
    @BindView(R.id.dialog_login_close)
    ImageView dialogLoginClose;
    @BindView(R.id.dialog_login_register_text)
    TextView dialogLoginRegisterText;
    @BindView(R.id.dialog_login_title)
    TextView dialogLoginTitle;
    @BindView(R.id.dialog_login_name_edit)
    EditText dialogLoginNameEdit;
    @BindView(R.id.dialog_login_name_view)
    MaterialCardView dialogLoginNameView;
    @BindView(R.id.dialog_login_mobile_edit)
    EditText dialogLoginMobileEdit;
    @BindView(R.id.dialog_login_mobile_view)
    MaterialCardView dialogLoginMobileView;
    @BindView(R.id.dialog_login_registercode_edit)
    EditText dialogLoginRegistercodeEdit;
    @BindView(R.id.dialog_login_send_text)
    TextView dialogLoginSendText;
    @BindView(R.id.dialog_login_registercode_view)
    LinearLayout dialogLoginRegistercodeView;
    @BindView(R.id.dialog_login_password_edit)
    EditText dialogLoginPasswordEdit;
    @BindView(R.id.dialog_login_visible_text)
    TextView dialogLoginVisibleText;
    @BindView(R.id.dialog_login_password_view)
    RelativeLayout dialogLoginPasswordView;
    @BindView(R.id.dialog_login_inputaggin_edit)
    EditText dialogLoginInputagginEdit;
    @BindView(R.id.dialog_login_inputaggin_visible_text)
    TextView dialogLoginInputagginVisibleText;
    @BindView(R.id.dialog_login_inputaggin_view)
    RelativeLayout dialogLoginConfirmagginView;
    @BindView(R.id.dialog_login_passwordtips_text)
    TextView dialogLoginPasswordtipsText;
    @BindView(R.id.dialog_login_forget_text)
    TextView dialogLoginForgetText;
    @BindView(R.id.dialog_login_forget_view)
    LinearLayout dialogLoginForgetView;
    @BindView(R.id.dialog_finish_btn)
    TextView dialogFinishBtn;
    @BindView(R.id.dialog_finish_view)
    MaterialCardView dialogFinishView;
    @BindView(R.id.dialog_login_haveregister_text)
    TextView dialogLoginHaveregisterText;
    @BindView(R.id.dialog_login_goregister_text)
    TextView dialogLoginGoregisterText;
    @BindView(R.id.dialog_login_goregister_view)
    LinearLayout dialogLoginGoregisterView;
    @BindView(R.id.dialog_login_checkbtn)
    ImageView dialogLoginCheckbtn;
    @BindView(R.id.dialog_login_agree_text)
    TextView dialogLoginAgreeText;
    @BindView(R.id.dialog_login_protocol_text)
    TextView dialogLoginProtocolText;
    @BindView(R.id.dialog_login_protocol_view)
    LinearLayout dialogLoginProtrolView;

    /**
     * Created once in initView; every field above is bound to the same inflated layout, so they
     * are valid as soon as the constructor returns.
     */
    private Dialog mDialog;
    private Activity mActivity;
    private final HomeContract.LoginBottomView mView;
    /**
     * Starts at 1, but the constructor does not call setTypeView, so the layout's own visibilities
     * stand until the first setTypeView call.
     */
    private int mType = 1;
    /**
     * Consent for types 1 to 3. It starts false, only the check button toggles it, and setTypeView
     * leaves it unchanged.
     */
    private boolean isAgree = false;

    /**
     * Counts 60 000 ms in 1 000 ms ticks. cancelTimer sets this to null, after which startTimer
     * and sendAgginView skip it, so the countdown cannot be restarted.
     */
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates: with 59 400 ms left the text reads 59秒后重新获取. Each tick
            // disables the text again, so a tap cannot request a new code mid-count.
            dialogLoginSendText.setText((int) (millisUntilFinished / 1000) + "秒后重新获取");
            dialogLoginSendText.setEnabled(false);
        }

        @Override
        public void onFinish() {
            // When the count runs out, the text is re-enabled through the same path used to end
            // the count early.
            sendAgginView();
        }
    };

    public LoginBottomDialog(Activity activity, HomeContract.LoginBottomView view) {
        this.mActivity = activity;
        mView = view;
        initView();
    }

    private void initView() {
        // The layout is inflated without a parent and bound before the Dialog exists, so the
        // fields are set even if show is never called.
        View view = View.inflate(mActivity, R.layout.dialog_login_bottom, null);
        ButterKnife.bind(this, view);
        mDialog = new Dialog(mActivity, R.style.yi_dialog);
        mDialog.setContentView(view);

        SpannableString protocol = new SpannableString("《用户协议》和《隐私政策》");
        // Span ranges count characters: 《用户协议》 takes indices 0 to 5 (end 6), 和 is index 6, and
        // 《隐私政策》 takes 7 to 12 (end 13). Changing the text means recounting these bounds.
        protocol.setSpan(new CustomeClickableSpan(mActivity, 3, "《用户协议》"), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        protocol.setSpan(new CustomeClickableSpan(mActivity, 4, "《隐私政策》"), 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        dialogLoginProtocolText.setText(protocol);
        dialogLoginProtocolText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void show() {
        if (mDialog != null) {
            mDialog.show();
            // The window is adjusted after show: padding is removed and the width matched to the
            // parent so the sheet spans the screen, and gravity BOTTOM pins it to the lower edge.
            Window window = mDialog.getWindow();
            if (window != null) {
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.gravity = Gravity.BOTTOM;
                window.setAttributes(lp);
            }
        }
    }

    public void cancel() {
        if (mDialog != null)
            mDialog.cancel();
    }

    /**
     * 切换弹窗显示的内容
     */
    public void setTypeView(int type) {
        mType = type;
        // Only the code and both password inputs are cleared. The mobile and nickname keep their
        // text, which types 5 and 6 rely on when finishClick reads the hidden mobile edit.
        dialogLoginRegistercodeEdit.setText("");
        dialogLoginPasswordEdit.setText("");
        dialogLoginInputagginEdit.setText("");
        // Visibility depends on the type. For example, type 2 shows mobile, password, forget link,
        // the code-login switch, the register link and the protocol row, while type 5 shows only
        // nickname, password, confirm and tips.
        dialogLoginMobileView.setVisibility(type <= 4 ? View.VISIBLE : View.GONE);
        dialogLoginRegistercodeView.setVisibility(type == 1 || type == 3 || type == 4 ? View.VISIBLE : View.GONE);
        dialogLoginPasswordView.setVisibility(type == 2 || type == 5 || type == 6 ? View.VISIBLE : View.GONE);
        dialogLoginNameView.setVisibility(type == 5 ? View.VISIBLE : View.GONE);
        dialogLoginConfirmagginView.setVisibility(type >= 5 ? View.VISIBLE : View.GONE);
        dialogLoginPasswordtipsText.setVisibility(type >= 5 ? View.VISIBLE : View.GONE);
        dialogLoginForgetView.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        dialogLoginRegisterText.setVisibility(type <= 2 ? View.VISIBLE : View.GONE);
        dialogLoginGoregisterView.setVisibility(type <= 3 ? View.VISIBLE : View.GONE);
        dialogLoginProtrolView.setVisibility(type <= 3 ? View.VISIBLE : View.GONE);
        // There is no default branch: a type outside 1 to 6 keeps the previous titles while the
        // visibility rules above still apply.
        switch (type) {
            case 1:
                dialogLoginTitle.setText("验证码登录");
                dialogLoginRegisterText.setText("密码登录");
                dialogFinishBtn.setText("登录");
                break;
            case 2:
                dialogLoginTitle.setText("密码登录");
                dialogLoginRegisterText.setText("验证码登录");
                dialogLoginPasswordEdit.setHint("请输入密码");
                dialogFinishBtn.setText("登录");
                break;
            case 3:
                dialogLoginTitle.setText("注册");
                dialogFinishBtn.setText("下一步");
                break;
            case 4:
                dialogLoginTitle.setText("忘记密码");
                dialogFinishBtn.setText("下一步");
                break;
            case 5:
                dialogLoginTitle.setText("完善信息");
                dialogLoginPasswordEdit.setHint("请设置密码");
                dialogFinishBtn.setText("完成");
                break;
            case 6:
                dialogLoginTitle.setText("设置新密码");
                dialogLoginPasswordEdit.setHint("请输入新密码");
                dialogFinishBtn.setText("完成");
                break;
        }
        // This pair labels the go-register link, which onViewClicked turns into a switch between 3
        // and 1.
        if (type == 3) {
            dialogLoginHaveregisterText.setText("已有账号？");
            dialogLoginGoregisterText.setText("去登录");
        } else {
            dialogLoginHaveregisterText.setText("还没有账号？");
            dialogLoginGoregisterText.setText("去注册");
        }
    }

    public void startTimer() {
        if (timer != null) {
            timer.start();
        }
    }

    /**
     * Stops any running count and re-enables the send text. Apart from the count ending, this is
     * the only way to undo the disabling done when a code is requested.
     */
    public void sendAgginView() {
        if (timer != null) {
            timer.cancel();
        }
        dialogLoginSendText.setText("重新获取");
        dialogLoginSendText.setEnabled(true);
    }

    /**
     * Nulls the timer so no tick can touch the views afterwards; the dialog can no longer run a
     * countdown.
     */
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void setPasswordVisible(EditText editText, TextView textView) {
        // The current transformation tells the state: masked text becomes plain and the label
        // reads 隐藏; otherwise the text is masked again and the label reads 显示.
        if (editText.getTransformationMethod() instanceof PasswordTransformationMethod) {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            textView.setText("隐藏");
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            textView.setText("显示");
        }
        editText.setSelection(editText.getText().length());
    }

    @OnClick({R.id.dialog_login_close, R.id.dialog_login_register_text, R.id.dialog_login_send_text,
            R.id.dialog_login_visible_text, R.id.dialog_finish_btn, R.id.dialog_login_goregister_text,
            R.id.dialog_login_forget_view, R.id.dialog_login_checkbtn, R.id.dialog_login_inputaggin_visible_text})
    public void onViewClicked(View view) {
        // Read for every click, even ones that don't need it, so the send and finish branches see
        // the same trimmed number.
        String mobile = dialogLoginMobileEdit.getText().toString().trim();
        switch (view.getId()) {
            case R.id.dialog_login_close:
                cancel();
                break;
            case R.id.dialog_login_register_text:
                setTypeView(mType == 1 ? 2 : 1);
                break;
            case R.id.dialog_login_send_text:
                // Only the length is checked: any 11 characters pass, digits or not.
                if (mobile.length() != 11) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                // Disabled before handing off so a second tap cannot send again. It stays disabled
                // until sendAgginView runs, either directly or when the count ends.
                dialogLoginSendText.setEnabled(false);
                mView.SendCodeClick(mobile);
                break;
            case R.id.dialog_login_visible_text:
                setPasswordVisible(dialogLoginPasswordEdit, dialogLoginVisibleText);
                break;
            case R.id.dialog_login_inputaggin_visible_text:
                setPasswordVisible(dialogLoginInputagginEdit, dialogLoginInputagginVisibleText);
                break;
            case R.id.dialog_login_goregister_text:
                // Toggles between register (3) and code login (1); from 2 it goes to 3.
                setTypeView(mType == 3 ? 1 : 3);
                break;
            case R.id.dialog_login_forget_view:
                setTypeView(4);
                break;
            case R.id.dialog_login_checkbtn:
                // The flag and the icon change together; setSelected also lets a selector drawable
                // follow the state.
                isAgree = !isAgree;
                dialogLoginCheckbtn.setSelected(isAgree);
                dialogLoginCheckbtn.setImageResource(isAgree ? android.R.drawable.checkbox_on_background
                        : android.R.drawable.checkbox_off_background);
                break;
            case R.id.dialog_finish_btn:
                finishClick(mobile);
                break;
        }
    }

    private void finishClick(String mobile) {
        String code = dialogLoginRegistercodeEdit.getText().toString().trim();
        String password = dialogLoginPasswordEdit.getText().toString().trim();
        // Checks run in a fixed order: consent for types 1 to 3, then an 11-character mobile for 1
        // to 4, then per type. At most one toast is shown per click.
        if (mType <= 3 && !isAgree) {
            ToastUtils.showShort("请先阅读并同意用户协议和隐私政策");
            return;
        }
        if (mType <= 4 && mobile.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        switch (mType) {
            case 1:
            case 3:
            case 4:
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort("请输入验证码");
                    return;
                }
                mView.finishRegisterCodeClick(mType, mobile, code);
                break;
            case 2:
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showShort("请输入密码");
                    return;
                }
                mView.finishPasswordClick(mobile, password);
                break;
            case 5:
            // Types 5 and 6 skip the mobile check and pass whatever the hidden mobile edit still
            // holds from an earlier step. The nickname is required only for 5, and both passwords
            // are compared after trimming, so "ab " matches "ab".
            case 6:
                String name = dialogLoginNameEdit.getText().toString().trim();
                if (mType == 5 && TextUtils.isEmpty(name)) {
                    ToastUtils.showShort("请输入昵称");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showShort("请输入密码");
                    return;
                }
                if (!password.equals(dialogLoginInputagginEdit.getText().toString().trim())) {
                    ToastUtils.showShort("两次输入的密码不一致");
                    return;
                }
                if (mType == 5) {
                    mView.finishInputConfirmClick(mobile, name, password);
                } else {
                    mView.finishForgetPasswordClick(mobile, password);
                }
                break;
        }
    }
}
