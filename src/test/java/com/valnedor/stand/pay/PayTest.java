/*
 * Robolectric tests check how PayActivity's payments end, against a BackendServer started and
 * signed into before each test. openPay creates a monthly plan order on the backend and opens the
 * screen with that order's number, amount and id. Tests then take the WeChat path, take the Alipay
 * path, or feed a WeChat result through WXPayEntryActivity.onResp. Each checks whether the pay
 * screen closes and which toast shows.
 */
package com.valnedor.stand.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.valnedor.backend.BackendServer;
import com.valnedor.stand.Backend;
import com.valnedor.stand.BackendCalls;
import com.valnedor.stand.R;
import com.valnedor.stand.SignIn;
import com.valnedor.stand.Wait;
import com.valnedor.stand.wxapi.WXPayEntryActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PayTest {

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

    /** PayActivity as VipActivity opens it, for a monthly plan order the backend stand-in made. */
    private PayActivity openPay() throws Exception {
        // The order fields come from the data object of the backend's reply; the extra keys,
        // totalamout included, are the ones WebViewActivity also puts on its PayActivity intent.
        JSONObject order = new JSONObject(BackendCalls.post("/app/userorder/v1.0/combo", "itemId=801&payModule=45")).getJSONObject("data");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class);
        intent.putExtra("ordernum", order.getString("orderNum"));
        intent.putExtra("totalamout", order.getString("totalAmount"));
        intent.putExtra("orderid", order.getString("orderId"));
        intent.putExtra("body", "月度会员");
        intent.putExtra("subject", "会员支付");
        return Robolectric.buildActivity(PayActivity.class, intent).setup().get();
    }

    @Test
    public void weChatPayBuildsTheOrderAndFindsNoWeChatClient() throws Exception {
        PayActivity pay = openPay();
        // Without choosing alipay first, gopay takes the WeChat path; with no WeChat app in the
        // test environment the screen shows a toast and stays open.
        pay.findViewById(R.id.gopay).performClick();
        Wait.until(() -> "您尚未安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
    }

    @Test
    public void alipayAnswerOtherThan9000LeavesTheScreenOpen() throws Exception {
        PayActivity pay = openPay();
        // Threads alive before the click, so the thread the Alipay payment starts can be told
        // apart below.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        pay.findViewById(R.id.alipay).performClick();
        pay.findViewById(R.id.gopay).performClick();
        // The order string comes back from the stand-in; PayTask.payV2 then runs on a thread of its own.
        Set<Thread> started = new HashSet<>();
        Wait.until(() -> {
            for (Thread t : Thread.getAllStackTraces().keySet()) {
                // Thread-N is Java's default name for unnamed threads, so threads given other
                // names are not waited on.
                if (!before.contains(t) && t.getName().matches("Thread-\\d+")) {
                    started.add(t);
                }
            }
            return !started.isEmpty();
        });
        for (Thread t : started) {
            // Up to 10 seconds per thread, so a payment call that never returns cannot hang the
            // test.
            t.join(10000);
        }
        // Its answer (not "9000": nothing is paid) reaches the screen's handler.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(pay.isFinishing());
    }

    @Test
    public void weChatSuccessRelayedByTheEntryClosesThePayScreenOnce() throws Exception {
        PayActivity pay = openPay();
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        // onResp is called directly, as the WeChat SDK would call the entry activity; the result
        // reaches the pay screen opened before it.
        entry.onResp(resp);
        Wait.until(pay::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());

        PayActivity next = openPay();
        // A pay screen opened after the success stays open, so the result closed only the screen
        // open when it came and is not delivered again.
        assertFalse(next.isFinishing());
    }

    @Test
    public void weChatCancelRelayedByTheEntryLeavesThePayScreenOpen() throws Exception {
        PayActivity pay = openPay();
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        entry.onResp(resp);
        Wait.until(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
    }
}
