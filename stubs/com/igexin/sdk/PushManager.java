// Stand-in for Getui's PushManager: once initialised, gives this installation's push client id (generated once and kept in SharedPreferences); transmit does the push server's part, handing a message to the service registered with registerPushIntentService.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.igexin.sdk.message.GTTransmitMessage;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private Context context;
    private Class<? extends GTIntentService> service;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        this.context = context.getApplicationContext();
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
        this.service = service;
    }

    public String getClientid(Context context) {
        if (this.context == null) {
            return null;
        }
        SharedPreferences preferences = context.getSharedPreferences("getui", Context.MODE_PRIVATE);
        String clientid = preferences.getString("clientid", null);
        if (clientid == null) {
            clientid = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString("clientid", clientid).apply();
        }
        return clientid;
    }

    public void transmit(GTTransmitMessage message) {
        if (context != null && service != null) {
            context.startService(new Intent(context, service).putExtra(GTIntentService.EXTRA_TRANSMIT_MESSAGE, message));
        }
    }
}
