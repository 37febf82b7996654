/*
 * Follows a body posture report from the list on MainActivity's default tab through
 * BodyReportActivity, its problem page and an article page, and checks the unpaid, still-analysing
 * and paging branches of the list. Each started intent is taken from the application's record with
 * nextStarted and used to build a fresh activity, since Robolectric only records starts. Rows are
 * found by their date text with row, which searches only the views the RecyclerView currently
 * holds. So a row that is not loaded or not attached reads as null, and Wait.until keeps polling.
 */
package com.valnedor.stand.mTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnedor.backend.BackendRecords;
import com.valnedor.backend.BackendServer;
import com.valnedor.stand.BackendCalls;
import com.valnedor.stand.Finger;
import com.valnedor.stand.SignIn;
import com.valnedor.stand.Backend;
import com.valnedor.stand.R;
import com.valnedor.stand.Wait;
import com.valnedor.stand.aMain.MainActivity;
import com.valnedor.stand.mTest.activity.BodyProblemActivity;
import com.valnedor.stand.mTest.activity.BodyReportActivity;
import com.valnedor.stand.pay.PayActivity;
import com.valnedor.stand.web.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BodyReportTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        SignIn.seededUser(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aReportShowsItsProblemsAndAProblemListsArticlesToOpenAndShare() {
        MainActivity tab = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView reports = tab.findViewById(R.id.recycler);
        // Finding the row by its date text keeps the test independent of the row's position in the
        // list.
        Wait.until(() -> row(reports, "测评日期：2024-05-10 15:20:00") != null);
        row(reports, "测评日期：2024-05-10 15:20:00").performClick();
        Intent opened = nextStarted();
        assertEquals(BodyReportActivity.class.getName(), opened.getComponent().getClassName());

        // The recorded intent carries the report's extras, so building the activity from it loads
        // that same report.
        BodyReportActivity report = Robolectric.buildActivity(BodyReportActivity.class, opened).setup().get();
        LinearLayout problems = report.findViewById(R.id.problems);
        // Two problem views mean the report reply has been rendered; the first one is opened next.
        Wait.until(() -> problems.getChildCount() == 2);
        assertEquals("姓名：小明", ((TextView) report.findViewById(R.id.name)).getText().toString());
        assertTrue(((TextView) report.findViewById(R.id.conclusion)).getText().toString().startsWith("小明存在轻度高低肩"));
        assertEquals("高低肩", ((TextView) problems.getChildAt(0)).getText().toString());
        problems.getChildAt(0).performClick();
        Intent problem = nextStarted();
        assertEquals(BodyProblemActivity.class.getName(), problem.getComponent().getClassName());

        BodyProblemActivity articles = Robolectric.buildActivity(BodyProblemActivity.class, problem).setup().get();
        RecyclerView list = articles.findViewById(R.id.recyclerview);
        Wait.until(() -> row(list, "高低肩的成因与自测方法") != null);
        View article = row(list, "高低肩的成因与自测方法");
        article.performClick();
        Intent web = nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The article's id and its https url reach WebViewActivity as string extras.
        assertEquals("202", web.getStringExtra("id"));
        assertTrue(web.getStringExtra("url").startsWith("https://"));

        article.findViewById(R.id.share).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Sharing goes through a popup of targets; idling the looper lets the share result reach
        // the main thread before its toast is read.
        popup.getContentView().findViewById(R.id.weixin).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The share service stand-in cannot reach WeChat.
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnpaidRecordLeadsToPayment() {
        MainActivity tab = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView reports = tab.findViewById(R.id.recycler);
        Wait.until(() -> row(reports, "测评日期：2024-05-16 09:05:00") != null);
        row(reports, "测评日期：2024-05-16 09:05:00").performClick();
        // The unpaid record needs an order from the backend before payment opens, so the start is
        // awaited.
        Wait.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent pay = nextStarted();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("9.90", pay.getStringExtra("totalamout"));
    }

    @Test
    public void aPaidRecordStillBeingAnalysedSaysSoAndOpensNothing() {
        // Marking record 1103 as paid still leaves it unfinished, so its row reads unfinished and
        // a tap only shows the in-progress toast.
        BackendRecords.set(server, "reports", "1103", "payStatus", 1);
        MainActivity tab = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView reports = tab.findViewById(R.id.recycler);
        Wait.until(() -> row(reports, "测评日期：2024-05-21 18:40:00") != null);
        View record = row(reports, "测评日期：2024-05-21 18:40:00");
        assertEquals("未完成", ((TextView) record.findViewById(R.id.text)).getText().toString());
        record.performClick();
        assertEquals("测试进行中，请稍后查看", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void aDragOnTheRecordsLoadsTheNextPage() throws Exception {
        // Eight new posture records push the 2024-05-10 record off the first page, so it is absent
        // until a drag loads more.
        for (int k = 0; k < 8; k++) {
            BackendCalls.post("/app/bodyposture/v1.0", "detectionUserId=901&frontPicture=f&backPicture=b&leftPicture=l");
        }
        MainActivity tab = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView reports = tab.findViewById(R.id.recycler);
        Wait.until(() -> row(reports, "测评日期：2024-05-16 09:05:00") != null);
        assertNull(row(reports, "测评日期：2024-05-10 15:20:00"));
        Finger.dragUp(tab, reports);
        Wait.until(() -> row(reports, "测评日期：2024-05-10 15:20:00") != null);
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The list row holding a TextView with this text, or null. */
    private static View row(RecyclerView list, String text) {
        // Only children currently attached to the RecyclerView are searched, not every adapter
        // position.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (holds(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Searches depth-first: a TextView matches on exact text, a ViewGroup matches when any
     * descendant does, and any other view never matches.
     */
    private static boolean holds(View view, String text) {
        if (view instanceof TextView) {
            return text.equals(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
