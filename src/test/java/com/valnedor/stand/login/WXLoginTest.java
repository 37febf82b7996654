/*
 * Covers WeChat sign-in: the toast when no WeChat app is present, and a first sign-in that binds a
 * mobile number through two screens, followed by a second sign-in that goes straight to
 * MainActivity. signInWithWeChat hands WXEntryActivity a successful authorization response with a
 * fixed code. Each following screen is built by the test from the intent the previous one started.
 */
package com.valnedor.stand.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.valnedor.backend.BackendServer;
import com.valnedor.stand.Backend;
import com.valnedor.stand.R;
import com.valnedor.stand.Wait;
import com.valnedor.stand.aMain.MainActivity;
import com.valnedor.stand.login.activity.WXBindMobileActivity;
import com.valnedor.stand.login.activity.WXBindSendcodeActivity;
import com.valnedor.stand.util.DataHelper;
import com.valnedor.stand.util.SPUtils;
import com.valnedor.stand.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WXLoginTest {

    private BackendServer server;
    /**
     * Set only by the first test, so tearDown checks for null.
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
    public void withoutWeChatInstalledTheUserIsTold() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = main.get();
        click(activity.findViewById(R.id.main_bottom_bar_tips5_linear_layout));
        click(activity.findViewById(R.id.selecttime));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView().findViewById(R.id.m_login_wx));
        // Robolectric's package manager has no WeChat app installed, so the login button gives
        // this toast.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewWeChatUserBindsAMobileAndIsLoggedIn() {
        String mobile = "13900000002";
        WXEntryActivity entry = signInWithWeChat();
        // On the first sign-in the entry screen starts the mobile binding screen.
        Intent bind = shadowOf(entry).getNextStartedActivity();
        assertEquals(WXBindMobileActivity.class.getName(), bind.getComponent().getClassName());

        WXBindMobileActivity bindMobile = Robolectric.buildActivity(WXBindMobileActivity.class, bind).setup().get();
        ((EditText) bindMobile.findViewById(R.id.m_bind_mobile_et)).setText(mobile);
        click(bindMobile.findViewById(R.id.m_bind_mobile_next));
        // Next finishes this screen and starts the code screen.
        Wait.until(bindMobile::isFinishing);
        Intent sendcode = shadowOf(bindMobile).getNextStartedActivity();
        assertEquals(WXBindSendcodeActivity.class.getName(), sendcode.getComponent().getClassName());

        WXBindSendcodeActivity code = Robolectric.buildActivity(WXBindSendcodeActivity.class, sendcode).setup().get();
        // Runs work posted during setup; the countdown text then shows a code was requested for
        // the number.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((TextView) code.findViewById(R.id.m_bind_sendcode_text)).getText().toString().endsWith("秒后重新获取"));
        ((EditText) code.findViewById(R.id.m_bind_sendcode_et)).setText(server.codeFor(mobile));
        // Entering the code alone completes the binding: no button is clicked before this wait.
        Wait.until(code::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals(mobile, SPUtils.getInstance().getString("mobile"));
        assertFalse(SPUtils.getInstance().getString("sso_tk").isEmpty());
        assertEquals(MainActivity.class.getName(), shadowOf(code).getNextStartedActivity().getComponent().getClassName());

        // the next WeChat sign-in finds the bound account and logs in at once
        DataHelper.clearUserInfo();
        // clearUserInfo above empties the stored user, so the mobile and token checked below come
        // from this second sign-in.
        WXEntryActivity again = signInWithWeChat();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertEquals(mobile, SPUtils.getInstance().getString("mobile"));
        assertFalse(SPUtils.getInstance().getString("sso_tk").isEmpty());
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the WeChat app hands back to WXEntryActivity after the user agrees. */
    private static WXEntryActivity signInWithWeChat() {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-auth-code";
        // Called directly with the response; the entry screen then works with the backend and
        // finishes, which the wait below watches for.
        entry.onResp(resp);
        Wait.until(entry::isFinishing);
        return entry;
    }
}
