/*
 * Robolectric tests of the message list and the screens its rows open, against a backend started
 * for each test with the seeded user signed in. openMessages builds MyMessageActivity and waits
 * for the five messages. row measures and lays the list out 1080 px wide so a holder exists for
 * any position, and tap clicks that row and returns the intent it started. readState queries the
 * message page through BackendCalls and returns one message's readState, so tests can wait until a
 * tap has marked it read. Each kind of message is tapped by its list position and checked for the
 * screen it opens and the extras it passes.
 */
package com.valnedor.stand.mMy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnedor.backend.BackendServer;
import com.valnedor.stand.Backend;
import com.valnedor.stand.BackendCalls;
import com.valnedor.stand.R;
import com.valnedor.stand.SignIn;
import com.valnedor.stand.Wait;
import com.valnedor.stand.aMain.MainActivity;
import com.valnedor.stand.mHome.activity.CourseDetailsActivity;
import com.valnedor.stand.mMy.activity.MessageDetailsActivity;
import com.valnedor.stand.mMy.activity.MyMessageActivity;
import com.valnedor.stand.mMy.activity.MyVideoActivity;
import com.valnedor.stand.mTest.activity.BodyReportActivity;
import com.valnedor.stand.util.SPUtils;
import com.valnedor.stand.web.WebViewActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    private BackendServer server;
    /**
     * Set by openMessages. list, row and tap all read from it, so openMessages has to run first.
     */
    private ActivityController<MyMessageActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        SignIn.seededUser(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void openMessages() {
        controller = Robolectric.buildActivity(MyMessageActivity.class).setup();
        // The list arrives from the backend later, so the wait polls until the adapter exists and
        // holds 5 items.
        Wait.until(() -> list().getAdapter() != null && list().getAdapter().getItemCount() == 5);
    }

    private RecyclerView list() {
        return controller.get().findViewById(R.id.recycler);
    }

    private View row(int position) {
        RecyclerView list = list();
        // With an UNSPECIFIED height, the list measures tall enough for every row. Laying it out
        // at that height binds a holder at each position, which findViewHolderForAdapterPosition
        // needs.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a message row and returns the screen it starts. */
    private Intent tap(int position) {
        row(position).performClick();
        // getNextStartedActivity removes the intent from the queue, so each tap sees only its own
        // intent. It returns null if the row started nothing.
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    /** The message's read state as the backend stand-in keeps it. */
    private static int readState(String id) {
        try {
            // A limit of 100 returns all five messages in one page, so a single pass finds any id.
            JSONArray data = new JSONObject(BackendCalls.get("/app/messagenotification/v1.0/page?page=1&limit=100")).getJSONArray("data");
            for (int k = 0; k < data.length(); k++) {
                if (data.getJSONObject(k).getString("id").equals(id)) {
                    // Tests wait for this value to become 1 after a tap.
                    return data.getJSONObject(k).getInt("readState");
                }
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // Reached only when no entry on the page carries the id.
        throw new AssertionError("no message " + id);
    }

    @Test
    public void myTabOpensTheMessagesWhichListAndTurnReadOnceOpened() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // After the main_bottom_bar_tips5 layout is clicked, the main looper is idled so the page
        // it shows is in place before relevant is looked up.
        main.findViewById(R.id.main_bottom_bar_tips5_linear_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.relevant).performClick();
        assertEquals(MyMessageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The intent from main only shows which screen opens. openMessages builds the list screen
        // itself.
        openMessages();
        assertEquals("高低肩的成因与自测方法", ((TextView) row(0).findViewById(R.id.name)).getText().toString());
        // spot is visible while message 1203 is unread. Once the tap marks it read, the refreshed
        // row must hide it.
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.spot).getVisibility());
        tap(0);
        Wait.until(() -> readState("1203") == 1);
        // pause then resume re-runs the resume step. The wait re-lays out row 0 each time it
        // polls, until the refetched list hides spot.
        controller.pause().resume();
        Wait.until(() -> row(0).findViewById(R.id.spot).getVisibility() == View.GONE);
    }

    @Test
    public void noticeOpensItsDetailsWhichShowItAndMarkItRead() {
        openMessages();
        // Position 4 is a notice. It opens MessageDetailsActivity with its id, 1201.
        Intent details = tap(4);
        assertEquals(MessageDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("1201", details.getStringExtra("id"));

        MessageDetailsActivity screen = Robolectric.buildActivity(MessageDetailsActivity.class, details).setup().get();
        Wait.until(() -> ((TextView) screen.findViewById(R.id.title)).getText().toString().equals("完成一次体姿评估，了解孩子的体态状况。"));
        assertEquals("2024-05-01 09:00:00", ((TextView) screen.findViewById(R.id.datas)).getText().toString());
        // Read after the title wait, by which point opening the details has already marked 1201
        // read.
        assertEquals(1, readState("1201"));
        screen.findViewById(R.id.buck).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void reportMessageOpensTheReportAndIsMarkedRead() {
        openMessages();
        // Position 2 opens the body report with recordid 1101, while the message marked read is
        // 1202.
        Intent report = tap(2);
        assertEquals(BodyReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("1101", report.getStringExtra("recordid"));
        Wait.until(() -> readState("1202") == 1);
    }

    @Test
    public void articleMessageOpensTheWebViewAndIsMarkedRead() {
        openMessages();
        Intent web = tap(0);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        String url = web.getStringExtra("url");
        // The url must start with the article page for article 202 and carry the token stored
        // under sso_tk.
        assertTrue(url, url.startsWith("https://app.sample-host.example/pages/communication/article-detail?id=202&"));
        assertTrue(url, url.contains("token=" + SPUtils.getInstance().getString("sso_tk")));
        assertEquals(3, web.getIntExtra("type", 0));
        assertEquals("202", web.getStringExtra("id"));
        Wait.until(() -> readState("1203") == 1);
    }

    @Test
    public void aTrainOpenedByItsIdStaysInFrontAndBackGoesHome() {
        // Opened directly with a "myvideo" extra instead of "id". The screen still lists three
        // courses and starts nothing when it opens.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MyVideoActivity.class).putExtra("myvideo", "401");
        MyVideoActivity screen = Robolectric.buildActivity(MyVideoActivity.class, open).setup().get();
        RecyclerView courses = screen.findViewById(R.id.recycler);
        Wait.until(() -> courses.getAdapter() != null);
        assertEquals(3, courses.getAdapter().getItemCount());
        assertNull(shadowOf(screen).getNextStartedActivity());
        // buck starts MainActivity and finishes this screen.
        screen.findViewById(R.id.buck).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void courseMessageOpensTheCourseAndIsMarkedRead() {
        openMessages();
        // Position 3 opens course 301 and marks message 1204 read.
        Intent course = tap(3);
        assertEquals(CourseDetailsActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("301", course.getStringExtra("id"));
        Wait.until(() -> readState("1204") == 1);
    }

    @Test
    public void trainMessageOpensTheTrainWhichListsItsCourses() {
        openMessages();
        // Position 1 passes the message id 1205 as "id" to MyVideoActivity.
        Intent video = tap(1);
        assertEquals(MyVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("1205", video.getStringExtra("id"));
        Wait.until(() -> readState("1205") == 1);

        MyVideoActivity screen = Robolectric.buildActivity(MyVideoActivity.class, video).setup().get();
        RecyclerView courses = screen.findViewById(R.id.recycler);
        Wait.until(() -> courses.getAdapter() != null);
        assertEquals("体态改善计划", ((TextView) screen.findViewById(R.id.name)).getText().toString());
        assertEquals("根据你的体姿评估结果推荐的课程组合。", ((TextView) screen.findViewById(R.id.data)).getText().toString());
        assertEquals(3, courses.getAdapter().getItemCount());
        // The same 1080 px measure and layout as in row, so course row 0 has a holder to click.
        courses.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        courses.layout(0, 0, 1080, courses.getMeasuredHeight());
        courses.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent course = shadowOf(screen).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("301", course.getStringExtra("id"));
    }
}
