package com.valnedor.stand.server;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

public class NotificationReceiver extends BroadcastReceiver {
    public static final String TAG = "NotificationReceiver";
    private List<Intent> intentList;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // Reads the key "moudler" exactly as spelled. A missing key gives 0, and a missing
        // moduleValue gives an empty string.
        int moduler = bundle.getInt("moudler", 0);
        String moduleValue = bundle.getString("moduleValue", "");


    }

}
