/*
 * Robolectric tests of MySubFragment hosted in a bare FragmentActivity, against a backend with the
 * seeded user. The subscribed articles load in setUp. Tests drive the host's lifecycle through its
 * controller, or detach and re-attach the fragment, to check that the list is loaded again. They
 * also check that scrolling to the end adds one page, and that sharing writes to the backend's
 * shares table.
 */
package com.valnedor.stand.mHome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valnedor.backend.BackendRecords;
import com.valnedor.backend.BackendServer;
import com.valnedor.stand.Backend;
import com.valnedor.stand.R;
import com.valnedor.stand.SignIn;
import com.valnedor.stand.Wait;
import com.valnedor.stand.mHome.activity.LabelActivity;
import com.valnedor.stand.mHome.fragment.MySubFragment;
import com.valnedor.stand.web.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class MySubTest {

    private BackendServer server;
    /**
     * The controller is kept so tests can pause, stop and resume the host as if the user left and
     * came back.
     */
    private ActivityController<FragmentActivity> host;
    private MySubFragment fragment;
    private RecyclerView recycler;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        SignIn.seededUser(server);
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        fragment = new MySubFragment();
        // commitNow makes the fragment's view exist at once, so the list can be looked up on the
        // next line.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        recycler = fragment.getView().findViewById(R.id.recycler);
        Wait.until(() -> recycler.getChildCount() > 0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsTheSubscribedArticlesAgainAfterTheLabels() {
        // This list has no header row: position 0 is the first article.
        assertEquals(4, recycler.getAdapter().getItemCount());
        assertEquals("久坐人群如何改善圆肩驼背", title(0));
        recycler.getChildAt(0).performClick();
        Intent article = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("201", article.getStringExtra("id"));

        // Opens the labels screen; the lifecycle steps below stand in for returning from it.
        fragment.getView().findViewById(R.id.putquest).performClick();
        Intent labels = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(LabelActivity.class.getName(), labels.getComponent().getClassName());
        // The old adapter is kept so the wait can tell when the fragment has put in a new one.
        RecyclerView.Adapter<?> before = recycler.getAdapter();
        host.pause().stop().restart().start().resume();
        Wait.until(() -> recycler.getAdapter() != before && recycler.getChildCount() > 0);
        assertEquals(4, recycler.getAdapter().getItemCount());
        assertEquals("久坐人群如何改善圆肩驼背", title(0));
    }

    @Test
    public void comingBackToTheFragmentListsTheArticlesAgain() {
        // Detach destroys the fragment's view and attach makes a new one, so the list must be
        // looked up again; the recycler field would point at the old view.
        host.get().getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        host.get().getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        RecyclerView again = fragment.getView().findViewById(R.id.recycler);
        Wait.until(() -> again.getChildCount() > 0);
        assertEquals(4, again.getAdapter().getItemCount());
    }

    @Test
    public void theEndOfTheListLoadsOneMorePage() throws Exception {
        for (int i = 10; i < 70; i++) {
            // Sixty articles with ids 210 to 269 under tag 1. Their minutes come from i / 10 and i
            // % 10; for example, i = 23 gives 08:23:00.
            BackendRecords.add(server, "articles", "{\"id\":\"2" + i + "\",\"title\":\"体态文章" + i + "\",\"author\":\"体语编辑部\","
                    + "\"tagId\":\"1\",\"status\":1,\"modelId\":3,\"updatetime\":\"2023-01-01 08:00:00\",\"utime\":\"2023-01-01 08:" + i / 10 + i % 10 + ":00\"}");
        }
        // Coming back to the fragment reloads the list, now including the added articles.
        host.pause().stop().restart().start().resume();
        Wait.until(() -> recycler.getAdapter().getItemCount() >= 10);
        idle();
        // Count before paging; the end-of-list load must add exactly 10 to it.
        int shown = recycler.getAdapter().getItemCount();
        // three scroll events at the end before the next page arrives
        recycler.scrollBy(0, 100000);
        recycler.scrollBy(0, -1);
        recycler.scrollBy(0, 1);
        idle();
        assertEquals(shown + 10, recycler.getAdapter().getItemCount());
    }

    /**
     * Each round sleeps so background replies can arrive, then runs what they posted to the main
     * looper; ten rounds give about half a second.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void sharesAnArticle() {
        // Child 1 is the second article; its share button opens the share popup.
        recycler.getChildAt(1).findViewById(R.id.share).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.weixin).performClick();
        // Polls the raw table text until it mentions 202, so the record is in before it is parsed.
        Wait.until(() -> BackendRecords.table(server, "shares").contains("202"));
        JsonObject share = new JsonParser().parse(BackendRecords.table(server, "shares")).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("微信好友", share.get("shareChannel").getAsString());
        assertEquals(12, share.get("module").getAsInt());
    }

    /**
     * Reads a laid-out child, so the row must be on screen.
     */
    private String title(int row) {
        return ((TextView) recycler.getChildAt(row).findViewById(R.id.name)).getText().toString();
    }
}
