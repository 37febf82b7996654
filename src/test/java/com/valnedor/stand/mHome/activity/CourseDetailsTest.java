/*
 * Robolectric tests of the course detail screen against a backend started for each test. Only some
 * tests sign in the seeded user, so the rest see the logged-out screen. open builds the activity
 * with the "id" extra, waits until the name view is filled from the backend, and settles the
 * looper so the lists are laid out before they are read. The tests then click the screen's fields
 * and check started intents, toasts, backend rows read through BackendRecords, and the player's
 * private state and source. The purchase test follows details, CourseOrderActivity and PayActivity
 * in turn, building each screen from the intent the one before it started.
 */
package com.valnedor.stand.mHome.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valnedor.backend.BackendRecords;
import com.valnedor.backend.BackendServer;
import com.valnedor.stand.SignIn;
import com.valnedor.stand.Backend;
import com.valnedor.stand.R;
import com.valnedor.stand.Wait;
import com.valnedor.stand.login.activity.LoginActivity;
import com.valnedor.stand.mHome.Steps;
import com.valnedor.stand.mMy.activity.VipActivity;
import com.valnedor.stand.pay.PayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** CourseDetailsActivity (extra "id"), the order it opens and its video player. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailsTest {

    /**
     * setUp does not sign anyone in. Each test that needs a user calls SignIn.seededUser itself,
     * before open, so the screen loads as that user.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        // Runs what the screens posted last, e.g. ButterKnife re-enabling clicks for the next test.
        Steps.settle();
        server.stop();
    }

    private CourseDetailsActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity.class).putExtra("id", id);
        CourseDetailsActivity activity = Robolectric.buildActivity(CourseDetailsActivity.class, intent).setup().get();
        // The name stays empty until the course reply has been bound, so a non-empty name is the
        // sign that loading is done.
        Wait.until(() -> activity.name.getText().length() > 0);
        // Runs the posted layout so that findViewHolderForAdapterPosition in text finds holders
        // for the rows.
        Steps.settle();
        return activity;
    }

    private static String text(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition returns null for a position with no laid-out holder, so
        // this throws NullPointerException if the row was never bound.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** A private field of the player stand-in or of its source: the player shows nothing else. */
    private static Object field(Object owner, String name) {
        try {
            // The lookup uses owner.getClass(), so only fields declared on the runtime class
            // itself are found, not inherited ones.
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            // Reflection failures become assertion errors, so the lambdas given to Wait.until can
            // call this.
            throw new AssertionError(e);
        }
    }

    private static int state(CourseDetailsActivity activity) {
        // Unboxes the player's private state. The tests compare it with the raw values 3 and 4,
        // which the ivPlay button toggles between.
        return (int) field(activity.aliyunVodPlayer, "state");
    }

    @Test
    public void showsTheCourse() {
        // For a logged-out user, course 302 is paid and not owned: currlin is hidden, openvip is
        // shown, and purchas offers to buy.
        CourseDetailsActivity activity = open("302");
        assertEquals("高低肩矫正训练", activity.name.getText().toString());
        assertEquals("作者·康复师 李然", activity.author.getText().toString());
        // Both prices are shown with the currency sign and two decimals, and the old price is
        // visible alongside.
        assertEquals("¥29.90", activity.price.getText().toString());
        assertEquals("¥39.90", activity.oldprice.getText().toString());
        assertEquals(View.VISIBLE, activity.oldprice.getVisibility());
        assertEquals("共有642人观看了这个视频", activity.count.getText().toString());
        // Rows 0 and 1 of peoplerecy and row 1 of courserecy are read from the holders that open's
        // settle laid out.
        assertEquals("高低肩人群", text(activity.peoplerecy, 0, R.id.name));
        assertEquals("单肩背包人群", text(activity.peoplerecy, 1, R.id.name));
        assertEquals("第2节", text(activity.courserecy, 1, R.id.count));
        assertEquals("第2节 侧链拉伸", text(activity.courserecy, 1, R.id.title));
        assertEquals(View.GONE, activity.currlin.getVisibility());
        assertEquals(View.VISIBLE, activity.openvip.getVisibility());
        assertEquals("立即购买", activity.purchas.getText().toString());
    }

    @Test
    public void loggedInUserCollectsSharesAndReachesServiceAndVip() throws Exception {
        SignIn.seededUser(server);
        CourseDetailsActivity activity = open("302");

        // The first collectimg click stores one collections row with user 10001, item 302 and type
        // 1, and the second click deletes it. After each click the icon is polled, since it
        // changes only after the reply.
        activity.collectimg.performClick();
        Wait.until(() -> BackendRecords.rows(server, "collections").size() == 1);
        JsonObject collected = BackendRecords.rows(server, "collections").get(0);
        assertEquals("10001", collected.get("userId").getAsString());
        assertEquals("302", collected.get("itemId").getAsString());
        assertEquals(1, collected.get("type").getAsInt());
        Wait.until(() -> shadowOf(activity.collectimg.getBackground()).getCreatedFromResId() == R.mipmap.videocokkect);
        activity.collectimg.performClick();
        Wait.until(() -> BackendRecords.rows(server, "collections").isEmpty());
        Wait.until(() -> shadowOf(activity.collectimg.getBackground()).getCreatedFromResId() == R.mipmap.coursegive);

        activity.share.performClick();
        // The latest popup shown through the application shadow is the share sheet. Its pyq entry
        // shows the failure toast, yet a shares row is still written, with module 3, the channel
        // and the course title.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.pyq).performClick();
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        Wait.until(() -> BackendRecords.rows(server, "shares").size() == 1);
        JsonObject share = BackendRecords.rows(server, "shares").get(0);
        assertEquals(3, share.get("module").getAsInt());
        assertEquals("微信朋友圈", share.get("shareChannel").getAsString());
        assertEquals("高低肩矫正训练", share.get("shareTitle").getAsString());

        // custsever starts an activity by action rather than by component, so the test compares
        // the action string.
        activity.custsever.performClick();
        assertEquals("com.hyphenate.helpdesk.CHAT", shadowOf(activity).getNextStartedActivity().getAction());
        activity.openvip.performClick();
        assertEquals(VipActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedOutUserIsSentToLogin() {
        CourseDetailsActivity activity = open("302");
        // For a logged-out user, each of the four buttons must start LoginActivity and nothing
        // else. The second getNextStartedActivity must be null, and the call also empties the
        // queue before the next button.
        for (View button : new View[]{activity.collectimg, activity.share, activity.custsever, activity.openvip}) {
            button.performClick();
            // Runs each click's posted work before its intents are checked.
            Steps.settle();
            assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
        // No share popup, no chat sign-in ("请稍等"), nothing collected.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        // With no user, the loop must show no toast at all.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(BackendRecords.rows(server, "collections").isEmpty());
    }

    @Test
    public void buyCourseMakesAnUnpaidOrder() throws Exception {
        SignIn.seededUser(server);
        CourseDetailsActivity details = open("302");
        // On an unbought paid course, courseplayer only shows the toast and does not start
        // playing.
        details.courseplayer.performClick();
        assertEquals("请购买后再来播放", ShadowToast.getTextOfLatestToast());

        // purchas starts CourseOrderActivity with the course id and the price without the currency
        // sign, "29.90".
        details.purchas.performClick();
        Intent order = shadowOf(details).getNextStartedActivity();
        assertEquals(CourseOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("302", order.getStringExtra("id"));
        assertEquals("29.90", order.getStringExtra("price"));
        // The order screen is built from the intent that was started, just as the system would
        // build it.
        CourseOrderActivity orderScreen = Robolectric.buildActivity(CourseOrderActivity.class, order).setup().get();
        assertEquals("高低肩矫正训练", orderScreen.names.getText().toString());
        assertEquals("¥29.90", orderScreen.orderprice.getText().toString());

        orderScreen.pay.performClick();
        // The pay screen starts only after the order is created on the backend.
        // peekNextStartedActivity waits without removing the intent, and getNextStartedActivity
        // then takes it.
        Wait.until(() -> shadowOf(orderScreen).peekNextStartedActivity() != null);
        Intent pay = shadowOf(orderScreen).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("29.90", pay.getStringExtra("totalamout"));
        List<JsonObject> orders = BackendRecords.rows(server, "orders");
        assertEquals(1, orders.size());
        // The pay screen receives the order number the backend stored, and the amount as a plain
        // "29.90".
        assertEquals(orders.get(0).get("orderNum").getAsString(), pay.getStringExtra("ordernum"));
        assertEquals("302", orders.get(0).get("itemId").getAsString());

        PayActivity payScreen = Robolectric.buildActivity(PayActivity.class, pay).setup().get();
        // gopay only leads to the expected toast, and the stored order keeps payStatus 0.
        payScreen.findViewById(R.id.gopay).performClick();
        Wait.until(() -> "您尚未安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, BackendRecords.rows(server, "orders").get(0).get("payStatus").getAsInt());
    }

    @Test
    public void vipMemberPlaysFromThePlayButton() throws Exception {
        // The vip flag is set on user 10001 before sign-in and open. The screen therefore treats
        // the user as a member: purchas reads as the play button and openvip is hidden.
        BackendRecords.set(server, "users", "10001", "vip", 1);
        SignIn.seededUser(server);
        CourseDetailsActivity activity = open("302");
        Wait.until(() -> activity.purchas.getText().toString().equals("播放视频"));
        assertEquals(View.GONE, activity.openvip.getVisibility());

        activity.purchas.performClick();
        // Waits for state 3, then reads the first video's vid, "vid-3021", from the player's
        // private source.
        Wait.until(() -> state(activity) == 3);
        assertEquals("vid-3021", field(field(activity.aliyunVodPlayer, "source"), "vid"));
        assertTrue(activity.fullscreen.isEnabled());
        // While state is 3, ivPlay is enabled and selected. One click moves the state to 4.
        assertTrue(activity.ivPlay.isEnabled() && activity.ivPlay.isSelected());
        activity.ivPlay.performClick();
        Steps.settle();
        assertEquals(4, state(activity));
    }

    @Test
    public void aFreeCourseWithoutVideosHasNothingToPlay() {
        // Course 303's videoList is emptied before open. courseplayer then finds nothing to play,
        // img stays visible and fullscreen stays disabled.
        BackendRecords.set(server, "courses", "303", "videoList", new ArrayList<>());
        CourseDetailsActivity activity = open("303");
        activity.courseplayer.performClick();
        Steps.settle();
        assertEquals(View.VISIBLE, activity.img.getVisibility());
        assertFalse(activity.fullscreen.isEnabled());
    }

    @Test
    public void playFreeCourse() throws Exception {
        // Course 301 is free and plays with no user signed in.
        CourseDetailsActivity activity = open("301");
        assertEquals("免费", activity.price.getText().toString());
        activity.courseplayer.performClick();
        Wait.until(() -> state(activity) == 3);
        Object source = field(activity.aliyunVodPlayer, "source");
        assertEquals("vid-3011", field(source, "vid"));
        // Only the presence of playAuth is checked, not its content.
        assertFalse(((String) field(source, "playAuth")).isEmpty());
        assertEquals(View.GONE, activity.img.getVisibility());

        // Tapping the surface reveals the bottomContainer controls.
        activity.surface.performClick();
        Steps.settle();
        assertEquals(View.VISIBLE, activity.bottomContainer.getVisibility());
        // ivPlay toggles the state between 3 and 4. Its selected flag follows: it is false while
        // the state is 4.
        activity.ivPlay.performClick();
        Steps.settle();
        assertEquals(4, state(activity));
        assertFalse(activity.ivPlay.isSelected());
        activity.ivPlay.performClick();
        Steps.settle();
        assertEquals(3, state(activity));

        // The stand-in decodes nothing, so its duration is 0: the bar follows a drag to the middle,
        // and on release the player seeks to 0 and the bar shows the position the player reports.
        SeekBar bar = activity.seekBar;
        // All three events share t as their down time, and their event times are 50 ms apart.
        long t = SystemClock.uptimeMillis();
        // The drag goes from x 0 to half the width. With SeekBar's default max of 100, that gives
        // about 50; the tolerance of 5 allows for the bar's padding.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, bar.getWidth() / 2f, bar.getHeight() / 2f, 0));
        assertEquals(50, bar.getProgress(), 5);
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, bar.getWidth() / 2f, bar.getHeight() / 2f, 0));
        Steps.settle();
        assertEquals(0, bar.getProgress());

        // fullscreen hides viplinear and requests landscape. A second click shows it again and
        // requests portrait.
        activity.fullscreen.performClick();
        assertEquals(View.GONE, activity.viplinear.getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        // Lets the first orientation change's posted work run before the second click.
        Steps.settle();
        activity.fullscreen.performClick();
        assertEquals(View.VISIBLE, activity.viplinear.getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }
}
