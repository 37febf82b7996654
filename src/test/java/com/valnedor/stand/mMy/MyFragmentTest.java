/*
 * Drives the "my" tab of MainActivity under Robolectric against a local backend that setUp starts
 * and tearDown stops for every test. It checks the report list, the date filter, pull-to-refresh,
 * the order toggle, paging, the row actions, the logged-out login popup, the contact and phone
 * popups, and the settings drawer. Most tests sign in the seeded user and then call openMyTab,
 * which fills the controller, activity and fragment fields. The helpers view, list, rows, row and
 * rowText all read through that fragment, so openMyTab has to run before any of them. Each change
 * that depends on a backend reply is awaited with Wait.until before it is asserted.
 */
package com.valnedor.stand.mMy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnedor.backend.BackendServer;
import com.valnedor.stand.Backend;
import com.valnedor.stand.BackendCalls;
import com.valnedor.stand.Finger;
import com.valnedor.stand.R;
import com.valnedor.stand.SignIn;
import com.valnedor.stand.Wait;
import com.valnedor.stand.aMain.MainActivity;
import com.valnedor.stand.mTest.activity.BodyReportActivity;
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

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    /**
     * Created fresh in setUp for each test; tests pass it to SignIn, and one test stops it early.
     */
    private BackendServer server;
    /**
     * Kept so that a later step can feed a new Intent to the same activity instance, as the drawer
     * test does.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * Set only by openMyTab and null until then, so every helper below fails if the tab has not
     * been opened.
     */
    private MyFragment fragment;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void openMyTab() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        activity.findViewById(R.id.main_bottom_bar_tips5_linear_layout).performClick();
        // The tab click's fragment transaction runs on the main looper; idling the looper before
        // the lookup keeps findFragmentByTag from returning null.
        shadowOf(Looper.getMainLooper()).idle();
        fragment = (MyFragment) activity.getSupportFragmentManager().findFragmentByTag("my");
    }

    private View view(int id) {
        // Throws NullPointerException while the fragment has no view yet.
        return fragment.getView().findViewById(id);
    }

    private RecyclerView list() {
        return (RecyclerView) view(R.id.recycler);
    }

    /** Report rows shown (the list's header and footer rows left out). */
    private int rows() {
        RecyclerView.Adapter<?> adapter = list().getAdapter();
        // The header and footer take two adapter items, so 8 items give 6 reports; with no adapter
        // set yet the count is 0, and Wait.until keeps polling instead of failing.
        return adapter == null ? 0 : adapter.getItemCount() - 2;
    }

    private View row(int index) {
        RecyclerView list = list();
        // The list is measured 1080 px wide with unbounded height and laid out at its full
        // measured height, so every adapter position gets a bound holder and
        // findViewHolderForAdapterPosition does not return null for rows that would sit below a
        // real screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // The + 1 skips the header row, so index 0 is the first report.
        return list.findViewHolderForAdapterPosition(index + 1).itemView;
    }

    private String rowText(int index, int id) {
        return ((TextView) row(index).findViewById(id)).getText().toString();
    }

    @Test
    public void listsReportsFiltersByDateTogglesOrderAndRefreshes() throws Exception {
        SignIn.seededUser(server);
        openMyTab();
        // The default order puts the newest date first.
        Wait.until(() -> rows() == 6);
        assertEquals("测评日期：2024-05-21", rowText(0, R.id.data));

        view(R.id.selecttime).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowAlertDialog.getLatestAlertDialog();
        // DatePicker months are zero-based, so 4 is May and the filter label reads 2024-05-10.
        picker.updateDate(2024, 4, 10);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Wait.until(() -> rows() == 1);
        assertEquals("2024-05-10", ((TextView) view(R.id.timedata)).getText().toString());
        assertEquals("姓名：小明", rowText(0, R.id.username));

        // Refreshing clears the date filter: the list returns to all 6 rows and the label shows
        // its placeholder again.
        pullToRefresh();
        Wait.until(() -> rows() == 6);
        assertEquals("选择日期", ((TextView) view(R.id.timedata)).getText().toString());

        // The toggle switches to ascending order, so the oldest report, dated 2024-03-12, becomes
        // row 0.
        view(R.id.timesequ).performClick();
        Wait.until(() -> rowText(0, R.id.data).equals("测评日期：2024-03-12"));
        assertEquals("时间正序", ((TextView) view(R.id.time)).getText().toString());
    }

    @Test
    public void loadsTheNextPageAtTheEndOfTheList() throws Exception {
        SignIn.seededUser(server);
        // Five more questionnaires give 11 reports in all; the first page holds 10, so the oldest
        // one appears only after the drag loads the next page.
        for (int k = 0; k < 5; k++) {
            BackendCalls.post("/app/healthquestionnaire/v1.0", "{}");
        }
        openMyTab();
        Wait.until(() -> rows() == 10);
        Finger.dragUp(activity, list());
        Wait.until(() -> rows() == 11);
        assertEquals("测评日期：2024-03-12", rowText(10, R.id.data));
    }

    @Test
    public void reportInProgressShowsItsToast() throws Exception {
        SignIn.seededUser(server);
        openMyTab();
        Wait.until(() -> rows() == 6);
        // Even though this row is marked unpaid, tapping it shows the in-progress toast and starts
        // no activity.
        assertEquals("未支付", rowText(0, R.id.text));
        row(0).findViewById(R.id.health).performClick();
        assertEquals("测试进行中，请稍后查看", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void unpaidReportAsksToPayAndOpensPayWithItsOrder() throws Exception {
        SignIn.seededUser(server);
        openMyTab();
        Wait.until(() -> rows() == 6);
        // Row 1 asks for payment; confirming the dialog sends its amount of 9.90 and an order
        // number to PayActivity.
        assertEquals("姓名：小红", rowText(1, R.id.username));
        row(1).findViewById(R.id.health).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("订单未支付", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The order number comes back from the backend, so the start of PayActivity is awaited
        // rather than read at once.
        Wait.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("9.90", pay.getStringExtra("totalamout"));
        assertNotNull(pay.getStringExtra("ordernum"));
    }

    @Test
    public void finishedPaidReportOpensTheReport() throws Exception {
        SignIn.seededUser(server);
        openMyTab();
        Wait.until(() -> rows() == 6);
        assertEquals("已完成", rowText(2, R.id.text));
        row(2).findViewById(R.id.health).performClick();
        // This path needs no wait: a finished, paid report starts BodyReportActivity directly,
        // with its record id as an extra.
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(BodyReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("1101", report.getStringExtra("recordid"));
    }

    @Test
    public void deletesAReportAfterConfirming() throws Exception {
        SignIn.seededUser(server);
        openMyTab();
        Wait.until(() -> rows() == 6);
        // Deleting needs the confirm dialog's positive button; after it the list reloads with 5
        // rows and the next newest report moves to row 0.
        row(0).findViewById(R.id.delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Wait.until(() -> rows() == 5);
        assertEquals("测评日期：2024-05-16", rowText(0, R.id.data));
    }

    @Test
    public void loggedOutDateFilterOffersTheLoginPopupAndTheListFollowsTheLogin() {
        // With no sign-in, the fragment's linear panel is visible and the date filter opens a
        // login popup instead of a picker.
        openMyTab();
        assertEquals(View.VISIBLE, fragment.linear.getVisibility());
        view(R.id.selecttime).performClick();
        PopupWindow popup = latestPopup();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.m_login_dl_btn).performClick();
        assertFalse(popup.isShowing());

        Dialog login = ShadowDialog.getLatestDialog();
        assertTrue(login.isShowing());
        // The dialog's clicks are debounced until the next frame: idle between them.
        login.findViewById(R.id.dialog_login_register_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) login.findViewById(R.id.dialog_login_mobile_edit)).setText("13800000000");
        ((EditText) login.findViewById(R.id.dialog_login_password_edit)).setText("stand123");
        login.findViewById(R.id.dialog_login_checkbtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Finishing the dialog after registering signs the user in, so the list loads 6 reports
        // and the logged-out panel is hidden.
        login.findViewById(R.id.dialog_finish_btn).performClick();
        Wait.until(() -> rows() == 6);
        assertEquals(View.GONE, fragment.linear.getVisibility());
        assertEquals("体语用户", ((TextView) view(R.id.m_my_username)).getText().toString());
    }

    @Test
    public void contactWithoutTheSettingsReplyOpensNothing() {
        // The server is stopped before the tab opens, so the settings request fails and the
        // contact button has no numbers to show in a popup.
        server.stop();
        openMyTab();
        view(R.id.cuseserver).performClick();
        assertNull(latestPopup());
    }

    @Test
    public void contactAndPhonePopupsShowTheNumbers() throws Exception {
        openMyTab();
        // The contact popup reads the numbers that SettingData brought.
        Field split = MyFragment.class.getDeclaredField("split");
        split.setAccessible(true);
        Wait.until(() -> get(split) != null);
        view(R.id.cuseserver).performClick();
        View contact = latestPopup().getContentView();
        assertEquals("座机   400-800-1234", ((TextView) contact.findViewById(R.id.m_popup_telephone)).getText().toString());
        assertEquals("手机   13800001234", ((TextView) contact.findViewById(R.id.m_popup_mobile)).getText().toString());
        // Tapping the mobile line starts ACTION_DIAL with a tel: Uri, which opens the dialer
        // without placing a call.
        contact.findViewById(R.id.m_popup_mobile).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800001234", dial.getDataString());

        view(R.id.call).performClick();
        // The phone popup fills in its number view only after a reply, so the test polls until
        // that view exists in the latest popup.
        Wait.until(() -> latestPopup().getContentView().findViewById(R.id.phonenumber) != null);
        View phone = latestPopup().getContentView();
        assertEquals("客服热线", ((TextView) phone.findViewById(R.id.phone)).getText().toString());
        assertEquals("400-800-1234", ((TextView) phone.findViewById(R.id.phonenumber)).getText().toString());
    }

    private static PopupWindow latestPopup() {
        // Robolectric records each popup window shown on the application; this returns null when
        // none has been shown in the test.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private Object get(Field field) {
        try {
            return field.get(fragment);
        } catch (IllegalAccessException e) {
            // Rethrown unchecked so that the Wait lambda can call this method without declaring a
            // checked exception.
            throw new AssertionError(e);
        }
    }

    @Test
    public void settingsOpensTheDrawerAndEvaluateNowGoesToTheFirstTab() throws Exception {
        SignIn.seededUser(server);
        openMyTab();
        // Settings opens the right-hand drawer of the activity's layout; settle advances its slide
        // far enough for isDrawerOpen to be true.
        view(R.id.m_my_setting).performClick();
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.view_drawer_layout);
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.RIGHT));

        view(R.id.goeval).performClick();
        Intent main = shadowOf(activity).getNextStartedActivity();
        // Evaluate-now restarts MainActivity with page 0; feeding that intent to the same
        // controller and idling the looper shows the evaluation fragment and hides this one.
        assertEquals(0, main.getIntExtra("page", -1));
        controller.newIntent(main);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("evaluation").isVisible());
        assertFalse(fragment.isVisible());
    }

    /** The drawer's slide runs on its scroller, which follows the clock; a draw pass would step it. */
    private static void settle(DrawerLayout drawer) {
        // Five steps of 300 ms advance the clock 1.5 s in total, with computeScroll after each
        // step moving the drawer as a draw pass would.
        for (int k = 0; k < 5; k++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            drawer.computeScroll();
        }
    }

    /** A pull-down ends in SwipeRefreshLayout calling its listener (its spinner animation never ends here). */
    private void pullToRefresh() throws Exception {
        // mListener is a private field of SwipeRefreshLayout; reading it lets the test call
        // onRefresh on the view with id smart directly.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(view(R.id.smart))).onRefresh();
    }
}
