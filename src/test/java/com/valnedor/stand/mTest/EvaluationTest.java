/*
 * Drives the evaluation tab that MainActivity shows first, against a local backend started and
 * stopped around each test. Tests sign in the seeded user, a user by code, or nobody, then check
 * what the tab shows and where its controls lead: login, the tester list, payment, code exchange,
 * membership and the course video player. Photo tests play the part of the camera and the gallery.
 * They write a small PNG where the request points, return a result to the activity, and then wait
 * for that upload's toast. click idles the main looper after every tap, and started intents are
 * read from the application's record.
 */
package com.valnedor.stand.mTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnedor.backend.BackendServer;
import com.valnedor.stand.SignIn;
import com.valnedor.stand.Backend;
import com.valnedor.stand.R;
import com.valnedor.stand.Wait;
import com.valnedor.stand.aMain.MainActivity;
import com.valnedor.stand.login.activity.LoginActivity;
import com.valnedor.stand.mHome.activity.TesterListActivity;
import com.valnedor.stand.mMy.activity.VipActivity;
import com.valnedor.stand.pay.PayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class EvaluationTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void tabShowsDefaultTesterPriceFreeCountAndVipButton() throws Exception {
        SignIn.seededUser(server);
        MainActivity a = openTab();
        // Name and price arrive in separate replies, so both are awaited together.
        Wait.until(() -> "小明".equals(text(a, R.id.m_evaluate_name)) && "¥9.90".equals(text(a, R.id.pricetext)));
        assertEquals(View.VISIBLE, a.findViewById(R.id.m_evaluate_avatar).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.m_evaluate_addtester).getVisibility());
        // The seeded user starts with one free test, and the membership button is shown for a
        // non-member.
        assertEquals("剩余免费次数：1次", text(a, R.id.freetime));
        assertEquals(View.VISIBLE, a.findViewById(R.id.bt_kaitonghuiyuan).getVisibility());
    }

    @Test
    public void loggedOutActionsLeadToLoginAndBackOnTheTabTheTesterShows() throws Exception {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = screen.get();
        Wait.until(() -> "¥9.90".equals(text(a, R.id.pricetext)));
        assertEquals(View.VISIBLE, a.findViewById(R.id.m_evaluate_addtester).getVisibility());
        // Tapping each of these five controls while logged out starts LoginActivity; nextStarted
        // consumes each intent, so every check sees its own.
        for (int id : new int[]{R.id.m_evaluate_use_show, R.id.m_evaluate_front, R.id.m_evaluate_commit_btn, R.id.bt_kaitonghuiyuan, R.id.exchange}) {
            click(a.findViewById(id));
            assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        }

        // Pausing and resuming the same activity after signing in makes the tab reload and show
        // the tester.
        screen.pause();
        SignIn.seededUser(server);
        screen.resume();
        Wait.until(() -> "小明".equals(text(a, R.id.m_evaluate_name)));
    }

    @Test
    public void withoutTesterTheTabAsksToAddOne() throws Exception {
        // A new account signed in by code has no tester, so the tester line offers to add one.
        SignIn.byCode(server, "13900000001");
        MainActivity a = openTab();
        Wait.until(() -> "¥9.90".equals(text(a, R.id.pricetext)));
        assertEquals(View.VISIBLE, a.findViewById(R.id.m_evaluate_addtester).getVisibility());
        assertEquals("添加测试者", text(a, R.id.m_evaluate_use_show));
        click(a.findViewById(R.id.m_evaluate_use_show));
        assertEquals(TesterListActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void photosAreTakenOrPickedUploadedAndCommitLeadsToPayment() throws Exception {
        SignIn.seededUser(server);
        MainActivity a = openTab();
        Wait.until(() -> "小明".equals(text(a, R.id.m_evaluate_name)) && "¥9.90".equals(text(a, R.id.pricetext)));
        ImageView front = a.findViewById(R.id.ivBodyFront);
        // The front card's first drawable is kept so the wait below can tell when the uploaded
        // picture has replaced it.
        Drawable camera = front.getDrawable();
        takePhoto(a, R.id.m_evaluate_front);
        pickPhoto(a, R.id.m_evaluate_left);
        pickPhoto(a, R.id.m_evaluate_back);
        // takePhoto and pickPhoto each wait for their own upload toast, so all three photos are
        // uploaded before commit.
        Wait.until(() -> front.getDrawable() != null && front.getDrawable() != camera);

        click(a.findViewById(R.id.m_evaluate_commit_btn));
        Intent pay = waitStarted();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("9.90", pay.getStringExtra("totalamout"));
        assertNotNull(pay.getStringExtra("ordernum"));
    }

    @Test
    public void commitWithAMissingPhotoAsksForAllThree() throws Exception {
        SignIn.seededUser(server);
        MainActivity a = openTab();
        Wait.until(() -> "小明".equals(text(a, R.id.m_evaluate_name)));
        takePhoto(a, R.id.m_evaluate_front);
        // With only the front photo uploaded, commit shows the three-photo toast and starts
        // nothing.
        click(a.findViewById(R.id.m_evaluate_commit_btn));
        assertEquals("请上传正面、侧面、背面三张照片", ShadowToast.getTextOfLatestToast());
        assertEquals(null, nextStarted());
    }

    @Test
    public void exchangeAddsFreeTestsAndVipOpensTheVipScreen() throws Exception {
        SignIn.seededUser(server);
        MainActivity a = openTab();
        Wait.until(() -> "剩余免费次数：1次".equals(text(a, R.id.freetime)));
        click(a.findViewById(R.id.exchange));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("STAND-2024-0002");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Wait.until(() -> "剩余免费次数：3次".equals(text(a, R.id.freetime)));
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());

        click(a.findViewById(R.id.bt_kaitonghuiyuan));
        assertEquals(VipActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void courseVideoPlaysThroughThePlayer() throws Exception {
        MainActivity a = openTab();
        View start = a.findViewById(R.id.courseplayer);
        // The cover is asked for once the tab knows its video.
        Wait.until(() -> a.findViewById(R.id.img).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != null);
        click(start);
        // Starting playback hides the start overlay, selects the play button and enables full
        // screen; tapping play again deselects it.
        Wait.until(() -> start.getVisibility() == View.GONE);
        View play = a.findViewById(R.id.iv_play);
        assertTrue(play.isSelected());
        assertTrue(a.findViewById(R.id.fullscreen).isEnabled());
        click(play);
        assertFalse(play.isSelected());
    }

    private MainActivity openTab() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void click(View view) {
        // Idling after the click runs whatever the click posted to the main looper before the test
        // reads any state.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Intent waitStarted() {
        // peek leaves the intent in place, so the get that follows returns that same intent.
        Wait.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return nextStarted();
    }

    /** Front, left or back card → take photo; the camera writes the picture where it was asked to. */
    private static void takePhoto(MainActivity a, int card) throws Exception {
        click(a.findViewById(card));
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(sheet.findViewById(R.id.m_dialog_camera_take));
        Intent camera = nextStarted();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera intent names its output file through EXTRA_OUTPUT; the picture is written
        // there before an empty result is delivered.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        writeImage(new File(output.getPath()));
        deliver(a, camera, new Intent());
    }

    /** Front, left or back card → choose picture; the gallery hands back a picture's Uri. */
    private static void pickPhoto(MainActivity a, int card) throws Exception {
        click(a.findViewById(card));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.m_dialog_camera_select));
        Intent gallery = nextStarted();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // Each card gets its own cache file, named after the card's id, so picks do not overwrite
        // each other.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked" + card + ".png");
        writeImage(picture);
        deliver(a, gallery, new Intent().setData(Uri.fromFile(picture)));
    }

    private static void deliver(MainActivity a, Intent request, Intent result) {
        String before = ShadowToast.getTextOfLatestToast();
        // The count is taken before the result, so the wait needs a new toast and cannot pass on
        // an upload toast left from an earlier photo.
        int toasts = ShadowToast.shownToastCount();
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, result);
        Wait.until(() -> ShadowToast.shownToastCount() > toasts && "上传成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void writeImage(File file) throws Exception {
        file.getParentFile().mkdirs();
        // An 8×8 RGB PNG is enough to give a readable image file; the parent directories are
        // created first.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
    }
}
