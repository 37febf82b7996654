/*
 * Checks the membership screens MyVipActivity and VipActivity against a local backend, with the
 * seeded user signed in before each test and the server stopped after it. One test picks the
 * yearly plan and follows it to PayActivity, then checks that an order for it was stored. Another
 * writes membership fields straight into the user record and reads them back as a due date and
 * three monthly counts. The last confirms that VipActivity shows its own price view and not
 * MyVipActivity's posture view.
 */
package com.valnedor.stand.mMy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.valnedor.backend.BackendRecords;
import com.valnedor.backend.BackendServer;
import com.valnedor.stand.Backend;
import com.valnedor.stand.R;
import com.valnedor.stand.SignIn;
import com.valnedor.stand.Wait;
import com.valnedor.stand.mMy.activity.MyVipActivity;
import com.valnedor.stand.mMy.activity.VipActivity;
import com.valnedor.stand.pay.PayActivity;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyVipTest {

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
    public void buysTheYearlyPlan() {
        MyVipActivity activity = Robolectric.buildActivity(MyVipActivity.class).setup().get();
        // MyVipActivity shows the posture view and hides the price text, the reverse of what the
        // last test expects from VipActivity.
        assertTrue(activity.findViewById(R.id.posture).isShown());
        assertFalse(activity.findViewById(R.id.pricetext).isShown());
        TextView year = activity.findViewById(R.id.nian);
        // Prices come from the backend, so the yearly price is awaited before the balance line is
        // read.
        Wait.until(() -> "¥398.0".equals(year.getText().toString()));
        assertEquals("¥45.0", ((TextView) activity.findViewById(R.id.yuer)).getText().toString());

        activity.findViewById(R.id.nianvip).performClick();
        activity.findViewById(R.id.pay).performClick();
        Wait.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("398.00", pay.getStringExtra("totalamout"));
        assertEquals("年度会员", pay.getStringExtra("body"));
        // The orders table, read as text, has to contain the yearly plan's item id, so an order
        // was created before PayActivity started.
        assertTrue(BackendRecords.table(server, "orders").contains("\"itemId\":\"803\""));
    }

    @Test
    public void showsAMembersDueDateAndCounts() throws Exception {
        // These writes change record 10001 in the users table, the record whose data the screen
        // below shows.
        BackendRecords.set(server, "users", "10001", "vip", 1);
        BackendRecords.set(server, "users", "10001", "dueTime", "2099-12-31 23:59:59");
        BackendRecords.set(server, "users", "10001", "surplus", Map.of("1", 2, "3", 0, "9", 1));
        MyVipActivity activity = Robolectric.buildActivity(MyVipActivity.class).setup().get();
        TextView due = activity.findViewById(R.id.vips);
        Wait.until(() -> "2099年12月31日".equals(due.getText().toString()));
        // The surplus counts under keys 1, 3 and 9 appear on the three count lines in that order:
        // 2, 0 and 1.
        assertEquals("本月2次", ((TextView) activity.findViewById(R.id.tizi)).getText().toString());
        assertEquals("本月0次", ((TextView) activity.findViewById(R.id.tineng)).getText().toString());
        assertEquals("本月1次", ((TextView) activity.findViewById(R.id.yingyang)).getText().toString());
    }

    @Test
    public void vipActivityKeepsItsOwnViews() {
        VipActivity activity = Robolectric.buildActivity(VipActivity.class).setup().get();
        assertTrue(activity.findViewById(R.id.pricetext).isShown());
        assertFalse(activity.findViewById(R.id.posture).isShown());
    }
}
