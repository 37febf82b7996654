/*
 * Robolectric tests cover push messages and push registration, against a BackendServer started and
 * signed into before each test. A message given to PushManager.transmit starts IntentService, and
 * the test runs that service so that it posts a notification. It then fires the notification's
 * PendingIntent and follows the activity start that follows from it. The second test checks that
 * opening MainActivity stores the push client id in the backend's users table.
 */
package com.valnedor.stand.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTTransmitMessage;
import com.valnedor.backend.BackendRecords;
import com.valnedor.backend.BackendServer;
import com.valnedor.stand.Backend;
import com.valnedor.stand.SignIn;
import com.valnedor.stand.Wait;
import com.valnedor.stand.R;
import com.valnedor.stand.aMain.MainActivity;
import com.valnedor.stand.mMy.activity.MessageDetailsActivity;
import com.valnedor.stand.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        app = RuntimeEnvironment.getApplication();
        SignIn.seededUser(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void pushMessageShowsNotificationAndTapOpensTheMessage() throws Exception {
        GTTransmitMessage message = new GTTransmitMessage();
        // Traced below: title and content become the notification's title and text, and on the
        // intent that opens the message moduleValue 1201 becomes the id extra while module 0 ends
        // as type 1.
        message.setPayload("{\"title\":\"Welcome\",\"content\":\"Take a test\",\"payload\":{\"module\":0,\"moduleValue\":\"1201\"}}".getBytes());
        PushManager.getInstance().transmit(message);
        // Robolectric records the service start instead of running it, so the test builds the
        // service from this intent and delivers one start command with flags 0 and startId 1.
        Intent push = shadowOf(app).getNextStartedService();
        assertEquals(IntentService.class.getName(), push.getComponent().getClassName());
        Robolectric.buildService(IntentService.class, push).create().startCommand(0, 1);

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Welcome", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Take a test", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Tapping the notification sends its broadcast to NotificationReceiver.
        posted.get(0).contentIntent.send();
        // Runs the queued broadcast so the receiver has started the details activity before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MessageDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1201", opened.getStringExtra("id"));
        assertEquals(1, opened.getIntExtra("type", 0));
        // The start comes from a receiver, not an activity, and Android needs
        // FLAG_ACTIVITY_NEW_TASK for that.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        MessageDetailsActivity details = Robolectric.buildActivity(MessageDetailsActivity.class, opened).setup().get();
        // Opening the message clears its notification.
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
        TextView content = details.findViewById(R.id.title);
        // The text is fetched from the backend for id 1201, hence the wait.
        Wait.until(() -> "完成一次体姿评估，了解孩子的体态状况。".equals(content.getText().toString()));
    }

    @Test
    public void afterLoginTheBackendHoldsThePushClientId() {
        Robolectric.buildActivity(MainActivity.class).setup();
        String clientId = PushManager.getInstance().getClientid(app);
        // Matches the raw table text, so it holds only while the JSON is written with no space
        // after the colon.
        Wait.until(() -> BackendRecords.table(server, "users").contains("\"clientId\":\"" + clientId + "\""));
    }

}
