/*
 * Runs the "my" tab: a header that switches between a logged-in and a logged-out layout, and, once
 * logged in, a paged list of reports. Whether the user counts as logged in is read each time from
 * the stored "sso_tk" value: initView, onResume and a REFRESH_LOGIN_INFO event all call
 * setLoginView or setNoLoginView from it. setLoginView ends by calling initdatas, which loads the
 * list. Every list request reads the shared fields timeseq, datas and mpage: filter changes set
 * mpage to 1 and reload, a first-page reply replaces arrayList and sets mpage to 2, and load-more
 * appends and increments it. Popups dim the activity window by lowering its alpha and restore it
 * on dismiss, and the EventBus registration made in onCreateView is undone in onDestroyView.
 */
package com.valnedor.stand.mMy;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.valnedor.stand.R;
import com.valnedor.stand.aMain.MainActivity;
import com.valnedor.stand.application.MyApplication;
import com.valnedor.stand.base.BaseFragment;
import com.valnedor.stand.login.activity.LoginActivity;
import com.valnedor.stand.login.presenter.LoginPresenterImpl;
import com.valnedor.stand.login.view.LoginView;
import com.valnedor.stand.mHome.been.DoctorPayBeen;
import com.valnedor.stand.mMy.activity.MyMessageActivity;
import com.valnedor.stand.mMy.activity.VipActivity;
import com.valnedor.stand.mMy.adapter.HealthRecorAdapter;
import com.valnedor.stand.mMy.been.HealthBeen;
import com.valnedor.stand.mMy.been.ModileBeen;
import com.valnedor.stand.mMy.been.SettingBean;
import com.valnedor.stand.mMy.been.VipsBeen;
import com.valnedor.stand.mTest.activity.BodyReportActivity;
import com.valnedor.stand.net.ApiDataCallBack;
import com.valnedor.stand.net.RetrofitRequest;
import com.valnedor.stand.pay.PayActivity;
import com.valnedor.stand.util.ActivityUtils;
import com.valnedor.stand.util.AppContract;
import com.valnedor.stand.util.MessageEvent;
import com.valnedor.stand.util.PickerUtils;
import com.valnedor.stand.util.RefreshEvent;
import com.valnedor.stand.util.SPUtils;
import com.valnedor.stand.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends BaseFragment implements LoginView {
    @BindView(R.id.m_my_setting)
    ImageView mMySetting;
    @BindView(R.id.m_my_top)
    RelativeLayout mMyTop;
    @BindView(R.id.m_my_scrollView)
    NestedScrollView mMyScrollView;
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView calls unbind on it, which
     * releases the bound view fields.
     */
    Unbinder unbinder;
    @BindView(R.id.m_my_headpic)
    ImageView mMyHeadpic;
    @BindView(R.id.m_my_username)
    TextView mMyUsername;
    @BindView(R.id.m_my_login)
    TextView mMyLogin;
    @BindView(R.id.m_my_member)
    LinearLayout mMyMember;
    /**
     * Window attributes shared by the login and contact-number popups and by touchoutsidedismiss.
     * Those popups set lp before showing, which gives the listener a value to write alpha 1 into
     * when they close.
     */
    private WindowManager.LayoutParams lp;
    @BindView(R.id.view_my_head)
    RelativeLayout viewMyHead;
    @BindView(R.id.goeval)
    Button goeval;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.timesequ)
    LinearLayout timesequ;
    @BindView(R.id.timedata)
    TextView timedata;
    @BindView(R.id.selecttime)
    LinearLayout selecttime;
    @BindView(R.id.recycler)
    XRecyclerView recycler;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.relevant)
    ImageView relevant;
    @BindView(R.id.call)
    ImageView call;
    @BindView(R.id.linear)
    LinearLayout linear;
    /**
     * Sort order sent to getReportList, either "desc" or "asc"; it is switched together with
     * timecheck and the label in the timesequ click handler.
     */
    private String timeseq = "desc";
    /**
     * True while the order is descending. The first toggle sets it to false with "asc", and the
     * next toggle sets it back to true with "desc".
     */
    private boolean timecheck = true;
    /**
     * Page number sent by the next list request. Trace: a filter change sets 1, the reply sets 2,
     * a load-more asks for page 2 and its reply moves mpage to 3.
     */
    private int mpage = 1;
    private HealthRecorAdapter healthRecorAdapter;
    /**
     * Date filter sent with every list request. initdatas sets it to an empty string while
     * timedata shows the placeholder label, otherwise to the label text, and load-more reuses it
     * so later pages keep the same filter.
     */
    private String datas;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.viptitle)
    TextView viptitle;
    private LoginPresenterImpl loginPresenter;
    /**
     * Backing list shared with each new HealthRecorAdapter. The click handlers look rows up in it
     * by position, so positions refer to this list and not to the reply.
     */
    final List<HealthBeen.DataBean.ListBean> arrayList = new ArrayList<>();
    @BindView(R.id.cuseserver)
    TextView cuseserver;
    /**
     * Phone numbers from the settings reply, split at each comma. It stays null until SettingData
     * succeeds, and the contact click handler returns early until it holds at least two entries.
     */
    private String[] split;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);
        EventBus.getDefault().register(this);
        return v;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_my;
    }

    @Override
    public void initData() {

    }


    @Override
    protected void initView() {

        // Of the settings reply only the phone string is kept, split on commas. For example, "A,B"
        // gives split[0] "A" and split[1] "B", and "A" alone gives one entry, which the click
        // guard rejects.
        RetrofitRequest.SettingData(new ApiDataCallBack<SettingBean>() {
            @Override
            public void onSuccess(SettingBean settingBean) {
                SettingBean.DataBean data = settingBean.getData();
                String email = data.getEmail();
                String address = data.getAddress();
                String phone = data.getPhone();
                String website = data.getWebsite();
                split = phone.split(",");
            }

            @Override
            public void onError(String errorCode, String errorMsg) {

            }
        });
        cuseserver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing to show until the settings reply has given two numbers.
                if (split == null || split.length < 2) {
                    return;
                }
                View inflate = View.inflate(getActivity(), R.layout.contact_us_popup, null);
                // Focusable, outside-touchable and given a background drawable, so that touching
                // outside the popup dismisses it and fires the dismiss listener.
                final PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setFocusable(true);
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                popupWindow.setOutsideTouchable(true);
                popupWindow.setTouchable(true);
                // The window is dimmed to 0.4 while the popup is open; the dismiss listener puts
                // alpha back to 1 on any kind of dismissal, including the cancel button.
                bgAlpha(getActivity(), 0.4f);
                popupWindow.setOnDismissListener(() -> {
                    bgAlpha(getActivity(), 1f);
                    popupWindow.dismiss();
                });
                popupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
                TextView cancel = inflate.findViewById(R.id.m_popup_contact_cancle);
                TextView telephone = inflate.findViewById(R.id.m_popup_telephone);
                TextView mobile = inflate.findViewById(R.id.m_popup_mobile);
                // Index 0 is shown as the landline and index 1 as the mobile.
                telephone.setText("座机   "+split[0]);
                mobile.setText("手机   "+split[1]);
                telephone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still has to start the call there.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + split[0]));
                        startActivity(intent);
                    }
                });
                mobile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + split[1]));
                        startActivity(intent);
                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
            }
        });
        //打开抽屉
        mMySetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawer is not touched here; the fragment only posts CHANGE_DRAWER on the
                // default bus for whatever subscriber handles it.
                EventBus.getDefault().post(RefreshEvent.CHANGE_DRAWER);
            }
        });
        //登录
        viewMyHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(LoginActivity.class);
            }
        });
        goeval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reopens MainActivity with the extra "page" set to 0.
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra("page", 0);
                startActivity(intent);
            }
        });
        selecttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no stored token the login popup is shown instead of the date picker, so
                // filtering never runs for a logged-out user.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk", ""))) {
                    login();
                } else {
                    PickerUtils.IntegralDetailsTimePicker(getActivity(), new AppContract.TimePickerView() {
                        @Override
                        public void setFinishClick(String time) {
                            timedata.setText(time);
                            mpage = 1;
                            initdatas();
                        }

                        @Override
                        public void setDeleteClick(String time) {
                            timedata.setText(time);
                            mpage = 1;
                            initdatas();
                        }
                    });
                }
            }
        });
        timesequ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk", ""))) {
                    login();
                } else {
                    // Any change of order restarts at page 1. Trace: with timecheck true, one tap
                    // gives "asc" and false, and a second tap gives "desc" and true.
                    mpage = 1;
                    if (timecheck) {
                        timecheck = false;
                        timeseq = "asc";
                        time.setText("时间正序");
                    } else {
                        timeseq = "desc";
                        time.setText("时间倒序");
                        timecheck = true;
                    }
                    initdatas();
                }
            }
        });
        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Asks for the contact numbers each time the icon is tapped, and builds the popup
                // only in the success callback.
                RetrofitRequest.GETModile(new ApiDataCallBack<ModileBeen>() {
                    @Override
                    public void onSuccess(ModileBeen bindMobileDataBean) {
                        String phone = bindMobileDataBean.getData().getPhone();
                        // Splits at the first comma only. For example, "111,222" gives "111" and
                        // "222", while "1,2,3" gives "1" and "2,3".
                        String substring = phone.substring(0, phone.indexOf(","));
                        String phoneds = phone.substring(substring.length() + 1, phone.length());
                        // Dims the window to 0.3 through the shared lp; touchoutsidedismiss, set
                        // below as the dismiss listener, restores alpha 1 through the same object.
                        lp = getActivity().getWindow().getAttributes();
                        lp.alpha = 0.3f;
                        getActivity().getWindow().setAttributes(lp);
                        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.modiysetting, null);
                        PopupWindow settingWindow = new PopupWindow(inflate, WindowManager.LayoutParams.MATCH_PARENT,
                                WindowManager.LayoutParams.MATCH_PARENT, true);
                        settingWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
                        settingWindow.setOutsideTouchable(true);
                        settingWindow.setOnDismissListener(touchoutsidedismiss);
                        settingWindow.setBackgroundDrawable(new BitmapDrawable());
                        settingWindow.setTouchable(true);
                        settingWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
                        ImageView buck = inflate.findViewById(R.id.buck);
                        TextView phones = inflate.findViewById(R.id.phone);
                        TextView phonenumber = inflate.findViewById(R.id.phonenumber);
                        phones.setText(substring);
                        phonenumber.setText(phoneds);
                        buck.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                settingWindow.dismiss();
                            }
                        });

                    }

                    @Override
                    public void onError(String error, String errorResponse) {

                    }
                });
            }
        });
        relevant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out user is sent to LoginActivity; otherwise the message screen opens.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), MyMessageActivity.class);
                    startActivity(intent);


                }
            }
        });

        // Pull-to-refresh clears the date filter by writing back the placeholder label that
        // initdatas maps to an empty date, and reloads page 1. finishRefresh is called as soon as
        // the request is sent, not when the reply arrives.
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mpage = 1;
                timedata.setText("选择日期");
                initdatas();
                smart.finishRefresh();
            }
        });
        // Picks the initial layout from whether a token is stored; onResume makes the same check
        // again.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk", ""))) {
            setLoginView();
        } else {
            setNoLoginView();
        }


    }


    /**
     * Shows the report list, disables the header's login tap and fills the header from the stored
     * username, avatar and vip values. It ends with initdatas, so every call also reloads the list
     * with the current mpage.
     */
    private void setLoginView() {
        linear.setVisibility(View.GONE);
        recycler.setVisibility(View.VISIBLE);
        viewMyHead.setEnabled(false);
        String username = SPUtils.getInstance().getString("username", "");
        String avatar = SPUtils.getInstance().getString("avatar", "");
        int vip = SPUtils.getInstance().getInt("vip", 0);
        // A vip value of 0 hides the price and shows a promotion line. Any other value fetches the
        // membership and shows its due time, cut to the first ten characters by substring(0, 10).
        if (vip == 0) {
            price.setVisibility(View.GONE);
            viptitle.setText("开通体语会员 享受会员权益");
            mMyLogin.setText("今天也是元气满满的一天");
        } else {
            price.setVisibility(View.VISIBLE);
            viptitle.setText("/2次体姿测评");
            RetrofitRequest.userCombo(new ApiDataCallBack<VipsBeen>() {
                @Override
                public void onSuccess(VipsBeen vipsBeen) {
                    String substring = vipsBeen.getData().getDueTime().substring(0, 10);
                    mMyLogin.setText("会员有效期至" + substring);
                }

                @Override
                public void onError(String errorCode, String errorMsg) {

                }
            });
        }


        mMyMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), VipActivity.class);
                startActivity(intent);
            }
        });
        mMyUsername.setText(username);
        // A non-empty avatar URL is loaded by Glide with a circle crop, falling back to the
        // default head image on error. An empty value shows that default image directly.
        if (!TextUtils.isEmpty(avatar)) {
            RequestOptions placeholder = RequestOptions
                    .bitmapTransform(new RoundedCorners(10)).circleCrop()
                    .error(R.mipmap.icon_user_headpic);
            Glide.with(this).load(avatar).apply(placeholder).into(mMyHeadpic);
        } else {
            mMyHeadpic.setImageResource(R.mipmap.icon_user_headpic);
        }
        initdatas();
    }

    /**
     * Shows the logged-out prompt and hides the list. arrayList is left as it is, so old rows are
     * only hidden until the next load.
     */
    private void setNoLoginView() {
        viewMyHead.setEnabled(true);
        linear.setVisibility(View.VISIBLE);
        recycler.setVisibility(View.GONE);
        mMyLogin.setText("登录享受个性化服务");
        mMyUsername.setText("登录/注册");
        mMyHeadpic.setImageResource(R.mipmap.icon_user_headpic);
    }

    /**
     * Loads page mpage with the current order and date filter. On success it builds a new layout
     * manager, adapter and header/footer wrapper each time and attaches both click handlers. Each
     * call also reconfigures the list footer and its load-more listener. Callers set mpage before
     * calling when they want page 1.
     */
    private void initdatas() {
        if (timedata.getText().toString().equals("选择日期")) {
            datas = "";
        } else {
            datas = timedata.getText().toString();
        }
        RetrofitRequest.getReportList(timeseq, datas, mpage, new ApiDataCallBack<HealthBeen>() {
            @Override
            public void onSuccess(HealthBeen healthBeen) {
                arrayList.clear();
                // The reply replaces the list, and the next load-more asks for page 2 whatever
                // page was requested here.
                mpage = 2;
                List<HealthBeen.DataBean.ListBean> list = healthBeen.getData().getList();
                arrayList.addAll(list);
                recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                healthRecorAdapter = new HealthRecorAdapter(getActivity(), arrayList);
                RecyclerAdapterWithHF recyclerAdapterWithHF = new RecyclerAdapterWithHF(healthRecorAdapter);
                recycler.setAdapter(recyclerAdapterWithHF);
                //报告详情
                healthRecorAdapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                    @Override
                    public void onItemClick(int position) {
                        // Row tap rules: status 0 shows an "in progress" toast. Otherwise,
                        // payStatus 0 opens the payment dialog, and status 1 with a nonzero
                        // payStatus opens the report. Any other combination does nothing.
                        if (arrayList.get(position).getStatus() == 0) {
                            Toast.makeText(getActivity(), "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                        } else {
                            if (arrayList.get(position).getPayStatus() == 0) {
                                dialogs(arrayList.get(position).getId(), arrayList.get(position).getModule());
                            } else if (arrayList.get(position).getStatus() == 1) {
                                Intent intent = new Intent(getActivity(), BodyReportActivity.class);
                                // The id is passed as a string extra named "recordid" by
                                // concatenating it with an empty string.
                                intent.putExtra("recordid", "" + arrayList.get(position).getId());
                                startActivity(intent);
                            }
                        }
                    }
                });
                healthRecorAdapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                    @Override
                    public void onItemClick(int position) {
                        // Confirms the delete first. After the server confirms it, the dialog is
                        // closed and the list reloads from page 1; on error nothing changes.
                        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                                .setTitle("确认删除此订单")//设置对话框的标题
                                .setMessage("删除后将无法查看此订单")//设置对话框的内容
                                //设置对话框的按钮
                                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(final DialogInterface dialog, int which) {
                                        RetrofitRequest.bodyPosturedelete(arrayList.get(position).getId(), new ApiDataCallBack<DoctorPayBeen>() {
                                            @Override
                                            public void onSuccess(DoctorPayBeen doctorPayBeen) {
                                                dialog.dismiss();
                                                mpage = 1;
                                                initdatas();
                                            }


                                            @Override
                                            public void onError(String errorCode, String errorMsg) {

                                            }
                                        });
                                    }
                                }).setNeutralButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                }).create();
                        dialog.show();
                        // getButton only returns the buttons once the dialog has been shown, so
                        // the colours are set after show().
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLUE);
                        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(Color.BLACK);

                    }
                });


            }

            @Override
            public void onError(String errorCode, String errorMsg) {

            }
        });
        // The list's own pull refresh is turned off, and its onRefresh only ends the refresh
        // state; SmartRefreshLayout handles pull-to-refresh instead.
        recycler.setPullRefreshEnabled(false);
        recycler.getDefaultFootView().setLoadingHint("加载中");
        recycler.getDefaultFootView().setNoMoreHint("已加载全部");
        recycler.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                recycler.refreshComplete();

            }

            @Override
            public void onLoadMore() {
                // Requests page mpage with the same order and date filter as the last load,
                // appends the rows and notifies the existing adapter. refreshComplete is called
                // right after the request is sent, before the reply.
                RetrofitRequest.getReportList(timeseq, datas, mpage, new ApiDataCallBack<HealthBeen>() {
                    @Override
                    public void onSuccess(HealthBeen healthBeen) {
                        mpage++;
                        List<HealthBeen.DataBean.ListBean> list = healthBeen.getData().getList();
                        arrayList.addAll(list);
                        healthRecorAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {

                    }
                });
                recycler.refreshComplete();
            }
        });
    }

    /**
     * Asks the server to create an order for the record id and module. On success it opens
     * PayActivity with the order number, total amount, order id and fixed body and subject texts.
     * Cancel only dismisses.
     */
    private void dialogs(final String recordids, final int module) {


        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle("订单未支付")//设置对话框的标题
                .setMessage("您的报告未完成支付，请支付后再查看")//设置对话框的内容
                //设置对话框的按钮
                .setPositiveButton("立即支付", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        RetrofitRequest.userorder(recordids, module, new ApiDataCallBack<DoctorPayBeen>() {
                            @Override
                            public void onSuccess(DoctorPayBeen doctorPayBeen) {
                                DoctorPayBeen.DataBean data = doctorPayBeen.getData();
                                Intent intent = new Intent(getActivity(), PayActivity.class);
                                intent.putExtra("ordernum", data.getOrderNum());
                                intent.putExtra("totalamout", "" + data.getTotalAmount());
                                intent.putExtra("orderid", data.getOrderId());
                                intent.putExtra("body", "营养评估");
                                intent.putExtra("subject", "营养测评");
                                startActivity(intent);
                            }

                            @Override
                            public void onError(String errorCode, String errorMsg) {

                            }
                        });
                    }
                }).setNeutralButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLUE);
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(Color.BLACK);
    }


    /**
     * The presenter is created once, with the argument 4, and getInfo is called only at that first
     * creation. The popup is rebuilt on every call. The login button calls setLoginDialog(1) and
     * closes the popup; the register button calls setLoginDialog(3) and leaves it open.
     */
    private void login() {
        if (loginPresenter == null) {
            loginPresenter = new LoginPresenterImpl(this, 4);
            loginPresenter.getInfo(getActivity(), true);
        }

        lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.3f;
        getActivity().getWindow().setAttributes(lp);
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.login_popup, null);
        PopupWindow settingWindow = new PopupWindow(inflate, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        settingWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        settingWindow.setOnDismissListener(touchoutsidedismiss);
        settingWindow.setOutsideTouchable(true);
        settingWindow.setBackgroundDrawable(new BitmapDrawable());
        settingWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
        TextView loginBtn = inflate.findViewById(R.id.m_login_dl_btn);
        TextView registerBtn = inflate.findViewById(R.id.m_login_zc_btn);
        ImageView wxLogin = inflate.findViewById(R.id.m_login_wx);
        ImageView closes = inflate.findViewById(R.id.close);
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginPresenter.setLoginDialog(1);
                settingWindow.dismiss();
            }
        });
        closes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settingWindow.dismiss();
            }
        });
        registerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginPresenter.setLoginDialog(3);
            }
        });
        wxLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wxLogin();
                settingWindow.dismiss();
            }
        });
    }

    /**
     * 微信登录
     */
    public void wxLogin() {
        // Without WeChat installed only a toast is shown. Otherwise a SendAuth request with scope
        // "snsapi_userinfo" and a fixed state string goes to the shared API object, and the answer
        // comes back through the SDK's callback rather than to this method.
        if (!MyApplication.mWxApi.isWXAppInstalled()) {
            ToastUtils.showShort("您还未安装微信客户端");
        } else {
            SendAuth.Req authReq = new SendAuth.Req();
            authReq.scope = "snsapi_userinfo";
            authReq.state = "wechat_sdk_tiyu_login";
            MyApplication.mWxApi.sendReq(authReq);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mMyScrollView.scrollTo(0, 0);
            mpage = 1;
            initdatas();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mpage = 1;
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk", ""))) {
            setLoginView();
        } else {
            setNoLoginView();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * 传入空Bundle，不保存Fragment状态
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(new Bundle());
    }


    /**
     * 处理接收刷新信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(RefreshEvent event) {
        if (event == RefreshEvent.REFRESH_LOGIN_INFO) {
            if (!TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk", ""))) {
                setLoginView();
            } else {
                setNoLoginView();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(MessageEvent messageEvent) {
        if (!TextUtils.isEmpty(messageEvent.getSlideOffset())) {
            float slideOffset = Float.parseFloat(messageEvent.getSlideOffset());
        }
    }

    /**
     * 弹窗消失时恢复背景透明度
     */
    public PopupWindow.OnDismissListener touchoutsidedismiss = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            lp.alpha = 1f;
            getActivity().getWindow().setAttributes(lp);
        }
    };

    /**
     * Reads the activity window's attributes, changes only the alpha and writes them back. The
     * contact popup uses it with 0.4 to dim the window and with 1 to restore it.
     */
    public static void bgAlpha(Activity context, float alpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = alpha;
        context.getWindow().setAttributes(lp);
    }
}
