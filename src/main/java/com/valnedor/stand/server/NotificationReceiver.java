/*
 * Routes a broadcast carrying a module code and value to the matching screen. The int extra
 * "moudler" picks the target, defaulting to 0 when absent, which opens message details.
 * "moduleValue" becomes the target's id or record id. The new activity is started with
 * FLAG_ACTIVITY_NEW_TASK because a receiver's context is not an activity.
 */
package com.valnedor.stand.server;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.valnedor.stand.http.YiSplicing;
import com.valnedor.stand.mHome.activity.CourseDetailsActivity;
import com.valnedor.stand.mMy.activity.MessageDetailsActivity;
import com.valnedor.stand.mMy.activity.MyVideoActivity;
import com.valnedor.stand.mTest.activity.BodyReportActivity;
import com.valnedor.stand.util.SPUtils;
import com.valnedor.stand.web.WebViewActivity;

import java.util.HashMap;
import java.util.List;

public class NotificationReceiver extends BroadcastReceiver {
    public static final String TAG = "NotificationReceiver";
    private List<Intent> intentList;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // The key is read as spelled here, so a sender must use the same spelling or every message
        // falls to module 0.
        int moduler = bundle.getInt("moudler", 0);
        String moduleValue = bundle.getString("moduleValue", "");
        // Opens what MyMessageActivity opens for the same item type; other modules open nothing.
        Intent start;
        switch (moduler) {
            case 0:
                start = new Intent(context, MessageDetailsActivity.class).putExtra("id", moduleValue).putExtra("type", 1);
                break;
            case 2:
                start = new Intent(context, BodyReportActivity.class).putExtra("recordid", moduleValue);
                break;
            case 4:
                HashMap<String, String> map = new HashMap<>();
                map.put("userId", SPUtils.getInstance().getString("uid"));
                map.put("token", SPUtils.getInstance().getString("sso_tk"));
                map.put("platform", "ios");
                // The user id, stored token and a fixed platform value are encoded by YiSplicing
                // and joined after "&", so they extend whatever query string moduleValue ends
                // with. For example, moduleValue "/a?b=1" yields the host + "/a?b=1&" + those
                // parameters.
                start = WebViewActivity.newIntent(context, "https://app.sample-host.example" + moduleValue + "&" + YiSplicing.httpParams(map), 3, "");
                break;
            case 5:
                start = new Intent(context, CourseDetailsActivity.class).putExtra("id", moduleValue).putExtra("type", 1);
                break;
            case 7:
                start = new Intent(context, MyVideoActivity.class).putExtra("id", moduleValue);
                break;
            default:
                return;
        }
        context.startActivity(start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

}
