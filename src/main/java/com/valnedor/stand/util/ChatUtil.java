/*
 * Opens the customer-service chat screen from an activity, or the login screen when no session
 * token is stored. With a token, it asks ChatClient to register a chat account built from the
 * stored uid and to log in once registration succeeds. It also starts a second login at once and
 * then checks the client's login state. If the client reports a login, the chat intent starts
 * immediately. If not, a toast asks the user to wait and a third login opens the chat only on
 * success. All register and login calls are asynchronous.
 */
package com.valnedor.stand.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.valnedor.stand.login.activity.LoginActivity;

/**
 * 环信在线客服相关跳转工具类
 */
public class ChatUtil {

    /**
     * 跳转客服服务界面
     *
     * @param activity
     */
    public static void convers(Activity activity) {

        // An empty "sso_tk" means no app session, so the login screen opens and nothing else runs.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))) {
            Intent login = new Intent(activity, LoginActivity.class);
            activity.startActivity(login);
            return;
        } else {
            // The chat account name is "android" followed by the stored uid, so uid 42 gives
            // "android42". Every register and login call in this method uses that same name and
            // password.
            ChatClient.getInstance().register("android" + SPUtils.getInstance().getString("uid"), "CHAT_PASSWORD_PLACEHOLDER", new Callback() {
                @Override
                public void onSuccess() {
                    // This login runs only after registration succeeds. A registration error does
                    // nothing here, and the later login calls run regardless.
                    ChatClient.getInstance().login("android" + SPUtils.getInstance().getString("uid"), "CHAT_PASSWORD_PLACEHOLDER", new Callback() {

                        @Override
                        public void onError(int code, String error) {

                        }

                        @Override
                        public void onProgress(int progress, String status) {

                        }

                        @Override
                        public void onSuccess() {
                        }
                    });
                }

                @Override
                public void onError(int code, String error) {
                }

                @Override
                public void onProgress(int progress, String status) {
                }
            });
        }
        // This login is issued straight after the register request, without waiting for it, and
        // its result is ignored.
        ChatClient.getInstance().login("android" + SPUtils.getInstance().getString("uid"), "CHAT_PASSWORD_PLACEHOLDER" ,new Callback() {

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onSuccess() {
            }
        });
        // 判断是否有登录信息
        if (ChatClient.getInstance().isLoggedInBefore()) {
            // Login state was read synchronously just above, so the chat opens without waiting for
            // the login requests issued earlier in this method.
            Intent intent = new IntentBuilder(activity).setServiceIMNumber("SERVICE_IM_NUMBER_PLACEHOLDER").build();
            activity.startActivity(intent);
        } else {//未登录，先执行登录，在进行跳转聊天页面
            Toast.makeText(activity, "请稍等", Toast.LENGTH_SHORT).show();
            // The chat screen is started only in onSuccess, so it opens only once this login
            // completes.
            ChatClient.getInstance().login("android" + SPUtils.getInstance().getString("uid"), "CHAT_PASSWORD_PLACEHOLDER", new Callback() {
                @Override
                public void onSuccess() {
                    Log.i("环信登录", "success");
                    Intent intent = new IntentBuilder(activity).setServiceIMNumber("SERVICE_IM_NUMBER_PLACEHOLDER").build();
                    activity.startActivity(intent);
                }

                @Override
                public void onError(int code, String error) {
                    // On failure the error is logged and shown, and the chat screen does not open.
                    Log.i("环信登录", code + "=" + error);
                    // The toast is posted through runOnUiThread, so it is shown on the main thread
                    // whichever thread delivers the callback.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showShort(error);
                        }
                    });
                }

                @Override
                public void onProgress(int progress, String status) {
                }
            });
        }

    }
}
