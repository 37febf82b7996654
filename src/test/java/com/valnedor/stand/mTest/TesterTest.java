/*
 * Robolectric tests drive the tester screens against a BackendServer that setUp starts and signs a
 * user into and tearDown stops: the main tab, TesterListActivity and NewTesterActivity. Screens
 * never launch each other here. A click only records an intent, which nextStarted pulls so the
 * test can build the next activity from it, and a result is handed back with receiveResult. Data
 * reaches the views asynchronously from the backend, so every check on loaded content polls with
 * Wait.until. The helpers read the recycler's shown names, pick a row and drive the date dialog.
 */
package com.valnedor.stand.mTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnedor.backend.BackendServer;
import com.valnedor.stand.SignIn;
import com.valnedor.stand.Backend;
import com.valnedor.stand.R;
import com.valnedor.stand.Wait;
import com.valnedor.stand.aMain.MainActivity;
import com.valnedor.stand.mHome.activity.NewTesterActivity;
import com.valnedor.stand.mHome.activity.TesterListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TesterTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        SignIn.seededUser(server);
    }

    @After
    public void tearDown() {
        // JUnit runs this even after a failed test, so no test leaves its server running into the
        // next.
        server.stop();
    }

    @Test
    public void chosenTesterIsReturnedToTheTabAndMadeDefault() {
        MainActivity tab = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView name = tab.findViewById(R.id.m_evaluate_name);
        // The tab fills this name from the backend after setup returns, so the test waits for the
        // current default tester instead of checking at once.
        Wait.until(() -> "小明".equals(name.getText().toString()));
        tab.findViewById(R.id.m_evaluate_use_show).performClick();
        // The click only records the start, and the list is built from this same intent, so
        // whatever the tab put on it reaches the list as in a real launch.
        Intent request = nextStarted();
        assertEquals(TesterListActivity.class.getName(), request.getComponent().getClassName());

        TesterListActivity list = Robolectric.buildActivity(TesterListActivity.class, request).setup().get();
        Wait.until(() -> names(list).size() == 2);
        row(list, "小红").performClick();
        assertTrue(list.isFinishing());
        assertEquals(2, shadowOf(list).getResultCode());

        // receiveResult looks up the request code of this intent and calls the tab's
        // onActivityResult with the list's code and result intent, as after the list finishes.
        shadowOf(tab).receiveResult(request, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        Wait.until(() -> "小红".equals(name.getText().toString()));
    }

    @Test
    public void sortBeforeTheFirstLoadThenSortAndSearch() {
        // Only create runs here, so the sort click below comes before start and resume, that is
        // before the list has loaded anything.
        ActivityController<TesterListActivity> screen = Robolectric.buildActivity(TesterListActivity.class).create();
        TesterListActivity list = screen.get();
        list.findViewById(R.id.sort).performClick();
        screen.start().resume().visible();
        Wait.until(() -> names(list).size() == 2);
        List<String> first = names(list);
        list.findViewById(R.id.sort).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With two rows, a second sort reverses the order: if the first load showed A then B, the
        // list now shows B then A.
        assertEquals(Arrays.asList(first.get(1), first.get(0)), names(list));

        list.findViewById(R.id.searce).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) popup.getContentView().findViewById(R.id.edit)).setText("红");
        popup.getContentView().findViewById(R.id.comit).performClick();
        // Submitting filters by the typed text down to the one matching tester and closes the
        // popup.
        Wait.until(() -> names(list).equals(Arrays.asList("小红")));
        assertTrue(!popup.isShowing());
    }

    @Test
    public void longPressEditsATesterWithTheDatePickerAndDeleteRemovesIt() {
        TesterListActivity list = Robolectric.buildActivity(TesterListActivity.class).setup().get();
        Wait.until(() -> names(list).size() == 2);
        row(list, "小明").performLongClick();
        Intent edit = nextStarted();
        assertEquals(NewTesterActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("901", edit.getStringExtra("id"));

        NewTesterActivity form = Robolectric.buildActivity(NewTesterActivity.class, edit).setup().get();
        TextView birthday = form.findViewById(R.id.data);
        Wait.until(() -> "2014-06-01".equals(birthday.getText().toString()));
        // Months are zero-based in the date picker, so 4 is May and the field shows 2013-05-20.
        pickDate(form, 2013, 4, 20);
        assertEquals("2013-05-20", birthday.getText().toString());
        form.findViewById(R.id.confiy).performClick();
        Wait.until(form::isFinishing);

        // A fresh form on the same intent reloads from the backend, so seeing the new date shows
        // it was stored, not just displayed.
        NewTesterActivity again = Robolectric.buildActivity(NewTesterActivity.class, edit).setup().get();
        Wait.until(() -> "2013-05-20".equals(((TextView) again.findViewById(R.id.data)).getText().toString()));
        again.findViewById(R.id.delete).performClick();
        Wait.until(again::isFinishing);
        TesterListActivity after = Robolectric.buildActivity(TesterListActivity.class).setup().get();
        Wait.until(() -> names(after).equals(Arrays.asList("小红")));
    }

    @Test
    public void aNewUserAddsTheFirstTester() throws Exception {
        SignIn.byCode(server, "13900000001");
        TesterListActivity list = Robolectric.buildActivity(TesterListActivity.class).setup().get();
        Wait.until(() -> list.findViewById(R.id.linear).getVisibility() == View.VISIBLE);
        list.findViewById(R.id.addbutton).performClick();
        Intent add = nextStarted();
        assertEquals(NewTesterActivity.class.getName(), add.getComponent().getClassName());

        NewTesterActivity form = Robolectric.buildActivity(NewTesterActivity.class, add).setup().get();
        assertEquals(View.VISIBLE, form.findViewById(R.id.newadd).getVisibility());
        ((EditText) form.findViewById(R.id.name)).setText("小刚");
        pickDate(form, 2015, 0, 2);
        form.findViewById(R.id.confiy).performClick();
        Wait.until(form::isFinishing);

        TesterListActivity after = Robolectric.buildActivity(TesterListActivity.class).setup().get();
        Wait.until(() -> names(after).equals(Arrays.asList("小刚")));
    }

    /**
     * The latest alert dialog is the one the field click opened; the positive button applies the
     * date and idle runs what the form posts in reply.
     */
    private static void pickDate(Activity form, int year, int month, int day) {
        form.findViewById(R.id.data).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowAlertDialog.getLatestAlertDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent nextStarted() {
        // Pops the oldest recorded activity start, so each call gives the next one and null once
        // none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static List<String> names(Activity list) {
        RecyclerView recycler = list.findViewById(R.id.recycler);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            names.add(((TextView) recycler.getChildAt(i).findViewById(R.id.name)).getText().toString());
        }
        // A hidden recycler counts as empty, so a wait such as a row count of 2 passes only while
        // the list is shown.
        return recycler.getVisibility() == View.VISIBLE ? names : new ArrayList<>();
    }

    private static View row(Activity list, String name) {
        RecyclerView recycler = list.findViewById(R.id.recycler);
        // A name not shown gives -1, and getChildAt(-1) returns null, so a click on the result
        // then fails with a NullPointerException.
        return recycler.getChildAt(names(list).indexOf(name));
    }
}
