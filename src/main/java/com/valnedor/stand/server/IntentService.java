/*
 * Receives callbacks from the push SDK's intent service and turns pass-through messages into local
 * notifications. onReceiveMessageData turns the raw payload bytes into a string using the platform
 * default charset and hands it to showNotification. showNotification parses that string as JSON
 * into PushConstants and passes the title, content, and the payload's module and module value to
 * NotificationUtils. Every other callback only writes a log line.
 */
package com.valnedor.stand.server;

import android.app.NotificationManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public class IntentService extends GTIntentService {

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Log.e("GTIntentService", "onReceiveClientId -> clientid = " + pid);

    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {

        String appid = gtTransmitMessage.getAppid();

        Log.i("dadfafafaf", "onReceiveMessageData: "+gtTransmitMessage+appid);
        byte[] payload = gtTransmitMessage.getPayload();
        String data = new String(payload);
        Log.i("GTIntentService", "onReceiveMessageData: "+data);
        Log.i("dadfafafaf", "onReceiveMessageData: "+data);
        // Any exception from parsing or showing the notification, such as malformed JSON or a
        // message without a payload object, is logged here instead of escaping the callback.
        try {
            showNotification(context, data);
        } catch (Exception e) {
            Log.e("GTIntentService", e.toString());
        }

    }

    private void showNotification(Context context,String json) {
        Log.i("dadfafafaf", "555555555");
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Gson gson = new Gson();
        // fromJson returns null for empty input, so an empty message fails at getTitle and lands
        // in the caller's catch.
        PushConstants pushConstants = gson.fromJson(json,PushConstants.class);
        String title = pushConstants.getTitle();
        String content = pushConstants.getContent();
        // A message lacking either a title or content produces no notification, so its module data
        // is never used.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)){
            return;
        }
        NotificationUtils.showIntentNotification(context, title, content, pushConstants.getPayload().getModule(),
                pushConstants.getPayload().getModuleValue());



    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e("GTIntentService", "onReceiveClientId -> clientid = " + clientid);

    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Log.e("GTIntentService", "onReceiveClientId -> clientid = " + online);

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {
        Log.e("GTIntentService", "onReceiveClientId -> clientid = " + gtCmdMessage);

    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {
        Log.e("GTIntentService", "onReceiveClientId -> clientid = " + gtNotificationMessage);

    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {
        Log.e("GTIntentService", "onReceiveClientId -> clientid = " + gtNotificationMessage);

    }
}
