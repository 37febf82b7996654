/*
 * Robolectric tests that drive the video list screen against a backend started for each test, with
 * the seeded user signed in. Each test builds VideoListActivity, waits with Wait.until until rows
 * are bound, clicks views inside rows, and reads back row 0 through the title and icon helpers.
 * One test checks the sort toggle and that a row's play button starts VideoPlayActivity with that
 * row's vid. Another sets collect and give, brings the screen back through reload to check the
 * marks persist, then undoes them. The third checks that a mute on one row never shows on rows
 * recycled in during scrolling.
 */
package com.valnedor.stand.mHome;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnedor.backend.BackendRecords;
import com.valnedor.backend.BackendServer;
import com.valnedor.stand.Backend;
import com.valnedor.stand.R;
import com.valnedor.stand.SignIn;
import com.valnedor.stand.Wait;
import com.valnedor.stand.mHome.activity.VideoListActivity;
import com.valnedor.stand.mHome.activity.VideoPlayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VideoListTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // The server is created first because SignIn.seededUser takes it as its argument; tearDown
        // stops it after every test.
        server = Backend.start();
        SignIn.seededUser(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void ordersTheVideosAndPlaysOne() {
        // setup() runs create, start, resume and visible, so the list gets a size and can lay out
        // rows. The rows arrive later from the backend, hence the wait on the child count.
        VideoListActivity activity = Robolectric.buildActivity(VideoListActivity.class).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        Wait.until(() -> recycler.getChildCount() > 0);
        // In these rows the count view holds the video title. This is the first title in the
        // default order.
        assertEquals("孩子坐姿怎么纠正", title(recycler));

        // timesequ flips the order. The wait polls until row 0 shows the title from the other end
        // of the list, and the time label then reads its reversed text.
        activity.findViewById(R.id.timesequ).performClick();
        Wait.until(() -> "一分钟看懂体态评估".equals(title(recycler)));
        assertEquals("倒序", ((TextView) activity.findViewById(R.id.time)).getText().toString());

        // After the flip, child 1 is the second visible row. Its play button must start
        // VideoPlayActivity carrying that row's id, "502", as the vid extra.
        recycler.getChildAt(1).findViewById(R.id.play).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("502", next.getStringExtra("vid"));
    }

    @Test
    public void collectsAndLikesAndUndoes() {
        // Only create() is called, not setup(), so that reload drives start, resume and visible
        // itself and can observe the adapter being replaced.
        ActivityController<VideoListActivity> controller = Robolectric.buildActivity(VideoListActivity.class).create();
        RecyclerView recycler = controller.get().findViewById(R.id.recycler);
        // reload remembers the current adapter and waits for a different instance, so the first
        // adapter has to be in place before reload is called.
        Wait.until(() -> recycler.getAdapter() != null);
        reload(controller, recycler);

        // Both marks are set on row 0. The wait polls the two icons together, since each one may
        // change only after its own backend reply.
        recycler.getChildAt(0).findViewById(R.id.collect).performClick();
        recycler.getChildAt(0).findViewById(R.id.give).performClick();
        Wait.until(() -> icon(recycler, R.id.collect) == R.mipmap.videocokkect && icon(recycler, R.id.give) == R.mipmap.videoredgiveup);
        // pause and stop leave the activity in a state where reload's start and resume run again,
        // so the marks shown next come from the backend rather than from the old rows.
        controller.pause().stop();
        reload(controller, recycler);
        assertEquals(R.mipmap.videocokkect, icon(recycler, R.id.collect));
        assertEquals(R.mipmap.videoredgiveup, icon(recycler, R.id.give));

        // A second click on each button undoes it. The icons return to videocollect and
        // videogiveup, and they stay that way after another reload.
        recycler.getChildAt(0).findViewById(R.id.collect).performClick();
        recycler.getChildAt(0).findViewById(R.id.give).performClick();
        Wait.until(() -> icon(recycler, R.id.collect) == R.mipmap.videocollect && icon(recycler, R.id.give) == R.mipmap.videogiveup);
        controller.pause().stop();
        reload(controller, recycler);
        assertEquals(R.mipmap.videocollect, icon(recycler, R.id.collect));
        assertEquals(R.mipmap.videogiveup, icon(recycler, R.id.give));
    }

    @Test
    public void aMutedRowLeavesNoMarkOnTheRowsScrolledIn() {
        // i runs from 10 to 29, which adds 20 records with ids "510" to "529" and times 08:10 to
        // 08:29. The list becomes long enough that scrolling recycles row views.
        for (int i = 10; i < 30; i++) {
            BackendRecords.add(server, "bannerVideos", "{\"id\":\"5" + i + "\",\"title\":\"体态视频" + i + "\",\"author\":\"体语编辑部\","
                    + "\"fileUrl\":\"https://media.example/banner/5" + i + ".mp4\",\"createDate\":\"2024-01-01 08:" + i + ":00\"}");
        }
        VideoListActivity activity = Robolectric.buildActivity(VideoListActivity.class).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        Wait.until(() -> recycler.getChildCount() > 0);
        // Muting row 0 through its sience view changes the icon during the click itself, so it is
        // asserted without a wait.
        recycler.getChildAt(0).findViewById(R.id.sience).performClick();
        assertEquals(R.mipmap.videonovoice, icon(recycler, R.id.sience));
        // 20 steps of 100 px scroll 2000 px in total. After every step, each attached child is
        // checked: only adapter position 0 may show videonovoice, and every other position must
        // show videovoice. A recycled holder therefore has to be rebound with its own row's state.
        for (int step = 0; step < 20; step++) {
            recycler.scrollBy(0, 100);
            for (int i = 0; i < recycler.getChildCount(); i++) {
                View row = recycler.getChildAt(i);
                int sound = shadowOf(row.findViewById(R.id.sience).getBackground()).getCreatedFromResId();
                assertEquals(recycler.getChildAdapterPosition(row) == 0 ? R.mipmap.videonovoice : R.mipmap.videovoice, sound);
            }
        }
    }

    /** Coming back to the screen fetches the list again, with the marks the backend keeps. */
    private static void reload(ActivityController<VideoListActivity> controller, RecyclerView recycler) {
        // The wait tells the refetched list apart from the old one by a new adapter instance.
        // Keeping this reference is what lets it detect the change.
        RecyclerView.Adapter<?> before = recycler.getAdapter();
        controller.start().resume().visible();
        Wait.until(() -> recycler.getAdapter() != before && recycler.getChildCount() > 0);
    }

    /**
     * Reads the title of row 0, which is held in its count view.
     */
    private static String title(RecyclerView recycler) {
        return ((TextView) recycler.getChildAt(0).findViewById(R.id.count)).getText().toString();
    }

    /**
     * The Robolectric shadow of a drawable built from a resource reports that resource's id. This
     * returns the id for a view in row 0, which is how the icons are compared.
     */
    private static int icon(RecyclerView recycler, int id) {
        return shadowOf(recycler.getChildAt(0).findViewById(id).getBackground()).getCreatedFromResId();
    }
}
