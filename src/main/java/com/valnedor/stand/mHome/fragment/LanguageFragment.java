/*
 * Shows a paged list of articles and opens a tapped article in a web view, with the user's stored
 * id and token in the query. On long press it offers a share sheet that shares the article and
 * records the share on the server. initData installs the load-more listener and fetches the
 * current page; on success it appends the page to arraylist and builds a fresh adapter and click
 * handlers, and initDatas then appends later pages through that adapter. page and arraylist are
 * shared by both fetches and by the pull-to-refresh handler, which resets them. The long-press
 * handler dims the window and fills lp, which touchoutsidedismiss uses to undo the dimming.
 */
package com.valnedor.stand.mHome.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valnedor.stand.R;
import com.valnedor.stand.base.BaseFragment;
import com.valnedor.stand.http.YiSplicing;
import com.valnedor.stand.mHome.adapter.LanguageAdapter;
import com.valnedor.stand.mHome.been.DoctorPayBeen;
import com.valnedor.stand.mHome.been.LanguageBeen;
import com.valnedor.stand.mHome.been.UserShareBeen;
import com.valnedor.stand.mHome.presenter.LanguagePresenterLmpl;
import com.valnedor.stand.mHome.view.LanguageView;
import com.valnedor.stand.mMy.been.FacmsBeen;
import com.valnedor.stand.net.ApiDataCallBack;
import com.valnedor.stand.net.RetrofitRequest;
import com.valnedor.stand.util.SPUtils;
import com.valnedor.stand.util.WXshare;
import com.valnedor.stand.web.WebViewActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LanguageFragment extends BaseFragment implements LanguageView {

    @BindView(R.id.recycler)
    XRecyclerView recycler;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.nodata)
    TextView nodata;
    /**
     * Created in initData's success callback, so initDatas and load-more rely on that callback
     * having run.
     */
    private LanguageAdapter languageAdapter;
    private RecyclerAdapterWithHF hf;
    /**
     * Single list shared by every adapter built here; items are only appended or cleared in place.
     */
    final List<FacmsBeen.DataBean.ListBean> arraylist = new ArrayList<>();
    /**
     * Next page number; initData advances it only on a non-empty reply, while initDatas advances
     * it on every reply.
     */
    private int page=1;

    private LanguagePresenterLmpl languagePresenterLmpl;
    Unbinder unbinder;
    /**
     * Window attributes saved by the long-press handler and reused by touchoutsidedismiss to
     * restore opacity.
     */
    private WindowManager.LayoutParams lp;

    @Override
    protected void initView() {
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Closes the spinner at once and reloads from page 1; initData then replaces the
                // adapter, so the emptied list is redrawn with the first page.
                smart.finishRefresh();
                page = 1;
                arraylist.clear();
                initData();
            }
        });

        arraylist.clear();
        // The presenter is created once and reused if initView runs again.
        if (languagePresenterLmpl == null) {
            languagePresenterLmpl = new LanguagePresenterLmpl(this);
        }
        // The reply comes back through setlanguage, this fragment's LanguageView callback.
        languagePresenterLmpl.getlanguage(getActivity());
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

    }

    @Override
    public void initData() {
        recycler.setPullRefreshEnabled(false);
        recycler.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                recycler.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                initDatas();
                recycler.refreshComplete();
            }
        });
        RetrofitRequest.language(page, new ApiDataCallBack<FacmsBeen>() {
            @Override
            public void onSuccess(FacmsBeen facmsBeen) {
                List<FacmsBeen.DataBean.ListBean> list = facmsBeen.getData().getList();
                // An empty page hides the list and shows the nodata view; page is not advanced, so
                // the same page is asked for next time.
                if (list.size()==0){
                    nodata.setVisibility(View.VISIBLE);
                    recycler.setVisibility(View.GONE);
                }else {
                    page ++;
                }
                arraylist.addAll(list);
                // A new adapter and header/footer wrapper are built on each success, and the click
                // listeners below are attached to that new pair each time.
                languageAdapter=new LanguageAdapter(getActivity(),arraylist);
                hf = new RecyclerAdapterWithHF(languageAdapter);
                recycler.setAdapter(hf);
                hf.setOnItemClickListener(new RecyclerAdapterWithHF.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position) {
                        // Builds the article page query: id is added when getModelId turned into
                        // text is non-empty, userId and token only when stored and non-empty, and
                        // author and platform always.
                        Map<String, String> map = new HashMap<>();
                        String sso_tk = SPUtils.getInstance().getString("sso_tk");
                        if (!TextUtils.isEmpty(arraylist.get(position-1).getModelId()+"")){
                            map.put("id",arraylist.get(position-1).getId()+"");
                        }
                        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("uid"))) {
                            map.put("userId", SPUtils.getInstance().getString("uid"));
                        }
                        if (!TextUtils.isEmpty(sso_tk)) {
                            map.put("token", sso_tk);
                        }
                        map.put("author",arraylist.get(position-1).getAuthor());
                        map.put("platform", "ios");
                        // YiSplicing.httpParams turns the map into the query string placed after
                        // the question mark.
                        String url = "https://app.example/pages/communication/article-detail?" + YiSplicing.httpParams(map);
                        // Opens the page with 3 as the mode argument and the article title; id and
                        // description also travel as extras, both converted with +"", so a null
                        // value arrives as the text null.
                        Intent intent = WebViewActivity.newIntent(getActivity(), url, 3,arraylist.get(position-1).getTitle());
                        intent.putExtra("id",arraylist.get(position-1).getId()+"");
                        intent.putExtra("descri",arraylist.get(position-1).getDescription()+"");
                        startActivity(intent);
                    }
                });
                languageAdapter.setOnItemLongClickListener(new LanguageAdapter.Listener() {
                    @Override
                    public void setOnLongClick(View v, int position) {
                          // Dims the window to 30% opacity while the share sheet is open; this
                          // same lp object is set back to full opacity by touchoutsidedismiss.
                          lp = getActivity().getWindow().getAttributes();
                            //0.0-1.0
                            lp.alpha = 0.3f;
                            getActivity().getWindow().setAttributes(lp);
                            View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.sharepup,null);
                            final PopupWindow settingWindow =new PopupWindow(contentView,
                                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                            // This transparent background is replaced by the BitmapDrawable set
                            // below, and only the later call takes effect.
                            settingWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            //给PopupWindow添加一个监听，封装到touchoutsidedismiss 里面
                            settingWindow.setOnDismissListener(touchoutsidedismiss);

                            //点击外部popueWindow消失
                            settingWindow.setOutsideTouchable(true);
                            settingWindow.setBackgroundDrawable(new BitmapDrawable());
                            // Shown at the bottom across the full width and created focusable, so
                            // an outside touch or back press dismisses it and fires
                            // touchoutsidedismiss.
                            settingWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
                            ImageView weixin=contentView.findViewById(R.id.weixin);
                            ImageView pyq=contentView.findViewById(R.id.pyq);
                            // The shared link and the share record carry the same article id; the
                            // record also takes the title and description.
                            UMWeb web = new UMWeb("http://app.example/pages/communication/article-detail-share?id="+arraylist.get(position-1).getId());
                            web.setTitle(arraylist.get(position-1).getTitle());//标题
                            web.setDescription(arraylist.get(position-1).getDescription());//描述

                            // One record object serves both buttons; each click sets its channel
                            // just before sending it, and module and share type are fixed values.
                            UserShareBeen userShareBeen = new UserShareBeen();
                            userShareBeen.setHref("http://app.example/pages/communication/article-detail-share?id="+arraylist.get(position-1).getId());
                            userShareBeen.setModule(12);
                            userShareBeen.setShareContent(arraylist.get(position-1).getDescription());
                            userShareBeen.setShareTitle(arraylist.get(position-1).getTitle());
                            userShareBeen.setShareType(0);
                            userShareBeen.setUserId(SPUtils.getInstance().getString("uid"));
                            weixin.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Starts the share to SHARE_MEDIA.WEIXIN, then sends the
                                    // record without waiting for the share's outcome; the sheet
                                    // closes when the record call finishes, whether it succeeds or
                                    // fails.
                                    new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(WXshare.shareListener).share();
                                    userShareBeen.setShareChannel("微信好友");
                                    RetrofitRequest.usersharingrecord(userShareBeen, new ApiDataCallBack<DoctorPayBeen>() {
                                        @Override
                                        public void onSuccess(DoctorPayBeen doctorPayBeen) {
                                            settingWindow.dismiss();
                                        }

                                        @Override
                                        public void onError(String code, String errorMsg) {
                                            settingWindow.dismiss();
                                        }
                                    });

                                }
                            });
                            pyq.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Same flow for SHARE_MEDIA.WEIXIN_CIRCLE, except that the
                                    // record callbacks leave the sheet open.
                                    new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(WXshare.shareListener).share();
                                    userShareBeen.setShareChannel("微信朋友圈");
                                    RetrofitRequest.usersharingrecord(userShareBeen, new ApiDataCallBack<DoctorPayBeen>() {
                                        @Override
                                        public void onSuccess(DoctorPayBeen doctorPayBeen) {

                                        }

                                        @Override
                                        public void onError(String code, String errorMsg) {

                                        }
                                    });
                                }
                            });
                        }
                });

            }

            // A failed fetch changes nothing on screen and leaves page as it was.
            @Override
            public void onError(String code, String errorMsg) {

            }
        });
    }

    private void initDatas() {
        // Load-more requests the current page and appends it through the existing adapter; unlike
        // initData, it advances page even on an empty reply and never shows the nodata view.
        RetrofitRequest.language(page, new ApiDataCallBack<FacmsBeen>() {
            @Override
            public void onSuccess(FacmsBeen facmsBeen) {
                List<FacmsBeen.DataBean.ListBean> list = facmsBeen.getData().getList();
                page ++;
                arraylist.addAll(list);
                languageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding the view returned by BaseFragment keeps the Unbinder that onDestroyView needs.
        View viewContent = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, viewContent);
        return viewContent;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbind clears the bound view fields once the view is gone; a second call would throw, so
        // it pairs one-to-one with onCreateView.
        unbinder.unbind();
    }
    @Override
    public void onResume() {
        super.onResume();

    }
    @Override
    public void setlanguage(String data) {
        // Logs the raw payload, then parses it with Gson into LanguageBeen.
        Log.i("adwadwd",data);
        LanguageBeen languageBeen = new Gson().fromJson(data, LanguageBeen.class);

    }

    @Override
    protected int setContentView() {
        return R.layout.languagefragment;
    }

    /**
     * Sets lp back to full opacity; lp is filled by the long-press handler, which is also the only
     * place this listener is attached to a popup.
     */
    public PopupWindow.OnDismissListener touchoutsidedismiss = new PopupWindow.OnDismissListener() {

        @Override
        public void onDismiss() {
            lp.alpha=1f;
            getActivity().getWindow().setAttributes(lp);

        }
    };
}
