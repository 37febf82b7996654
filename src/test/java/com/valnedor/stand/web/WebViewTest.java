/*
 * Robolectric tests of WebViewActivity run against a BackendServer started and signed into before
 * each test. open builds the activity with newIntent from PAGE, a type and a title, plus the
 * article id; with type 3 the share button shows, with type 1 it is gone. page calls a named
 * bridge handler and runs the main looper so what the handler posts takes effect. The tests then
 * check the toast, the latest popup, the next started activity or the backend's reports table.
 */
package com.valnedor.stand.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.PopupWindow;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.JsonObject;
import com.valnedor.backend.BackendRecords;
import com.valnedor.backend.BackendServer;
import com.valnedor.stand.Backend;
import com.valnedor.stand.R;
import com.valnedor.stand.SignIn;
import com.valnedor.stand.Wait;
import com.valnedor.stand.pay.PayActivity;
import com.valnedor.stand.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebViewTest {

    /**
     * Its id=202 matches the id extra that open adds.
     */
    private static final String PAGE = "https://app.sample-host.example/pages/communication/article-detail?id=202";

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

    private WebViewActivity open(int type) {
        Intent intent = WebViewActivity.newIntent(RuntimeEnvironment.getApplication(), PAGE, type, "高低肩的成因与自测方法");
        intent.putExtra("id", "202");
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    /** The page calls a handler through the bridge. */
    private static void page(WebViewActivity web, String handler, String data) {
        ((BridgeWebView) web.findViewById(R.id.m_webView)).callHandler(handler, data);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static PopupWindow latestPopup() {
        // Both the share button and the ShareArticle handler show a popup, and Robolectric keeps
        // the latest one shown.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void loadsThePageAndSharesItToWeChat() {
        WebViewActivity web = open(3);
        BridgeWebView page = web.findViewById(R.id.m_webView);
        // The URL given to newIntent is loaded unchanged.
        assertEquals(PAGE, shadowOf(page).getLastLoadedUrl());
        // an http script inside the https page is not run with the bridge
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, page.getSettings().getMixedContentMode());
        assertEquals(View.VISIBLE, web.findViewById(R.id.share).getVisibility());

        web.findViewById(R.id.share).performClick();
        PopupWindow share = latestPopup();
        assertTrue(share.isShowing());
        share.getContentView().findViewById(R.id.weixin).performClick();
        // No share service answers here; the share is still recorded, and then the popup closes.
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        // The popup closes after the toast, so the test polls for it.
        Wait.until(() -> !share.isShowing());
    }

    @Test
    public void aVolumeKeyLeavesThePageOpenAndBackClosesIt() {
        WebViewActivity web = open(3);
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        // Keys other than back pass without closing the page; only back finishes it.
        assertFalse(web.isFinishing());
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(web.isFinishing());
    }

    @Test
    public void agreementPageHasNoShareButton() {
        WebViewActivity web = open(1);
        assertEquals(View.GONE, web.findViewById(R.id.share).getVisibility());
    }

    @Test
    public void pageQuestionnaireOrdersItAndOpensPay() {
        WebViewActivity web = open(3);
        // The answers go in data and the order title in body; the answers become a report, and
        // body, with the amount the backend sets (19.90 here), goes to PayActivity.
        page(web, "obtainFun", "{\"data\":{\"breakfast\":\"每天\",\"milk\":[\"早\",\"晚\"]},\"body\":\"营养评估\"}");
        // peek leaves the intent queued, so the get below still returns it.
        Wait.until(() -> shadowOf(web).peekNextStartedActivity() != null);
        Intent pay = shadowOf(web).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("19.90", pay.getStringExtra("totalamout"));
        assertEquals("营养评估", pay.getStringExtra("body"));
        // The web screen finishes once it has opened pay.
        assertTrue(web.isFinishing());
        List<JsonObject> reports = BackendRecords.rows(server, "reports");
        // The newest report's answers equal the data object as sent, array and key order included.
        assertEquals("{\"breakfast\":\"每天\",\"milk\":[\"早\",\"晚\"]}", reports.get(reports.size() - 1).get("answers").toString());
    }

    @Test
    public void pageArticleLinkOpensANewWebView() {
        WebViewActivity web = open(3);
        page(web, "ToDetailsUrl", "{\"id\":\"203\"}");
        Intent next = shadowOf(web).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        String url = next.getStringExtra("url");
        // The next page is on another host than PAGE, with the id and the stored sso_tk token
        // added as query parameters.
        assertTrue(url, url.startsWith("https://app.share-host.example/pages/communication/article-detail?"));
        assertTrue(url, url.contains("id=203") && url.contains("token=" + SPUtils.getInstance().getString("sso_tk")));
        assertEquals("203", next.getStringExtra("id"));
        // The new screen keeps the article id and type 3.
        assertEquals(3, next.getIntExtra("type", 0));
    }

    @Test
    public void pageShareOpensTheSharePopup() {
        WebViewActivity web = open(3);
        page(web, "ShareArticle", "{\"id\":\"203\",\"title\":\"圆肩驼背怎么练\"}");
        PopupWindow share = latestPopup();
        assertTrue(share.isShowing());
        share.getContentView().findViewById(R.id.pyq).performClick();
        // The pyq option fails with the same toast as weixin.
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pageQuestionShowsTheMaintenanceToast() {
        WebViewActivity web = open(3);
        page(web, "handleToPutQuestion", "{}");
        // This handler only shows a toast and leaves the page open.
        assertEquals("此功能维护中，请耐心等待，谢谢！", ShadowToast.getTextOfLatestToast());
        assertFalse(web.isFinishing());
    }
}
