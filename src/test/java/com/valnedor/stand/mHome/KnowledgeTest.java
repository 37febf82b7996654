/*
 * Robolectric tests of MainActivity's knowledge tab against a backend started per test. Each test
 * calls openTab first: it builds MainActivity, taps the bottom bar entry, switches the tab's
 * ViewPager2 page and waits for the list. That call also sets the activity and page fields that
 * the test reads afterwards. Tests add rows to the backend, refresh and scroll to page, then tap
 * rows to check the started intent. For the share test they read the backend's shares table.
 */
package com.valnedor.stand.mHome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.valnedor.backend.BackendRecords;
import com.valnedor.backend.BackendServer;
import com.valnedor.stand.SignIn;
import com.valnedor.stand.Backend;
import com.valnedor.stand.R;
import com.valnedor.stand.Wait;
import com.valnedor.stand.aMain.MainActivity;
import com.valnedor.stand.mHome.activity.CourseDetailsActivity;
import com.valnedor.stand.web.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The knowledge tab of MainActivity: articles (LanguageFragment) and courses (HomeCourseFragment). */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeTest {

    private BackendServer server;
    /**
     * Set by openTab; tests read the intents it started from here.
     */
    private MainActivity activity;
    /**
     * Root view of the selected pager page, set by openTab; tests find the filter buttons in it.
     */
    private View page;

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

    /** Opens the knowledge tab and its page at this position; returns the page's list once it shows rows. */
    private RecyclerView openTab(int position, int listId) {
        // A new MainActivity per call, so each test starts from the tab's initial state.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.main_bottom_bar_tips2_linear_layout).performClick();
        // Runs the posted fragment transaction, so the fragment tagged "know" can be found on the
        // next line.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment know = activity.getSupportFragmentManager().findFragmentByTag("know");
        ((ViewPager2) know.getView().findViewById(R.id.viewpager)).setCurrentItem(position, false);
        Steps.settle();
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which by
        // default is the position.
        page = know.getChildFragmentManager().findFragmentByTag("f" + position).getView();
        RecyclerView list = page.findViewById(listId);
        // Rows arrive from the backend after the page is shown, so this waits until the first load
        // is in.
        Wait.until(() -> rows(list) > 0);
        return list;
    }

    /** Data rows: the list adds a header and a footer row. */
    private static int rows(RecyclerView list) {
        // Example: 11 adapter items are 9 data rows. A missing adapter counts as 0, meaning
        // nothing has loaded yet.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount() - 2;
    }

    /**
     * Adapter positions count the header, so row 1 is the first data row. The scroll binds a view
     * holder for an off-screen row, and findViewHolderForAdapterPosition would return null without
     * it. Settling before and after lets pending layout and the scroll run.
     */
    private String rowText(RecyclerView list, int row) {
        Steps.settle();
        list.scrollToPosition(row);
        Steps.settle();
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.name)).getText().toString();
    }

    @Test
    public void articlesLoadRefreshPageOnAndOpen() throws Exception {
        for (int i = 1; i <= 4; i++) {
            // Four extra articles in the same channel, dated early December, added before the tab
            // is opened.
            BackendRecords.add(server, "articles", "{\"id\":\"29" + i + "\",\"title\":\"体态旧文" + i + "\",\"description\":\"往期文章\","
                    + "\"author\":\"体语编辑部\",\"image\":\"article/29" + i + ".jpg\",\"channelName\":\"体姿\",\"status\":1,\"modelId\":3,"
                    + "\"utime\":\"2023-12-0" + i + " 08:00:00\"}");
        }
        RecyclerView list = openTab(0, R.id.recycler);
        assertEquals(9, rows(list));
        // Row 1 is the first data row under the header.
        assertEquals("久坐人群如何改善圆肩驼背", rowText(list, 1));

        // The channel holds 11 articles: the first page shows 10, the end of the list loads the 11th.
        for (int i = 5; i <= 6; i++) {
            // These two carry November dates; the assertion below expects the 5th, the older one,
            // to be the row that only the second page brings.
            BackendRecords.add(server, "articles", "{\"id\":\"29" + i + "\",\"title\":\"体态旧文" + i + "\",\"description\":\"往期文章\","
                    + "\"author\":\"体语编辑部\",\"image\":\"article/29" + i + ".jpg\",\"channelName\":\"体姿\",\"status\":1,\"modelId\":3,"
                    + "\"utime\":\"2023-11-0" + i + " 08:00:00\"}");
        }
        // The refresh reloads the first page, picking up the articles just added.
        Steps.pullToRefresh(list);
        Wait.until(() -> rows(list) == 10);
        Steps.scrollToEnd(list);
        Wait.until(() -> rows(list) == 11);
        // Data rows run from adapter position 1 to 11, so 11 is the last one, loaded by the second
        // page.
        assertEquals("体态旧文5", rowText(list, 11));

        // Called for its scroll and bind side effect, so row 2's view holder exists to be clicked.
        rowText(list, 2);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("202", started.getStringExtra("id"));
        assertEquals("高低肩的成因与自测方法", started.getStringExtra("title"));
        // Only the scheme is checked, not the rest of the address.
        assertTrue(started.getStringExtra("url").startsWith("https://"));
    }

    @Test
    public void shareArticleRecordsTheShare() throws Exception {
        // The share record checked below carries the seeded user's id, 10001.
        SignIn.seededUser(server);
        RecyclerView list = openTab(0, R.id.recycler);
        rowText(list, 1);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.share).performClick();
        // The latest popup the application showed is the share sheet opened by the tap above.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.weixin).performClick();
        // The share service cannot be reached; the share is recorded all the same.
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        // Waits until the sheet closes, so the share request has been handled before the table is
        // read.
        Wait.until(() -> !popup.isShowing());
        List<JsonObject> shares = BackendRecords.rows(server, "shares");
        assertEquals(1, shares.size());
        assertEquals("10001", shares.get(0).get("userId").getAsString());
        assertEquals(12, shares.get(0).get("module").getAsInt());
        assertEquals("微信好友", shares.get(0).get("shareChannel").getAsString());
        assertEquals("久坐人群如何改善圆肩驼背", shares.get(0).get("shareTitle").getAsString());
    }

    @Test
    public void aFilterTappedWhileTheListScrollsShowsItsCourses() {
        // Page 1 is the course list, whose list has a different view id from the articles page.
        RecyclerView list = openTab(1, R.id.recyclerview);
        page.findViewById(R.id.yingyang).performClick();
        // The scroll comes right after the filter tap, so the filter's reload is still pending
        // while the list moves; the wait requires the filtered result, 2 rows.
        list.scrollBy(0, 600);
        Wait.until(() -> rows(list) == 2);
        assertEquals("儿童营养早餐", rowText(list, 1));
    }

    @Test
    public void coursesFilterRefreshPageOnAndOpen() throws Exception {
        RecyclerView list = openTab(1, R.id.recyclerview);
        // Eight courses in all before any filter.
        assertEquals(8, rows(list));
        assertEquals("七天改善圆肩驼背", rowText(list, 1));

        // The three arrays are read with the same index: filter button, expected first row and
        // expected row count. The final "all" filter brings back the full 8.
        int[] filters = {R.id.tizi, R.id.yingyang, R.id.gongneng, R.id.tineng, R.id.all};
        String[] firsts = {"七天改善圆肩驼背", "儿童营养早餐", "核心稳定功能训练", "青少年体能提升", "七天改善圆肩驼背"};
        int[] counts = {2, 2, 2, 2, 8};
        for (int i = 0; i < filters.length; i++) {
            // Copied into a local so the lambda below can capture it.
            int expected = counts[i];
            page.findViewById(filters[i]).performClick();
            Wait.until(() -> rows(list) == expected);
            assertEquals(firsts[i], rowText(list, 1));
        }

        for (int i = 1; i <= 3; i++) {
            // Three extra courses in one category, dated January to March; with the 8 already
            // there they make 11, one more than a page.
            BackendRecords.add(server, "courses", "{\"id\":\"39" + i + "\",\"title\":\"体能基础" + i + "\",\"category\":\"tinengcourse\","
                    + "\"typeName\":\"体能课程\",\"thumbnail\":\"\",\"price\":\"19.00\",\"preferentialPrice\":null,\"createDate\":\"2023-0" + i + "-01 10:00:00\","
                    + "\"videoList\":[],\"correspondingVideo\":[],\"forPeoples\":[]}");
        }
        Steps.pullToRefresh(list);
        Wait.until(() -> rows(list) == 10);
        Steps.scrollToEnd(list);
        Wait.until(() -> rows(list) == 11);
        // The expected last row, the 11th, is the course with the oldest date, 2023-01-01.
        assertEquals("体能基础1", rowText(list, 11));

        // Scrolls to row 2 and binds it before the click, as in the articles test.
        rowText(list, 2);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), started.getComponent().getClassName());
        // Row 2 is the second data row, the course with id 302.
        assertEquals("302", started.getStringExtra("id"));
    }
}
