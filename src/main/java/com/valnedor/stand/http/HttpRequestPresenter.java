/*
 * Builds OkHttp requests for GET, JSON POST, DELETE and multipart upload, and each one passes
 * through execute. execute tags the call with its activity, optionally shows a loading dialog, and
 * enqueues it. Replies and failures are posted to the main thread, where the dialog is closed
 * before the callback runs; calls cancelled in the meantime get no callback. The single instance
 * exists only after init, and all requests share the client of init's OKHttpRequest.
 */
package com.valnedor.stand.http;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.valnedor.stand.base.BaseActivity;
import com.valnedor.stand.dialog.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends requests to full URLs and reads the reply envelope {code, msg, data}: code 0 goes to
 * success(data, msg), any other code to failed(code, msg, data, "" + code), a network failure to
 * failed(-1, message, "", "-1"). Requests are tagged with their activity so that
 * cancelRequest(activity) drops them.
 */
public class HttpRequestPresenter {

    /**
     * Null until init is called; getInstance returns it as is, so a request made before init
     * throws a NullPointerException.
     */
    private static HttpRequestPresenter sInstance;

    private final OKHttpRequest mRequest;
    /**
     * Bound to the main looper, so the dialog and every callback run on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private HttpRequestPresenter(OKHttpRequest request) {
        mRequest = request;
    }

    public static void init(OKHttpRequest request) {
        sInstance = new HttpRequestPresenter(request);
    }

    public static HttpRequestPresenter getInstance() {
        return sInstance;
    }

    public void requestGet(BaseActivity activity, boolean showLoading, String url, IRequestCallBack callBack) {
        execute(activity, showLoading, new Request.Builder().url(url).get(), callBack);
    }

    /**
     * params are appended to url as its query.
     */
    public void requestGet(int type, BaseActivity activity, boolean showLoading, String url, HashMap<String, String> params, IRequestCallBack callBack) {
        // A '?' is added only if url doesn't already end with one: "/list" becomes "/list?"
        // followed by the joined params, while "/list?" gets no second one.
        String fullUrl = url + (url.endsWith("?") ? "" : "?") + YiSplicing.httpParams(params);
        requestGet(activity, showLoading, fullUrl, callBack);
    }

    public void requestJsonPost(BaseActivity activity, boolean showLoading, String url, HashMap<String, String> params, IRequestCallBack callBack) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        execute(activity, showLoading, new Request.Builder().url(url).post(body), callBack);
    }

    public void requestDelete(BaseActivity activity, boolean showLoading, String url, IRequestCallBack callBack) {
        execute(activity, showLoading, new Request.Builder().url(url).delete(), callBack);
    }

    /**
     * Multipart upload: the params as form fields and the file as "file".
     */
    public void upload(BaseActivity activity, String url, boolean showLoading, HashMap<String, String> params, File file, IRequestCallBack callBack) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // params must not be null, since its entries are read here. Each entry becomes a plain
        // text form field before the file part is added.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.addFormDataPart(entry.getKey(), entry.getValue());
        }
        builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        execute(activity, showLoading, new Request.Builder().url(url).post(builder.build()), callBack);
    }

    public void cancelRequest(BaseActivity activity) {
        for (Call call : mRequest.getClient().dispatcher().queuedCalls()) {
            // Tags are compared by identity, so only calls built for this exact activity instance
            // are cancelled. Both queued and running lists are scanned because a call can be in
            // either.
            if (call.request().tag() == activity) {
                call.cancel();
            }
        }
        for (Call call : mRequest.getClient().dispatcher().runningCalls()) {
            if (call.request().tag() == activity) {
                call.cancel();
            }
        }
    }

    private void execute(final BaseActivity activity, boolean showLoading, Request.Builder builder, final IRequestCallBack callBack) {
        // No dialog is shown when showLoading is false, activity is null or the activity is
        // already finishing; a null activity still serves as the request tag.
        final LoadingDialog dialog = showLoading && activity != null && !activity.isFinishing() ? new LoadingDialog(activity) : null;
        if (dialog != null) {
            dialog.show();
        }
        mRequest.getClient().newCall(builder.tag(activity).build()).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // dialog is non-null only when activity was, so the isDestroyed check
                        // never meets a null activity. Skipping cancel on a destroyed activity
                        // avoids touching its dead window.
                        if (dialog != null && !activity.isDestroyed()) {
                            dialog.cancel();
                        }
                        if (!call.isCanceled()) {
                            callBack.failed(-1, e.getMessage(), "", "-1");
                        }
                    }
                });
            }

            @Override
            public void onResponse(final Call call, Response response) throws IOException {
                // The body is read here on OkHttp's thread, since string() may block on the
                // network, and only the text crosses to the main thread.
                final String body = response.body() == null ? "" : response.body().string();
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (dialog != null && !activity.isDestroyed()) {
                            dialog.cancel();
                        }
                        if (call.isCanceled()) {
                            return;
                        }
                        int code;
                        String msg;
                        String data;
                        try {
                            JSONObject json = new JSONObject(body);
                            // A reply without code counts as -1 and goes to failed. For example,
                            // {"code":0,"msg":"ok","data":{"id":1}} yields success with data
                            // {"id":1} and msg ok, while {"code":401,"msg":"x"} yields failed(401,
                            // "x", "", "401").
                            code = json.optInt("code", -1);
                            msg = json.optString("msg");
                            Object value = json.opt("data");
                            data = value == null || value == JSONObject.NULL ? "" : value.toString();
                        } catch (JSONException e) {
                            // A body that is not a JSON object, such as an HTML error page, ends
                            // here as failed(-1, parser message, "", "-1").
                            callBack.failed(-1, e.getMessage(), "", "-1");
                            return;
                        }
                        if (code == 0) {
                            callBack.success(data, msg);
                        } else {
                            callBack.failed(code, msg, data, "" + code);
                        }
                    }
                });
            }
        });
    }
}
