/*
 * Robolectric test of label subscriptions for the seeded user against a backend started per test.
 * It loads the labels screen, selects one more label, and submits, which finishes the screen. It
 * reopens the screen to see the saved selection, then taps a label to unsubscribe and checks the
 * backend's tags table.
 */
package com.valnedor.stand.mHome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.donkingliang.labels.LabelsView;
import com.valnedor.backend.BackendRecords;
import com.valnedor.backend.BackendServer;
import com.valnedor.stand.Backend;
import com.valnedor.stand.R;
import com.valnedor.stand.SignIn;
import com.valnedor.stand.Wait;
import com.valnedor.stand.mHome.activity.LabelActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LabelTest {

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
    public void subscribesAndUnsubscribes() {
        LabelActivity activity = Robolectric.buildActivity(LabelActivity.class).setup().get();
        LabelsView labels = activity.findViewById(R.id.labels);
        // Five labels once loaded; the seeded user starts subscribed to those at indices 0 and 2.
        Wait.until(() -> labels.getChildCount() == 5);
        assertEquals(Arrays.asList(0, 2), labels.getSelectLabels());

        // Selects index 1; the choice is only sent when the submit button is tapped, and the
        // screen finishes on success.
        labels.getChildAt(1).performClick();
        activity.findViewById(R.id.putquest).performClick();
        Wait.until(activity::isFinishing);

        // A new instance reloads the selection from the backend, so index 1 showing as selected
        // proves it was saved.
        LabelActivity again = Robolectric.buildActivity(LabelActivity.class).setup().get();
        LabelsView shown = again.findViewById(R.id.labels);
        Wait.until(() -> shown.getChildCount() == 5);
        assertEquals(Arrays.asList(0, 1, 2), shown.getSelectLabels());

        // On an already selected label, a single tap unsubscribes right away, with no submit.
        shown.getChildAt(0).performClick();
        Wait.until(() -> "取消订阅".equals(ShadowToast.getTextOfLatestToast()));
        // Plain text match on the table, so it depends on itemId being written as a quoted string
        // with no spaces.
        assertFalse(BackendRecords.table(server, "tags").contains("\"itemId\":\"1\""));
    }
}
