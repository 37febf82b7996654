/*
 * Shows a paged list of articles from RetrofitRequest.Mysub in a RecyclerView and loads more as
 * the user scrolls to its end. onResume calls initData, which fetches page 1 and builds a new
 * layout manager, MySubAdapter and RecyclerAdapterWithHF wrapper, so every return to the screen
 * starts the list over. After that, the scroll listener set in initView calls initdatas, which
 * appends later pages to list. A tap opens the article in WebViewActivity. A long press dims the
 * window and opens a share popup, and closing the popup restores the window through the shared lp
 * field.
 */
package com.valnedor.stand.mHome.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.valnedor.stand.R;
import com.valnedor.stand.base.BaseFragment;
import com.valnedor.stand.http.YiSplicing;
import com.valnedor.stand.mHome.activity.LabelActivity;
import com.valnedor.stand.mHome.adapter.MySubAdapter;
import com.valnedor.stand.mHome.been.ArticleBeen;
import com.valnedor.stand.mHome.been.DoctorPayBeen;
import com.valnedor.stand.mHome.been.UserShareBeen;
import com.valnedor.stand.net.ApiDataCallBack;
import com.valnedor.stand.net.RetrofitRequest;
import com.valnedor.stand.util.DataHelper;
import com.valnedor.stand.util.SPUtils;
import com.valnedor.stand.util.ToastUtils;
import com.valnedor.stand.util.WXshare;
import com.valnedor.stand.web.WebViewActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;
import java.util.List;

