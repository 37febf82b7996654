/*
 * Shows a membership screen with the user's avatar and name, the dueTime value, remaining counts
 * for several service modules, and three purchasable plans. initView wires the widgets, builds two
 * clickable spans in the terms text and sends a tracking event. initData makes two independent
 * requests: one fills the count labels and the other loads plan prices and ids. The three plan
 * rows share the totalAmount, itemName and itemId fields, which the pay button sends to combobuy;
 * its reply launches PayActivity. Both methods run again on every onResume, so the screen reloads
 * and the highlight returns to the posture row each time it comes back.
 */
package com.valnedor.stand.mMy.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.valnedor.stand.R;
import com.valnedor.stand.aMain.MainActivity;
import com.valnedor.stand.base.BaseActivity;
import com.valnedor.stand.mHome.been.BurypointBeen;
import com.valnedor.stand.mHome.been.DoctorPayBeen;
import com.valnedor.stand.mHome.been.LabelSuccessBeen;
import com.valnedor.stand.mMy.been.MyVipBeen;
import com.valnedor.stand.mMy.been.VipsBeen;
import com.valnedor.stand.net.ApiDataCallBack;
import com.valnedor.stand.net.RetrofitRequest;
import com.valnedor.stand.pay.PayActivity;
import com.valnedor.stand.util.SPUtils;
import com.valnedor.stand.util.SystemUtil;
import com.valnedor.stand.web.WebViewActivity;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

