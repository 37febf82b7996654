/*
 * Parameterized Robolectric test that launches each listed activity once with its own extras.
 * Before each case it starts the test backend, signs in over HTTP with a fixed account, and stores
 * the returned token and user id in SPUtils under sso_tk and uid, so every screen starts as a
 * signed-in user. After each case the server stops. The test builds the intent from alternating
 * name and value extras, runs the activity through setup, and drains the main looper for a while
 * so backend replies can land. It then checks that the screen is still open and, for BaseActivity
 * screens, that content was inflated.
 */
package com.valnedor.stand;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.valnedor.backend.BackendServer;
import com.valnedor.stand.aMain.MainActivity;
import com.valnedor.stand.base.BaseActivity;
import com.valnedor.stand.login.activity.LoginActivity;
import com.valnedor.stand.login.activity.LoginOffActivity;
import com.valnedor.stand.login.activity.WXBindMobileActivity;
import com.valnedor.stand.login.activity.WXBindSendcodeActivity;
import com.valnedor.stand.login.module.WXResponse;
import com.valnedor.stand.mHome.activity.ConsultActivity;
import com.valnedor.stand.mHome.activity.CourseDetailsActivity;
import com.valnedor.stand.mHome.activity.CourseOrderActivity;
import com.valnedor.stand.mHome.activity.DoctorListActivity;
import com.valnedor.stand.mHome.activity.HomeCourseActivity;
import com.valnedor.stand.mHome.activity.LabelActivity;
import com.valnedor.stand.mHome.activity.NewTesterActivity;
import com.valnedor.stand.mHome.activity.PlayVideoActivity;
import com.valnedor.stand.mHome.activity.PutSquareActivity;
import com.valnedor.stand.mHome.activity.TesterListActivity;
import com.valnedor.stand.mHome.activity.VideoListActivity;
import com.valnedor.stand.mHome.activity.VideoPlayActivity;
import com.valnedor.stand.mMy.activity.MessageDetailsActivity;
import com.valnedor.stand.mMy.activity.MyMessageActivity;
import com.valnedor.stand.mMy.activity.MyVideoActivity;
import com.valnedor.stand.mMy.activity.MyVipActivity;
import com.valnedor.stand.mMy.activity.VipActivity;
import com.valnedor.stand.mTest.activity.BodyProblemActivity;
import com.valnedor.stand.mTest.activity.BodyReportActivity;
import com.valnedor.stand.pay.PayActivity;
import com.valnedor.stand.util.SPUtils;
import com.valnedor.stand.web.WebViewActivity;
import com.valnedor.stand.wxapi.WXEntryActivity;
import com.valnedor.stand.wxapi.WXPayEntryActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Collection;

