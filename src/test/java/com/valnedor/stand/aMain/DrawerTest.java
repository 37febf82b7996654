/*
 * Drives the main screen's right-hand drawer under Robolectric against a BackendServer started for
 * each test. The tests cover opening the drawer, editing the nickname and avatar, setting or
 * changing a password, the contact popup, cache clearing, the agreement pages, logout, a refused
 * token and account cancellation. Each test signs in through SignIn before or after open() builds
 * MainActivity, then acts through click(), which idles the main looper. Wait.until is used
 * wherever the outcome depends on a network reply. Results are read from the views, from SPUtils,
 * from Robolectric's records of toasts, dialogs, popups and started activities, and, for
 * passwords, from a login posted straight to the backend by passwordLogin.
 */
package com.valnedor.stand.aMain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.sun.net.httpserver.HttpServer;
import com.valnedor.backend.BackendServer;
import com.valnedor.stand.Backend;
import com.valnedor.stand.SignIn;
import com.valnedor.stand.R;
import com.valnedor.stand.Wait;
import com.valnedor.stand.login.activity.LoginActivity;
import com.valnedor.stand.login.activity.LoginOffActivity;
import com.valnedor.stand.util.MD5Util;
import com.valnedor.stand.util.RefreshEvent;
import com.valnedor.stand.util.SPUtils;
import com.valnedor.stand.web.WebViewActivity;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    /**
     * The account the tests treat as known: after signing in with it the header shows 体语用户, and
     * its old password is typed as stand123.
     */
    private static final String SEEDED = "13800000000";

    /**
     * A new server per test, stopped in tearDown after the activity is torn down.
     */
    private BackendServer server;
    /**
     * Set by open(); tearDown only winds it down when a test got that far.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // Pause, stop and destroy run before server.stop() below, so the activity is torn down
            // while its backend is still up.
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    @Test
    public void opensForAUserAndSendsOthersToLogIn() throws Exception {
        // No sign-in has happened yet, so the first drawer event meets no user.
        open();
        EventBus.getDefault().post(RefreshEvent.CHANGE_DRAWER);
        // With no user, the drawer event starts LoginActivity instead of opening the drawer;
        // nextStarted() takes that intent off the application's queue.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        SignIn.byCode(server, SEEDED);
        // open() ran before this sign-in, so the refresh event is posted ahead of the drawer
        // event; the header check below expects the seeded account's name.
        EventBus.getDefault().post(RefreshEvent.REFRESH_LOGIN_INFO);
        EventBus.getDefault().post(RefreshEvent.CHANGE_DRAWER);
        DrawerLayout drawer = activity.findViewById(R.id.view_drawer_layout);
        // Bounded at 60 frames of 16 ms, under a second of looper time; the loop stops as soon as
        // the drawer reports open, and the assert below fails if it never does.
        for (int frame = 0; frame < 60 && !drawer.isDrawerOpen(Gravity.RIGHT); frame++) {
            // the frames a device draws: each runs the drawer's slide a step on
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(Gravity.RIGHT));
        assertEquals("体语用户", text(activity, R.id.m_setting_name));
    }

    @Test
    public void editsTheNickname() throws Exception {
        SignIn.byCode(server, SEEDED);
        open();
        // The edit popup needs no network wait, so latestPopup() is read right after the click.
        click(activity.findViewById(R.id.edituser));
        View popup = latestPopup();
        ((EditText) popup.findViewById(R.id.name)).setText("新名字");
        // The stored username changes only once the save request's reply arrives, hence the wait
        // before the header is checked.
        click(popup.findViewById(R.id.preser));
        Wait.until(() -> "新名字".equals(SPUtils.getInstance().getString("username")));
        assertEquals("新名字", text(activity, R.id.m_setting_name));
    }

    @Test
    public void uploadsAPickedAndCroppedAvatar() throws Exception {
        SignIn.byCode(server, SEEDED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        open();
        click(activity.findViewById(R.id.edituser));
        View popup = latestPopup();
        click(popup.findViewById(R.id.img));
        // In the dialog raised by the avatar button, this choice starts the gallery pick asserted
        // next.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.m_dialog_camera_select));

        // The pick is started for a result, so its intent is what receiveResult later matches the
        // reply against.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // the gallery hands back a picture wider than it is high
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery.jpg");
        try (OutputStream out = new FileOutputStream(picture)) {
            // 96 by 64 pixels; the avatar read back at the end is 64 by 64, so the crop removed 32
            // pixels of width.
            Bitmap.createBitmap(96, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Delivers RESULT_OK with the file's Uri as the gallery's answer; the activity then starts
        // the crop screen checked next.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        // Built from the exact intent the activity sent, so it crops the picked file with whatever
        // options that intent carries.
        UCropActivity cropScreen = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        ViewGroup cropView = (ViewGroup) ((ViewGroup) cropScreen.findViewById(android.R.id.content)).getChildAt(0);
        // The done button is the second child of the content root; the text check below fails if a
        // layout change moves another view into that slot.
        Button done = (Button) cropView.getChildAt(1);
        assertEquals("完成", done.getText().toString());
        click(done);
        assertTrue(cropScreen.isFinishing());
        // Returns the crop screen's own result code and intent to the main activity, which uploads
        // the cropped picture; the wait watches for the success toast.
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropScreen).getResultCode(), shadowOf(cropScreen).getResultIntent());
        Wait.until(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));

        // The upload alone does not store the avatar; saving the popup does, and the stored value
        // then points at the server's /files/ path.
        click(popup.findViewById(R.id.preser));
        Wait.until(() -> SPUtils.getInstance().getString("avatar").startsWith(server.url() + "/files/"));
        // Downloads the saved avatar over HTTP from the test server to measure it.
        BufferedImage avatar = ImageIO.read(new URL(SPUtils.getInstance().getString("avatar")));
        assertEquals(64, avatar.getWidth());
        assertEquals(64, avatar.getHeight());
    }

    @Test
    public void changesThePassword() throws Exception {
        SignIn.byCode(server, SEEDED);
        open();
        click(activity.findViewById(R.id.password));
        // Unlike the nickname popup, this one shows only after a network reply, so the test waits
        // for it.
        Wait.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View popup = latestPopup();
        ((EditText) popup.findViewById(R.id.oldpassword)).setText("stand123");
        ((EditText) popup.findViewById(R.id.newpassword)).setText("newpass1");
        click(popup.findViewById(R.id.commify));
        // A successful change finishes MainActivity and sends the user to LoginActivity.
        Wait.until(activity::isFinishing);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Code 0: the backend now accepts the new password.
        assertEquals(0, passwordLogin(SEEDED, "newpass1"));
    }

    @Test
    public void setsAPasswordForAnAccountWithoutOne() throws Exception {
        // Not the seeded number; the popup's label below shows this account gets the form where
        // the second field repeats the first.
        String mobile = "13900000003";
        SignIn.byCode(server, mobile);
        open();
        click(activity.findViewById(R.id.password));
        Wait.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View popup = latestPopup();
        assertEquals("请确认密码", ((TextView) popup.findViewById(R.id.news)).getText().toString());
        ((EditText) popup.findViewById(R.id.oldpassword)).setText("abc123");
        ((EditText) popup.findViewById(R.id.newpassword)).setText("abc123");
        click(popup.findViewById(R.id.commify));
        Wait.until(activity::isFinishing);
        assertEquals(0, passwordLogin(mobile, "abc123"));
    }

    @Test
    public void showsTheContact() throws Exception {
        SignIn.byCode(server, SEEDED);
        open();
        click(activity.findViewById(R.id.m_setting_contact_text));
        // Waited for like the password popup before its hotline label and number are read.
        Wait.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View popup = latestPopup();
        assertEquals("客服热线", ((TextView) popup.findViewById(R.id.phone)).getText().toString());
        assertEquals("400-800-1234", ((TextView) popup.findViewById(R.id.phonenumber)).getText().toString());
    }

    @Test
    public void clearsTheCache() throws Exception {
        SignIn.byCode(server, SEEDED);
        open();
        File cached = new File(activity.getCacheDir(), "cached.txt");
        // createNewFile returns false for an existing file, so this also proves the file was not
        // there before.
        assertTrue(cached.createNewFile());
        click(activity.findViewById(R.id.clean));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // No wait follows: the file is gone once click() has idled the looper.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(cached.exists());
    }

    @Test
    public void opensTheAgreementAndThePrivacyPolicy() throws Exception {
        SignIn.byCode(server, SEEDED);
        open();
        click(activity.findViewById(R.id.xieyi));
        Intent agreement = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        // The page to load travels in the url extra.
        assertTrue(agreement.getStringExtra("url").endsWith("user-agreement"));
        click(activity.findViewById(R.id.yinsi));
        // getNextStartedActivity consumes each intent, so this is the privacy page's intent, not
        // the agreement's again.
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("url").endsWith("privacy-protocol-stand"));
    }

    @Test
    public void logsOutAndClearsTheHeader() throws Exception {
        SignIn.byCode(server, SEEDED);
        open();
        // Read before logout so the later NAME proves the header changed.
        assertEquals("体语用户", text(activity, R.id.m_setting_name));
        click(activity.findViewById(R.id.m_setting_loginout));
        // Logout completes on the server's reply; the empty token marks that moment.
        Wait.until(() -> SPUtils.getInstance().getString("sso_tk").isEmpty());
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        // NAME is what the header shows with no user.
        assertEquals("NAME", text(activity, R.id.m_setting_name));
        assertTrue(SPUtils.getInstance().getString("uid").isEmpty());
    }

    @Test
    public void aFailedLogOutCanBeTriedAgain() throws Exception {
        // A token the backend refuses, with no sign-in behind it.
        SPUtils.getInstance().put("sso_tk", "expired-token");
        open();
        click(activity.findViewById(R.id.m_setting_loginout));
        // The refused logout sends the user to LoginActivity; nextStartedClass() copes with an
        // empty queue while the reply is pending.
        Wait.until(() -> LoginActivity.class.getName().equals(nextStartedClass()));

        SignIn.byCode(server, SEEDED);
        // After a real sign-in the same button works, so the failed attempt left it usable.
        click(activity.findViewById(R.id.m_setting_loginout));
        Wait.until(() -> SPUtils.getInstance().getString("sso_tk").isEmpty());
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anExpiredTokenClearsTheUser() throws Exception {
        SignIn.byCode(server, SEEDED);
        // Replaces the fresh token so the next request is refused while uid and username are still
        // stored.
        SPUtils.getInstance().put("sso_tk", "expired-token");
        open();
        click(activity.findViewById(R.id.edituser));
        // Saving the unchanged nickname serves only to make a request that carries the token.
        click(latestPopup().findViewById(R.id.preser));
        Wait.until(() -> SPUtils.getInstance().getString("sso_tk").isEmpty());
        assertEquals("请重新登录", ShadowToast.getTextOfLatestToast());
        assertTrue(SPUtils.getInstance().getString("uid").isEmpty());
        assertTrue(SPUtils.getInstance().getString("username").isEmpty());
    }

    @Test
    public void cancelsTheAccount() throws Exception {
        SignIn.byCode(server, SEEDED);
        open();
        click(activity.findViewById(R.id.account));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The test builds the cancellation screen itself from the intent the account item started.
        LoginOffActivity off = Robolectric.buildActivity(LoginOffActivity.class, intent).setup().get();
        click(off.findViewById(R.id.m_logoff_confirm));
        // Confirms in the alert raised by the cancel button.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        Wait.until(off::isFinishing);
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertTrue(SPUtils.getInstance().getString("sso_tk").isEmpty());
        // Code 1, where a good login gives 0: the backend no longer accepts the seeded password.
        assertEquals(1, passwordLogin(SEEDED, "stand123"));
    }

    @Test
    public void aCancellationThatFailsIsReported() throws Exception {
        SignIn.byCode(server, SEEDED);
        open();
        click(activity.findViewById(R.id.account));
        LoginOffActivity off = Robolectric.buildActivity(LoginOffActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // a server that answers 503, then none at all
        HttpServer down = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Every path answers 503 and, with the -1 length, no body.
        down.createContext("/", exchange -> {
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        down.start();
        // Port 0 above let the system pick a free port, read back here; the 503 toast below shows
        // the app now sends its requests to this host.
        System.setProperty("stand.host", "http://127.0.0.1:" + down.getAddress().getPort());
        click(off.findViewById(R.id.m_logoff_confirm));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // The toast carries the reason phrase of the 503.
        Wait.until(() -> "Service Unavailable".equals(ShadowToast.getTextOfLatestToast()));
        // Stopping the server closes the port, so the repeat attempt fails at connect time.
        down.stop(0);
        click(off.findViewById(R.id.m_logoff_confirm));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        Wait.until(() -> ShadowToast.getTextOfLatestToast().startsWith("Failed to connect"));
        // Neither failure finished the screen or cleared the token.
        assertFalse(off.isFinishing());
        assertFalse(SPUtils.getInstance().getString("sso_tk").isEmpty());
    }

    private void open() {
        // setup() takes the activity through create, start and resume and makes it visible; the
        // idle then runs work posted meanwhile.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View latestPopup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView();
    }

    private static Intent nextStarted() {
        // Reads the application-wide queue, so starts from any activity show up; each call removes
        // the intent it returns.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String nextStartedClass() {
        Intent next = nextStarted();
        // Null while nothing has been started, which lets Wait.until poll it.
        return next == null ? null : next.getComponent().getClassName();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Idles after the click: ButterKnife ignores the next click until the main looper has run. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The backend's answer code to a password login. */
    private int passwordLogin(String mobile, String password) throws Exception {
        // The password is sent as its MD5Util hash, and only the reply's code field is returned: 0
        // accepted, nonzero refused in the tests above.
        return post("login", new JSONObject().put("mobile", mobile).put("password", MD5Util.encrypt(password))).getInt("code");
    }

    private JSONObject post(String path, JSONObject body) throws Exception {
        // The login routes sit under /app/login/v1.0/ on the test server.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/app/login/v1.0/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // HttpURLConnection throws from getInputStream on an error status, so a non-2xx reply ends
        // the test with an exception, not a code.
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
