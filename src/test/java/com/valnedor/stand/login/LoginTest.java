/*
 * Walks the login dialog of LoginActivity through code login, a refused code, password login,
 * two-step registration and a forgotten password, and a login begun from the my tab of
 * MainActivity. Each flow types into the dialog by view id, clicks with the looper idled, reads
 * issued codes straight from the backend with codeFor, and waits on a toast, the dialog's title or
 * the activity finishing. The SPUtils fields checked afterwards show what each login stored.
 */
package com.valnedor.stand.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valnedor.backend.BackendServer;
import com.valnedor.stand.Backend;
import com.valnedor.stand.R;
import com.valnedor.stand.Wait;
import com.valnedor.stand.aMain.MainActivity;
import com.valnedor.stand.login.activity.LoginActivity;
import com.valnedor.stand.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * The account the backend knows: uid 10001, name 体语用户, password stand123.
     */
    private static final String SEEDED = "13800000000";

    private BackendServer server;
    /**
     * Set only by the tests that open MainActivity, so tearDown checks for null.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        if (main != null) {
            main.pause().stop().destroy();
        }
        server.stop();
    }

    @Test
    public void logsInWithAVerificationCode() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Setting up LoginActivity shows the dialog at once, in code mode as the title check
        // shows.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("验证码登录", text(dialog, R.id.dialog_login_title));
        type(dialog, R.id.dialog_login_mobile_edit, SEEDED);
        click(dialog, R.id.dialog_login_send_text);
        // The toast comes with the send reply; the button then shows a countdown.
        Wait.until(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(text(dialog, R.id.dialog_login_send_text).endsWith("秒后重新获取"));

        // codeFor reads the code the backend issued for this number.
        type(dialog, R.id.dialog_login_registercode_edit, server.codeFor(SEEDED));
        click(dialog, R.id.dialog_login_checkbtn);
        click(dialog, R.id.dialog_finish_btn);
        // On success LoginActivity finishes and starts MainActivity; the stored fields below come
        // from the reply.
        Wait.until(activity::isFinishing);
        assertEquals("10001", SPUtils.getInstance().getString("uid"));
        assertEquals("体语用户", SPUtils.getInstance().getString("username"));
        assertEquals(SEEDED, SPUtils.getInstance().getString("mobile"));
        // The -1 default makes this fail if vip was never stored.
        assertEquals(0, SPUtils.getInstance().getInt("vip", -1));
        assertFalse(SPUtils.getInstance().getString("sso_tk").isEmpty());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // a later request carries the token: the drawer's password popup opens only for a known user
        main = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity mainActivity = main.get();
        // The header shows the stored name with no further sign-in.
        assertEquals("体语用户", ((TextView) mainActivity.findViewById(R.id.m_setting_name)).getText().toString());
        click(mainActivity.findViewById(R.id.password));
        Wait.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("确认修改", ((TextView) popup.getContentView().findViewById(R.id.commify)).getText().toString());
    }

    @Test
    public void aWrongCodeIsRefusedWithTheServersMessage() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog, R.id.dialog_login_mobile_edit, SEEDED);
        click(dialog, R.id.dialog_login_send_text);
        // The code exists only once the backend has handled the send request.
        Wait.until(() -> server.codeFor(SEEDED) != null);
        // Always types a wrong code: 2222 if the issued one is 1111, otherwise 1111.
        type(dialog, R.id.dialog_login_registercode_edit, server.codeFor(SEEDED).equals("1111") ? "2222" : "1111");
        click(dialog, R.id.dialog_login_checkbtn);
        click(dialog, R.id.dialog_finish_btn);
        Wait.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(SPUtils.getInstance().getString("sso_tk").isEmpty());
        assertFalse(activity.isFinishing());
        // The dialog stays up for another try.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void logsInWithAPassword() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // This link switches the dialog to password mode, shown by the new title.
        click(dialog, R.id.dialog_login_register_text);
        assertEquals("密码登录", text(dialog, R.id.dialog_login_title));
        type(dialog, R.id.dialog_login_mobile_edit, SEEDED);
        type(dialog, R.id.dialog_login_password_edit, "stand123");
        click(dialog, R.id.dialog_login_checkbtn);
        click(dialog, R.id.dialog_finish_btn);
        Wait.until(activity::isFinishing);
        assertEquals("10001", SPUtils.getInstance().getString("uid"));
        assertFalse(SPUtils.getInstance().getString("sso_tk").isEmpty());
    }

    @Test
    public void registersWithACodeThenANameAndPassword() {
        String mobile = "13900000001";
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The register button reopens the dialog in register mode.
        click(activity.findViewById(R.id.m_login_zc_btn));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("注册", text(dialog, R.id.dialog_login_title));
        type(dialog, R.id.dialog_login_mobile_edit, mobile);
        click(dialog, R.id.dialog_login_send_text);
        Wait.until(() -> server.codeFor(mobile) != null);
        type(dialog, R.id.dialog_login_registercode_edit, server.codeFor(mobile));
        click(dialog, R.id.dialog_login_checkbtn);
        click(dialog, R.id.dialog_finish_btn);
        // A right code moves the same dialog on to its second step, which asks for a name and a
        // password.
        Wait.until(() -> "完善信息".equals(text(dialog, R.id.dialog_login_title)));

        type(dialog, R.id.dialog_login_name_edit, "新用户");
        type(dialog, R.id.dialog_login_password_edit, "abc123");
        // The repeat field matches the password.
        type(dialog, R.id.dialog_login_inputaggin_edit, "abc123");
        click(dialog, R.id.dialog_finish_btn);
        Wait.until(activity::isFinishing);
        assertEquals("新用户", SPUtils.getInstance().getString("username"));
        assertEquals(mobile, SPUtils.getInstance().getString("mobile"));
        assertFalse(SPUtils.getInstance().getString("sso_tk").isEmpty());
    }

    @Test
    public void setsANewPasswordAfterAForgottenOne() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Forgot-password is reached from password mode, so that link is clicked first.
        click(dialog, R.id.dialog_login_register_text);
        click(dialog, R.id.dialog_login_forget_view);
        assertEquals("忘记密码", text(dialog, R.id.dialog_login_title));
        type(dialog, R.id.dialog_login_mobile_edit, SEEDED);
        click(dialog, R.id.dialog_login_send_text);
        Wait.until(() -> server.codeFor(SEEDED) != null);
        type(dialog, R.id.dialog_login_registercode_edit, server.codeFor(SEEDED));
        click(dialog, R.id.dialog_finish_btn);
        Wait.until(() -> "设置新密码".equals(text(dialog, R.id.dialog_login_title)));

        type(dialog, R.id.dialog_login_password_edit, "newpass1");
        type(dialog, R.id.dialog_login_inputaggin_edit, "newpass1");
        click(dialog, R.id.dialog_finish_btn);
        // Submitting returns the dialog to password mode with the toast checked below.
        Wait.until(() -> "密码登录".equals(text(dialog, R.id.dialog_login_title)));
        assertEquals("提交成功，请用新密码登录", ShadowToast.getTextOfLatestToast());

        // The mobile typed earlier is not retyped; the login uses what the field still holds.
        type(dialog, R.id.dialog_login_password_edit, "newpass1");
        click(dialog, R.id.dialog_login_checkbtn);
        click(dialog, R.id.dialog_finish_btn);
        Wait.until(activity::isFinishing);
        assertEquals("10001", SPUtils.getInstance().getString("uid"));
    }

    @Test
    public void afterLoginFromTheMyTabMainActivityStaysOnTheTabAsked() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = main.get();
        // The my tab's selecttime view raises the popup holding the login button.
        click(activity.findViewById(R.id.main_bottom_bar_tips5_linear_layout));
        click(activity.findViewById(R.id.selecttime));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView().findViewById(R.id.m_login_dl_btn));
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog, R.id.dialog_login_mobile_edit, SEEDED);
        click(dialog, R.id.dialog_login_send_text);
        Wait.until(() -> server.codeFor(SEEDED) != null);
        type(dialog, R.id.dialog_login_registercode_edit, server.codeFor(SEEDED));
        click(dialog, R.id.dialog_login_checkbtn);
        click(dialog, R.id.dialog_finish_btn);
        // Here the dialog closes while the activity stays.
        Wait.until(() -> !dialog.isShowing());

        assertFalse(activity.isFinishing());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // MainActivity started itself again; the test hands that intent to the running activity
        // through newIntent.
        main.newIntent(intent);
        shadowOf(Looper.getMainLooper()).idle();
        // The intent puts the activity on position 0, the evaluation tab.
        assertEquals(0, activity.mSelectPosition);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("evaluation").isVisible());
        assertEquals("体语用户", ((TextView) activity.findViewById(R.id.m_setting_name)).getText().toString());
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Sets the text directly; no key events are sent.
     */
    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    private static void click(Dialog dialog, int id) {
        click(dialog.findViewById(id));
    }

    /** Idles after the click: ButterKnife ignores the next click until the main looper has run. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