/** Every screen of the manifest, started with the extras its callers give, while signed in. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreensTest {

    /**
     * name = {0} labels each case with its activity class, so a failure report shows which screen
     * broke.
     */
    @Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        // Each row is an activity class and a flat array of extras in name, value pairs. A row
        // with an empty array starts its screen with a bare intent.
        return Arrays.asList(new Object[][]{
                {MainActivity.class, new Object[]{}},
                {LoginActivity.class, new Object[]{}},
                {LoginOffActivity.class, new Object[]{}},
                {WXBindMobileActivity.class, new Object[]{"userinfo_response", new WXResponse(), "page", 4}},
                {WXBindSendcodeActivity.class, new Object[]{"mobile", "13800000000", "userinfo_response", new WXResponse(), "page", 4}},
                {WebViewActivity.class, new Object[]{"url", "http://app.example/pages/communication/article-detail?id=201", "type", 3,
                        "title", "久坐人群如何改善圆肩驼背", "id", "201", "descri", "三个每天十分钟的动作"}},
                {PayActivity.class, new Object[]{"ordernum", "1", "totalamout", "9.90", "orderid", "1", "body", "体态评估", "subject", "体态测评"}},
                {CourseDetailsActivity.class, new Object[]{"id", "301", "type", 0}},
                {CourseOrderActivity.class, new Object[]{"id", "302", "name", "高低肩矫正训练", "price", "29.90",
                        "thumbnail", "https://media.example/course/302.jpg", "synopsis", "针对单侧肩部代偿的系统训练。"}},
                {ConsultActivity.class, new Object[]{"id", "701", "img", "https://media.example/doctor/701.jpg", "name", "李然",
                        "discountPrice", "69.00", "price", "99.00"}},
                {DoctorListActivity.class, new Object[]{}},
                {HomeCourseActivity.class, new Object[]{}},
                {LabelActivity.class, new Object[]{}},
                {NewTesterActivity.class, new Object[]{"id", "901"}},
                {PlayVideoActivity.class, new Object[]{"url", "https://media.example/video/3011.jpg", "videoid", "vid-3011", "playauth", "auth"}},
                {PutSquareActivity.class, new Object[]{}},
                {TesterListActivity.class, new Object[]{}},
                {VideoListActivity.class, new Object[]{}},
                {VideoPlayActivity.class, new Object[]{"vid", "501"}},
                {MessageDetailsActivity.class, new Object[]{"id", "1202", "type", 1}},
                {MyMessageActivity.class, new Object[]{}},
                {MyVideoActivity.class, new Object[]{"id", "1205"}},
                {MyVipActivity.class, new Object[]{}},
                {VipActivity.class, new Object[]{}},
                {BodyProblemActivity.class, new Object[]{"problem", "高低肩"}},
                {BodyReportActivity.class, new Object[]{"recordid", "1101"}},
                {WXEntryActivity.class, new Object[]{}},
                {WXPayEntryActivity.class, new Object[]{}},
        });
    }

    /**
     * The screen under test and its extras, fixed per case by the runner through the constructor.
     */
    private final Class<? extends Activity> screen;
    private final Object[] extras;
    /**
     * Fresh for each case: setUp starts it and tearDown stops it.
     */
    private BackendServer server;

    public ScreensTest(Class<? extends Activity> screen, Object[] extras) {
        this.screen = screen;
        this.extras = extras;
    }

    @Before
    public void setUp() throws Exception {
        // Backend.start also sets the stand.host property, so the app's requests during the case
        // reach this server.
        server = Backend.start();
        // The sign-in sends the number and a fixed password value as query parameters of a POST
        // with no body.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url()
                + "/app/login/v1.0/login?mobile=13800000000&password=d80f9d16293c773491a84d1dfb8a1c78").openConnection();
        c.setRequestMethod("POST");
        try (InputStream in = c.getInputStream()) {
            // The reply's data object must carry token and id; getJSONObject and getString throw
            // if either is missing, which fails setUp before the screen starts.
            JSONObject user = new JSONObject(new String(in.readAllBytes(), "UTF-8")).getJSONObject("data");
            // Stored with apply, which updates memory at once, so screens started in this process
            // read the token and uid straight away.
            SPUtils.getInstance().put("sso_tk", user.getString("token"));
            SPUtils.getInstance().put("uid", user.getString("id"));
        }
    }

    @After
    public void tearDown() {
        // Stopping in every case frees the server, and the next case starts a new one on a new
        // free port.
        server.stop();
    }

    @Test
    public void startsAndInflates() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Extras come in pairs, so the array must hold whole pairs, and every value must be
        // Serializable, as strings, boxed ints and WXResponse here must be.
        for (int i = 0; i < extras.length; i += 2) {
            // The Serializable cast picks putExtra(String, Serializable) for every value, so ints
            // are stored as boxed Integer objects.
            intent.putExtra((String) extras[i], (Serializable) extras[i + 1]);
        }
        // setup runs create, start, post-create, resume and visible, so a crash in any of those
        // steps fails the case.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Ten rounds of a 50 ms pause followed by draining the main looper, about half a second in
        // all, give background replies time to post back and run on the main thread.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Any screen that calls finish during start or the idle rounds fails this check.
        assertFalse(activity.isFinishing());
        // the WeChat entries set no content: they only hand WeChat's reply on
        assertTrue(!(activity instanceof BaseActivity) || ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount() > 0);
    }
}
