/*
 * Exercises VipActivity, the monthly membership screen, for the signed-in seeded user. openVip
 * builds the activity and waits until the pay button shows the price loaded from the backend, so
 * each test starts from a loaded screen. When the agreement button is selected first, paying
 * reaches PayActivity and the user is still not a member. When it is not, a popup asks for the
 * agreement and nothing is started.
 */
package com.valnedor.stand.mMy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valnedor.backend.BackendServer;
import com.valnedor.stand.Backend;
import com.valnedor.stand.BackendCalls;
import com.valnedor.stand.R;
import com.valnedor.stand.SignIn;
import com.valnedor.stand.Wait;
import com.valnedor.stand.aMain.MainActivity;
import com.valnedor.stand.mMy.activity.VipActivity;
import com.valnedor.stand.pay.PayActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VipTest {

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

    private VipActivity openVip() {
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        // The button shows this text only once the plan price has arrived, so it marks the end of
        // loading.
        Wait.until(() -> ((Button) vip.findViewById(R.id.pay)).getText().toString().equals("45元开通"));
        return vip;
    }

    @Test
    public void showsThePlanAndBuysItThroughPayWithTheUserStayingNonVip() throws Exception {
        // First checks that the member entry on the "my" tab starts VipActivity; the screen is
        // then built separately, because Robolectric only records the started intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_bottom_bar_tips5_linear_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.m_my_member).performClick();
        assertEquals(VipActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        VipActivity vip = openVip();
        assertEquals("45", ((TextView) vip.findViewById(R.id.pricetext)).getText().toString());
        // No membership: userCombo has no expiry, and the line keeps its text.
        assertEquals("开通会员 享受会员权益", ((TextView) vip.findViewById(R.id.vips)).getText().toString());

        // Selects the agreement button, which reuses the login dialog's id, before paying.
        vip.findViewById(R.id.dialog_login_checkbtn).performClick();
        vip.findViewById(R.id.pay).performClick();
        Wait.until(() -> shadowOf(vip).peekNextStartedActivity() != null);
        Intent pay = shadowOf(vip).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("45.00", pay.getStringExtra("totalamout"));
        assertEquals("月度会员", pay.getStringExtra("body"));
        // Opening payment does not make the user a member: the backend's user combo still reports
        // vip as 0.
        assertEquals(0, new JSONObject(BackendCalls.get("/app/usercombo/v1.0")).getJSONObject("data").getInt("vip"));
    }

    @Test
    public void payWithoutTheAgreementAsksForItFirst() {
        VipActivity vip = openVip();
        vip.findViewById(R.id.pay).performClick();
        PopupWindow ask = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(ask.isShowing());
        assertNull(shadowOf(vip).getNextStartedActivity());

        // The popup's next button selects the agreement and closes the popup, but it starts no
        // payment by itself.
        ask.getContentView().findViewById(R.id.next).performClick();
        assertFalse(ask.isShowing());
        assertTrue(vip.findViewById(R.id.dialog_login_checkbtn).isSelected());
        assertNull(shadowOf(vip).getNextStartedActivity());
    }
}