public class MySubFragment extends BaseFragment {


    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Set in onCreateView and released in onDestroyView, so the bound views are only usable
     * between those two calls.
     */
    Unbinder unbinder;
    /**
     * Tapping it opens LabelActivity; initData sets this listener again on every call.
     */
    @BindView(R.id.putquest)
    LinearLayout putquest;
    private MySubAdapter mySubAdapter;
    /**
     * Holds the rows on screen. initData replaces it with the page-1 result, initdatas appends
     * each later page, and the click handlers read rows from it by position.
     */
    private List<ArticleBeen.DataBean.ListBean> list;
    /**
     * A new manager is given to the RecyclerView at each load in initData and read by the scroll
     * listener to find the last visible row.
     */
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    /**
     * Each reload starts again from page 1. Each later load increments it before requesting, so
     * the second request asks for page 2.
     */
    int pager=1;
    /**
     * Window attributes saved by the long-press handler after it sets alpha to 0.3;
     * touchoutsidedismiss writes 1.0 back through this same object, and it only runs for popups
     * opened by that handler, after lp is set.
     */
    private WindowManager.LayoutParams lp;
    /**
     * True while a next page is on its way, so further scroll events ask for no other.
     */
    private boolean loading;
    @Override
    protected void initView() {
        // Requests the next page when the last row becomes visible: with 10 rows, a last visible
        // position of 9 gives 9 + 1 == 10. The loading flag keeps repeated scroll events from
        // sending more requests before the reply arrives.
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!loading && linearLayoutManager.findLastVisibleItemPosition() + 1 == mySubAdapter.getItemCount()){
                    initdatas();
                }
            }
        });
    }

    /**
     * Fetches the next page and appends its rows; loading is cleared in both callbacks, so a
     * failed request does not block later scroll-triggered loads.
     */
    private void initdatas() {
        ++pager;
        loading = true;
        RetrofitRequest.Mysub(pager, new ApiDataCallBack<ArticleBeen>() {
            @Override
            public void onSuccess(ArticleBeen articleBeen) {
                loading = false;
                List<ArticleBeen.DataBean.ListBean> list1 = articleBeen.getData().getList();
                list.addAll(list1);
                // notifyDataSetChanged redraws every row, so the appended items appear below the
                // earlier pages.
                mySubAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String code, String errorMsg) {
                loading = false;
            }
        });

    }

    @Override
    public void initData() {
        putquest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(), LabelActivity.class);
                startActivity(intent);
            }
        });
        // Resetting here makes a reload from onResume begin at page 1, and the next scroll load
        // ask for page 2.
        pager = 1;
        RetrofitRequest.Mysub(pager, new ApiDataCallBack<ArticleBeen>() {
            @Override
            public void onSuccess(ArticleBeen articleBeen) {
                int code = articleBeen.getCode();
                // For this code the user is told to log in again and the stored user info is
                // cleared, while list and the adapter are left as they were.
                if (code==100005002){
                    Toast.makeText(getContext(),"请重新登录",Toast.LENGTH_SHORT).show();
                    DataHelper.clearUserInfo();
                }else {
                    list = articleBeen.getData().getList();
                    // A fresh manager is made on each load because the scroll listener reads
                    // linearLayoutManager, which has to be the one attached to recycler.
                    linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                    recycler.setLayoutManager(linearLayoutManager);
                    mySubAdapter=new MySubAdapter(getActivity(),list);
                    // The tap listener goes on the wrapper, while the long-press listener goes on
                    // MySubAdapter itself.
                    RecyclerAdapterWithHF hf=new RecyclerAdapterWithHF(mySubAdapter);
                    recycler.setAdapter(hf);
                    hf.setOnItemClickListener(new RecyclerAdapterWithHF.OnItemClickListener() {
                        @Override
                        public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position) {
                            // Builds the detail page's query: id, then userId and token only when
                            // their stored values are non-empty, plus fixed author and platform
                            // values, all joined by YiSplicing.httpParams onto the detail URL.
                            HashMap<String, String> map = new HashMap<>();
                            String ssoToken = SPUtils.getInstance().getString("sso_tk");
                            if (!TextUtils.isEmpty(list.get(position).getId() + "")) {
                                map.put("id", list.get(position).getId() + "");
                            }
                            if (!TextUtils.isEmpty(SPUtils.getInstance().getString("uid"))) {
                                map.put("userId", SPUtils.getInstance().getString("uid"));
                            }
                            if (!TextUtils.isEmpty(ssoToken)) {
                                map.put("token", ssoToken);
                            }
                            map.put("author", "undefined");
                            map.put("platform", "ios");

                            String url = "https://app.example/pages/communication/article-detail?" + YiSplicing.httpParams(map);
                            // Mode 3 and the row's title go to WebViewActivity.newIntent, and the
                            // id is also added as an extra.
                            Intent intent = WebViewActivity.newIntent(getActivity(), url, 3,  list.get(position).getTitle());
                            intent.putExtra("id",list.get(position).getId()+"");
                            startActivity(intent);
                        }
                    });
                    mySubAdapter.setOnItemLongClickListener(new MySubAdapter.Listener() {
                        @Override
                        public void setOnLongClick(View v, int position) {
                            // Dims the activity window to 30% opacity while the popup is open.
                            lp = getActivity().getWindow().getAttributes();
                            lp.alpha = 0.3f;
                            getActivity().getWindow().setAttributes(lp);
                            View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.sharepup,null);
                            // Full width, content height and focusable; a touch outside closes it,
                            // which runs touchoutsidedismiss.
                            PopupWindow pup=new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,true);
                            pup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            pup.setOnDismissListener(touchoutsidedismiss);
                            pup.setOutsideTouchable(true);
                            pup.setBackgroundDrawable(new BitmapDrawable());
                            // Anchored at the bottom of the screen.
                            pup.showAtLocation(contentView, Gravity.BOTTOM,0,0);
                            ImageView weixin = contentView.findViewById(R.id.weixin);
                            ImageView pyq = contentView.findViewById(R.id.pyq);
                            // The shared link carries only the article id; the title and
                            // description come from the same row.
                            UMWeb web = new UMWeb("http://app.example/pages/communication/article-detail-share?id="+ list.get(position).getId()+"");
                            web.setTitle( list.get(position).getTitle());//标题
                            web.setDescription(list.get(position).getDescription());//描述
                            // Describes this share for the usersharingrecord call; both buttons
                            // use this one object, and each click sets its own channel before
                            // sending.
                            UserShareBeen userShareBeen = new UserShareBeen();
                            userShareBeen.setHref("http://app.example/pages/communication/article-detail-share?id="+ list.get(position).getId()+"");
                            userShareBeen.setModule(12);
                            userShareBeen.setShareContent(list.get(position).getDescription());
                            userShareBeen.setShareTitle(list.get(position).getTitle());
                            userShareBeen.setShareType(0);
                            userShareBeen.setUserId(SPUtils.getInstance().getString("uid"));
                            weixin.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Starts the WeChat friend share and records it at once,
                                    // without waiting for the share result; the reply to the
                                    // record request is ignored.
                                    new ShareAction(getActivity())
                                            .setPlatform(SHARE_MEDIA.WEIXIN)
                                            .withMedia(web)
                                            .setCallback(WXshare.shareListener)
                                            .share();
                                    userShareBeen.setShareChannel("微信好友");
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
                            pyq.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Same as the friend button, but shares to WeChat Moments and
                                    // records that channel label.
                                    new ShareAction(getActivity())
                                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                            .withMedia(web)
                                            .setCallback(WXshare.shareListener)
                                            .share();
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
            }

            @Override
            public void onError(String code, String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the @BindView fields to the view the base class inflated, and keeps the Unbinder
        // for onDestroyView.
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this,inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings so the fragment holds no reference to the destroyed view.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 each time the fragment resumes.
        initData();
    }

    @Override
    protected int setContentView() {
        return R.layout.mysubfragment;
    }
    /**
     * Restores full opacity through lp, the same attributes object the long-press handler changed.
     */
    public PopupWindow.OnDismissListener touchoutsidedismiss = new PopupWindow.OnDismissListener() {
        //在dismiss中恢复透明度
        @Override
        public void onDismiss() {
            lp.alpha = 1.0f;
            getActivity().getWindow().setAttributes(lp);
        }
    };
}
