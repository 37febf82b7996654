/*
 * Loads a list of articles for the "problem" string passed in the launching Intent and shows them
 * in a RecyclerView. initView wires the back button and starts the request. The list, its adapters
 * and all item listeners are built only once the response arrives. A tap opens the tapped article
 * in WebViewActivity with a URL assembled from stored user data. A long press dims the window and
 * shows a bottom popup with two share buttons; each shares the article and then reports the share
 * to the server. The dimming and its undo share the window attributes held in lp, so the popup's
 * dismiss listener depends on the long press having set lp first.
 */
package com.valnedor.stand.mTest.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.valnedor.stand.R;
import com.valnedor.stand.base.BaseActivity;
import com.valnedor.stand.http.YiSplicing;
import com.valnedor.stand.mHome.adapter.LanguageAdapter;
import com.valnedor.stand.mHome.been.DoctorPayBeen;
import com.valnedor.stand.mHome.been.UserShareBeen;
import com.valnedor.stand.mMy.adapter.MyArticAdapter;
import com.valnedor.stand.mMy.been.MyFacBeen;
import com.valnedor.stand.net.ApiDataCallBack;
import com.valnedor.stand.net.RetrofitRequest;
import com.valnedor.stand.util.SPUtils;
import com.valnedor.stand.util.ToastUtils;
import com.valnedor.stand.util.WXshare;
import com.valnedor.stand.web.WebViewActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BodyProblemActivity extends BaseActivity {
    /**
     * Views filled by ButterKnife.bind in onCreate; they stay null until that call.
     */
    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.share)
    ImageView share;
    /**
     * Window attributes captured when the popup opens and reused by touchoutsidedismiss, so the
     * same object is dimmed and then restored.
     */
    private WindowManager.LayoutParams lp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // Layout resource handed to BaseActivity.
        return R.layout.activity_body_problem;
    }

    @Override
    protected void statusIconCollor() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Passed to the request as is, even when the caller put no such extra and it is null.
        String problem = getIntent().getStringExtra("problem");
        // Asynchronous: until onSuccess runs the RecyclerView has no adapter, and on error it
        // never gets one, with only a toast shown.
        RetrofitRequest.facmsarchives(problem, new ApiDataCallBack<MyFacBeen>() {
            @Override
            public void onError(String code, String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }

            @Override
            public void onSuccess(MyFacBeen myFacBeen) {
                // Captured by every listener below; their position arguments index straight into
                // this list, so it must stay the list the adapter shows.
                final List<MyFacBeen.DataBean.ListBean> list = myFacBeen.getData().getList();
                recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                final MyArticAdapter adapter = new MyArticAdapter(getActivity(), list);
                // The wrapper takes item taps while the inner adapter takes long presses, so the
                // two listeners are registered on different objects.
                final RecyclerAdapterWithHF recyclerAdapterWithHF = new RecyclerAdapterWithHF(adapter);
                recyclerview.setAdapter(recyclerAdapterWithHF);
                /**
                 * recycler item 监听
                 */
                recyclerAdapterWithHF.setOnItemClickListener(new RecyclerAdapterWithHF.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position) {
                        // Each conditional entry is left out when its value is empty, so it never
                        // shows up in the query string.
                        Map<String, String> params = new HashMap();
                        final String token = SPUtils.getInstance().getString("sso_tk");
                        // Appending "" turns any model id, even null, into a non-empty string, so
                        // this test always passes and id is always added.
                        if (!(TextUtils.isEmpty(list.get(position).getModelId() + ""))) {
                            params.put("id", list.get(position).getId() + "");
                        }
                        if (!(TextUtils.isEmpty(SPUtils.getInstance().getString("uid")))) {
                            params.put("userId", SPUtils.getInstance().getString("uid"));
                        }
                        if (!(TextUtils.isEmpty(token))) {
                            params.put("token", token);
                        }
                        // Put without a check; a HashMap accepts a null author.
                        params.put("author", list.get(position).getAuthor());
                        params.put("platform", "ios");
                        // The query string from YiSplicing.httpParams is appended after the "?".
                        String urls = "https://app.sample-site.example/pages/communication/article-detail?" + YiSplicing.httpParams(params);
                        //文章 社区
                        Intent webIntent = WebViewActivity.newIntent(getActivity(), urls, 3, list.get(position).getTitle());
                        // The id is also passed as an extra, apart from its copy inside the URL.
                        webIntent.putExtra("id", list.get(position).getId() + "");
                        startActivity(webIntent);
                    }
                });
                adapter.setOnItemLongClickListener(new LanguageAdapter.Listener() {
                    @Override
                    public void setOnLongClick(View view, int position) {
                        // Dims the whole activity to 30% opacity while the popup is up;
                        // touchoutsidedismiss sets it back to 1.
                        lp = getWindow().getAttributes();
                        lp.alpha = 0.3f;
                        getWindow().setAttributes(lp);
                        View pop = LayoutInflater.from(getActivity()).inflate(R.layout.sharepup, null);
                        // Focusable popup, full width and wrapped height, so it takes touches
                        // until it is dismissed.
                        PopupWindow popupWindow = new PopupWindow(pop, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
                        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        popupWindow.setOnDismissListener(touchoutsidedismiss);
                        popupWindow.setOutsideTouchable(true);

                        // This background replaces the transparent ColorDrawable set above and is
                        // the one in effect.
                        popupWindow.setBackgroundDrawable(new BitmapDrawable());

                        popupWindow.showAtLocation(pop, Gravity.BOTTOM, 0, 0);
                        ImageView weixi = pop.findViewById(R.id.weixin);
                        ImageView pyq = pop.findViewById(R.id.pyq);
                        // The shared link is keyed by the item's channel id, while the detail page
                        // opened on tap uses its id.
                        final UMWeb web = new UMWeb("http://app.sample-site.example/pages/communication/article-detail-share?id=" + list.get(position).getChannelId());
                        web.setTitle(list.get(position).getTitle());//标题
                        web.setDescription(list.get(position).getContent());//描述
                        // Built once per long press with everything but the channel; each button
                        // sets the channel just before sending it.
                        final UserShareBeen userShareBeen = new UserShareBeen();
                        userShareBeen.setHref("http://app.sample-site.example/pages/communication/article-detail-share?id=" + list.get(position).getChannelId());
                        userShareBeen.setModule(12);
                        userShareBeen.setShareContent(list.get(position).getContent());
                        userShareBeen.setShareTitle(list.get(position).getDescription());
                        userShareBeen.setShareType(0);
                        userShareBeen.setUserId(SPUtils.getInstance().getString("uid"));
                        weixi.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The share is started first, and the record request is sent right
                                // after without waiting for the share's outcome.
                                new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(WXshare.shareListener).share();
                                userShareBeen.setShareChannel("微信好友");
                                // Both callbacks are empty, so a failed record is silently
                                // dropped.
                                RetrofitRequest.usersharingrecord(userShareBeen, new ApiDataCallBack<DoctorPayBeen>() {
                                    @Override
                                    public void onError(String code, String errorMsg) {

                                    }

                                    @Override
                                    public void onSuccess(DoctorPayBeen doctorPayBeen) {

                                    }
                                });
                            }
                        });
                        pyq.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(WXshare.shareListener).share();
                                // Same record object as the other button; tapping both sends it
                                // twice with the channel overwritten.
                                userShareBeen.setShareChannel("微信朋友圈");
                                // As with the first button, any failure of this request is
                                // ignored.
                                RetrofitRequest.usersharingrecord(userShareBeen, new ApiDataCallBack<DoctorPayBeen>() {
                                    @Override
                                    public void onError(String code, String errorMsg) {

                                    }

                                    @Override
                                    public void onSuccess(DoctorPayBeen doctorPayBeen) {

                                    }
                                });
                            }
                        });
                    }
                });
            }
        });
    }
    /**
     * Restores full opacity with the lp saved by the long press; it is registered on each popup,
     * so it runs whenever a popup closes.
     */
    public PopupWindow.OnDismissListener touchoutsidedismiss = new PopupWindow.OnDismissListener() {

        @Override
        public void onDismiss() {
            lp.alpha = 1f;
            getWindow().setAttributes(lp);
        }
    };
}