public class MyVipActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.vips)
    TextView vips;
    @BindView(R.id.tizi)
    TextView tizi;
    @BindView(R.id.tizhi)
    TextView tizhi;
    @BindView(R.id.shenzhang)
    TextView shenzhang;
    @BindView(R.id.tineng)
    TextView tineng;
    @BindView(R.id.yuer)
    TextView yuer;
    @BindView(R.id.jidu)
    TextView jidu;
    @BindView(R.id.radiogroup)
    LinearLayout radiogroup;
    @BindView(R.id.nian)
    TextView nian;
    @BindView(R.id.nianvip)
    LinearLayout nianvip;
    @BindView(R.id.posture)
    LinearLayout posture;
    @BindView(R.id.pay)
    Button pay;
    @BindView(R.id.gongnenglin)
    LinearLayout gongnenglin;
    @BindView(R.id.gongnengtext)
    TextView gongnengtext;
    @BindView(R.id.tinenglin)
    LinearLayout tinenglin;
    @BindView(R.id.shenzhangtext)
    TextView shenzhangtext;
    @BindView(R.id.yingyanglin)
    LinearLayout yingyanglin;
    @BindView(R.id.yingyangtext)
    TextView yingyangtext;
    @BindView(R.id.tizhilin)
    LinearLayout tizhilin;
    @BindView(R.id.shengzhanglin)
    LinearLayout shengzhanglin;
    @BindView(R.id.zuozilin)
    LinearLayout zuozilin;
    @BindView(R.id.zouzilin)
    LinearLayout zouzilin;
    @BindView(R.id.zhanzilin)
    LinearLayout zhanzilin;
    @BindView(R.id.gongneng)
    TextView gongneng;
    @BindView(R.id.yingyang)
    TextView yingyang;
    @BindView(R.id.zhanzi)
    TextView zhanzi;
    @BindView(R.id.zouzi)
    TextView zouzi;
    @BindView(R.id.paozi)
    TextView paozi;
    @BindView(R.id.paozilin)
    LinearLayout paozilin;
    @BindView(R.id.zouzitext)
    TextView zouzitext;
    @BindView(R.id.zhanzitext)
    TextView zhanzitext;
    @BindView(R.id.paozitext)
    TextView paozitext;
    @BindView(R.id.zuozitext)
    TextView zuozitext;
    @BindView(R.id.tinengtext)
    TextView tinengtext;
    @BindView(R.id.tizhitext)
    TextView tizhitext;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.ll_kecheng)
    LinearLayout ll_keCheng;
    /**
     * Price of the chosen plan as text, built by string concatenation, so a price of 30.0 becomes
     * "30.0"; it stays null until combovip succeeds or a plan row is tapped.
     */
    private String totalAmount;
    /**
     * Sent to combobuy and passed to PayActivity as body; it starts as the same string the posture
     * row sets, matching the default selection.
     */
    private String itemName="月度会员";
    /**
     * Id of the selected plan, copied from one of itemId1, itemId2 or itemId3.
     */
    private String itemId;
    /**
     * Filled by combovip: itemId1 and price3 come from entry 0, itemId2 and price1 from entry 1,
     * and itemId3 and price2 from entry 2, so the number suffixes of ids and prices do not line
     * up.
     */
    private String itemId1;
    private String itemId2;
    private String itemId3;
    private double price1;
    private double price2;
    private double price3;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_vip2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind fills every @BindView field and attaches the @OnClick method; initView and initData
        // run later from onResume, so the views are bound before they are used.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // toString() drops any spans left from an earlier onResume, so each call rebuilds them on
        // plain text; the text must be at least 24 characters long or setSpan throws
        // IndexOutOfBoundsException.
        SpannableStringBuilder builder = new SpannableStringBuilder(text.getText().toString());
        TextClick textClick = new TextClick();
        // Covers characters 15 to 18; the end index 19 is exclusive.
        builder.setSpan(textClick, 15, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextsClick textsClick=new TextsClick();
        // Covers characters 20 to 23; character 19 between the two spans stays plain.
        builder.setSpan(textsClick, 20, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans.
        text.setMovementMethod(LinkMovementMethod.getInstance());
        text.setText(builder);//点击文字更改文字颜色
        // The upper bound 50 is exclusive, so the value is between 5 and 49; it is the last
        // constructor argument of the tracking record.
        int nextInt = ThreadLocalRandom.current().nextInt(5, 50);
        BurypointBeen burypointBeen=new BurypointBeen("会员",SPUtils.getInstance().getString("uid"),SystemUtil.getSystemModel(),1,nextInt);
        // Both callbacks ignore their result, and the request is sent again on every onResume.
        RetrofitRequest.buryingpoint(burypointBeen, new ApiDataCallBack<LabelSuccessBeen>() {
            @Override
            public void onSuccess(LabelSuccessBeen userBeen) {
            }

            @Override
            public void onError(String code, String errorMsg) {
            }
        });

        // Set after ButterKnife.bind, so this listener replaces the @OnClick routing for buck.
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //圆角
        RoundedCorners roundedCorners = new RoundedCorners(10);
        //通过RequestOptions扩展功能
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).circleCrop().error(R.mipmap.icon_user_headpic);
        // If the stored avatar fails to load, the error option shows the default head picture
        // instead.
        Glide.with(this)
                .load(SPUtils.getInstance().getString("avatar"))
                .apply(options)
                .into(img);
        name.setText(SPUtils.getInstance().getString("username"));

        // Each plan row clears all highlights through ininda and highlights itself. It copies its
        // price label into the pay button text, so a label of ¥199.0 appears between the two fixed
        // parts. It then sets totalAmount, itemName and itemId together, so the next purchase
        // matches the highlighted row.
        nianvip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ininda();
                nianvip.setBackgroundResource(R.drawable.buttonvip);
                pay.setText("立即以" + nian.getText() + "购买");
                // price2 is the price of combovip entry 2, the same value shown in nian.
                totalAmount = price2 + "";
                itemName = "年度会员";
                itemId = itemId3;
            }
        });
        posture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ininda();
                posture.setBackgroundResource(R.drawable.buttonvip);
                pay.setText("立即以" + yuer.getText() + "购买");
                // price3 and itemId1 both come from combovip entry 0, whose price is shown in
                // yuer.
                totalAmount = price3 + "";
                itemName = "月度会员";
                itemId = itemId1;
            }
        });
        radiogroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ininda();
                radiogroup.setBackgroundResource(R.drawable.buttonvip);
                pay.setText("立即以" + jidu.getText() + "购买");
                // price1 and itemId2 both come from combovip entry 1, whose price is shown in
                // jidu.
                totalAmount = price1 + "";
                itemName = "季度会员";
                itemId = itemId2;
            }
        });

        // The posture row is the default choice, matching the entry-0 values that combovip sets as
        // defaults.
        ininda();
        posture.setBackgroundResource(R.drawable.buttonvip);

        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // itemId, itemName and totalAmount are read at tap time; if no row has been tapped
                // and combovip has not succeeded, itemId and totalAmount are still null when sent.
                // The error callback is empty, so a failed order leaves the user on this screen.
                RetrofitRequest.combobuy(itemId, itemName, totalAmount, new ApiDataCallBack<DoctorPayBeen>() {
                    @Override
                    public void onSuccess(DoctorPayBeen userBeen) {
                        DoctorPayBeen.DataBean data = userBeen.getData();
                        Intent intent = new Intent(getActivity(), PayActivity.class);
                        intent.putExtra("ordernum", data.getOrderNum());
                        // The empty-string prefix turns the amount into a String extra.
                        intent.putExtra("totalamout", "" + data.getTotalAmount());
                        intent.putExtra("orderid", data.getOrderId());
                        // itemName is read when the reply arrives, so it reflects whichever row is
                        // selected at that moment.
                        intent.putExtra("body", itemName);
                        intent.putExtra("subject", "会员支付");
                        startActivity(intent);
                    }

                    @Override
                    public void onError(String code, String errorMsg) {
                    }
                });

            }
        });
    }

    @Override
    protected void statusIconCollor() {

    }

    /**
     * Resets all three plan rows to the unselected background; each caller then highlights its own
     * row, so exactly one row is highlighted after a tap.
     */
    private void ininda() {
        posture.setBackgroundResource(R.drawable.buttonnovlp);
        radiogroup.setBackgroundResource(R.drawable.buttonnovlp);
        nianvip.setBackgroundResource(R.drawable.buttonnovlp);

    }

    /**
     * Span over characters 15 to 18 of the terms text; a tap opens a fixed web page in
     * WebViewActivity, passing 1 and an empty string as the other arguments.
     */
    public class TextClick extends ClickableSpan {

        @Override
        public void onClick(View view) {
            Intent intent = WebViewActivity.newIntent(getActivity(), "http://app.vendor.example/pages/center/account/user-agreement", 1,"");
            startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // super applies the default link color and underline first; the calls below then
            // replace the color.
            super.updateDrawState(ds);
            //设置颜色
            ds.setColor(Color.parseColor("#FF195092"));
            //设置下划线
            ds.setUnderlineText(true);
        }
    }
    /**
     * Same styling as TextClick, for characters 20 to 23; a tap opens a second fixed page.
     */
    public class TextsClick extends ClickableSpan {

        @Override
        public void onClick(View view) {
            Intent intent = WebViewActivity.newIntent(getActivity(), "http://app.vendor.example/pages/center/account/privacy-protocol-stand", 1,"");
            startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            //设置颜色
            ds.setColor(Color.parseColor("#FF195092"));
            //设置下划线
            ds.setUnderlineText(true);
        }
    }

    @Override
    protected void initData() {
        // The two requests are independent and may reply in either order; each one updates only
        // its own views and fields.
        RetrofitRequest.userCombo(new ApiDataCallBack<VipsBeen>() {
            @Override
            public void onSuccess(VipsBeen vipsBeen) {
                VipsBeen.DataBean data = vipsBeen.getData();
                List<VipsBeen.DataBean.UserComboSurplusListBean> userComboSurplusList = vipsBeen.getData().getUserComboSurplusList();
                // dueTime needs at least 10 characters. Positions 0 to 3, 5 to 6 and 8 to 9 become
                // year, month and day, skipping the characters at 4 and 7. A shorter string throws
                // StringIndexOutOfBoundsException inside this callback.
                String dueTime = data.getDueTime();
                String year = dueTime.substring(0, 4);
                String month = dueTime.substring(5, 7);
                String day = dueTime.substring(8, 10);
                vips.setText(year + "年" + month + "月" + day + "日");
                // Each entry updates the label for its itemModule. Modules other than 1, 2, 3, 4,
                // 8, 9, 11, 12 and 13 are skipped, and a later entry with the same module
                // overwrites an earlier one.
                for (int i = 0; i < userComboSurplusList.size(); i++) {
                    switch (userComboSurplusList.get(i).getItemModule()) {
                        case 1:
                            // The count is written whatever its value; only a count of exactly
                            // zero also swaps the top icon of the paired text view.
                            tizi.setText("本月" + userComboSurplusList.get(i).getItemValue() + "次");
                            if (userComboSurplusList.get(i).getItemValue() == 0) {
                                Drawable drawable = getResources().getDrawable(R.mipmap.writezhanzi);
                                // setCompoundDrawables uses the drawable's current bounds, so they
                                // are first set from its minimum size; otherwise the icon would
                                // have empty bounds and would not show.
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                zhanzitext.setCompoundDrawables(null, drawable, null, null);
                            }
                            break;
                        case 2:
                            tizhi.setText("本月" + userComboSurplusList.get(i).getItemValue() + "次");
                            if (userComboSurplusList.get(i).getItemValue() == 0) {
                                Drawable drawable = getResources().getDrawable(R.mipmap.writetizhi);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                tizhitext.setCompoundDrawables(null, drawable, null, null);
                            }
                            break;
                        case 3:
                            tineng.setText("本月" + userComboSurplusList.get(i).getItemValue() + "次");
                            if (userComboSurplusList.get(i).getItemValue() == 0) {
                                Drawable drawable = getResources().getDrawable(R.mipmap.writetineng);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                tinengtext.setCompoundDrawables(null, drawable, null, null);
                            }
                            break;
                        case 4:
                            shenzhang.setText("本月" + userComboSurplusList.get(i).getItemValue() + "次");
                            if (userComboSurplusList.get(i).getItemValue() == 0) {
                                Drawable drawable = getResources().getDrawable(R.mipmap.writeshengzhang);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                shenzhangtext.setCompoundDrawables(null, drawable, null, null);
                            }
                            break;
                        case 8:
                            gongneng.setText("本月" + userComboSurplusList.get(i).getItemValue() + "次");
                            if (userComboSurplusList.get(i).getItemValue() == 0) {
                                Drawable drawable = getResources().getDrawable(R.mipmap.writegonneng);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                gongnengtext.setCompoundDrawables(null, drawable, null, null);
                            }
                            break;
                        case 9:
                            yingyang.setText("本月" + userComboSurplusList.get(i).getItemValue() + "次");
                            if (userComboSurplusList.get(i).getItemValue() == 0) {
                                Drawable drawable = getResources().getDrawable(R.mipmap.writeyingyang);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                yingyangtext.setCompoundDrawables(null, drawable, null, null);
                            }
                            break;
                        case 11:
                            // Module 11 writes its count to zhanzi but swaps the icon on
                            // zuozitext, and module 1 swaps the icon on zhanzitext; label and icon
                            // pairs follow these cases, not the field names.
                            zhanzi.setText("本月" + userComboSurplusList.get(i).getItemValue() + "次");
                            if (userComboSurplusList.get(i).getItemValue() == 0) {
                                Drawable drawable = getResources().getDrawable(R.mipmap.writezuozi);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                zuozitext.setCompoundDrawables(null, drawable, null, null);
                            }
                            break;
                        case 12:
                            zouzi.setText("本月" + userComboSurplusList.get(i).getItemValue() + "次");
                            if (userComboSurplusList.get(i).getItemValue() == 0) {
                                Drawable drawable = getResources().getDrawable(R.mipmap.writezouzi);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                zouzitext.setCompoundDrawables(null, drawable, null, null);
                            }
                            break;
                        case 13:
                            paozi.setText("本月" + userComboSurplusList.get(i).getItemValue() + "次");
                            if (userComboSurplusList.get(i).getItemValue() == 0) {
                                Drawable drawable = getResources().getDrawable(R.mipmap.writepaozi);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                paozitext.setCompoundDrawables(null, drawable, null, null);
                            }
                            break;
                    }
                }
            }

            // On failure the counts and the dueTime label stay unchanged.
            @Override
            public void onError(String code, String errorMsg) {

            }
        });
        RetrofitRequest.combovip(new ApiDataCallBack<MyVipBeen>() {
            @Override
            public void onSuccess(MyVipBeen myVipBeen) {
                // At least three entries are needed: get(2) throws on a shorter list, and any
                // extra entries are ignored.
                List<MyVipBeen.DataBean> data = myVipBeen.getData();
                price3 = data.get(0).getPrice();
                price1 = data.get(1).getPrice();
                price2 = data.get(2).getPrice();
                // The double is concatenated directly, so a price of 30 shows as ¥30.0.
                yuer.setText("¥" + price3);
                itemId1 = data.get(0).getId();
                itemId2 = data.get(1).getId();
                itemId3 = data.get(2).getId();
                // Resets the purchase to entry 0, matching the posture row that initView
                // highlights; itemName is left as it is.
                totalAmount = price3 + "";
                itemId = itemId1;
                jidu.setText("¥" + data.get(1).getPrice());
                nian.setText("¥" + data.get(2).getPrice());
            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });
    }

    /**
     * Only zhanzilin does anything: it opens MainActivity with an int extra page of 2. The other
     * bound ids reach the default branch, and buck's binding is replaced in initView.
     */
    @Override
    @OnClick({R.id.buck, R.id.share, R.id.tizilin, R.id.tinenglin, R.id.shengzhanglin, R.id.tizhilin, R.id.zuozilin, R.id.zouzilin, R.id.paozilin, R.id.zhanzilin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.zhanzilin:
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("page", 2);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Running both methods here means every return to this screen re-sends the tracking event,
     * re-requests both endpoints and resets the plan highlight.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initView();
        initData();
    }
}
