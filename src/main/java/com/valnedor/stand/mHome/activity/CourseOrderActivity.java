/*
 * Reads the launch extras once in initView and writes them into the title, thumbnail, name,
 * synopsis and both price labels. The back button only finishes the screen. Pay checks for a
 * stored sso_tk token before any request is sent, and only a successful coursebuy response opens
 * the next screen.
 */
package com.valnedor.stand.mHome.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.valnedor.stand.R;
import com.valnedor.stand.base.BaseActivity;
import com.valnedor.stand.login.activity.LoginActivity;
import com.valnedor.stand.mHome.been.DoctorPayBeen;
import com.valnedor.stand.net.ApiDataCallBack;
import com.valnedor.stand.net.RetrofitRequest;
import com.valnedor.stand.pay.PayActivity;
import com.valnedor.stand.util.GlideLoadUtils;
import com.valnedor.stand.util.SPUtils;

/**
 * Order confirmation for a course (extras thumbnail, id, name, price, synopsis): pay places the
 * order with coursebuy and hands it to PayActivity.
 */
public class CourseOrderActivity extends BaseActivity {
    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.name)
    TextView names;
    @BindView(R.id.orderprice)
    TextView orderprice;
    @BindView(R.id.wxcheck)
    CheckBox wxcheck;
    @BindView(R.id.title)
    TextView title;
    /**
     * The R.id.price view is a Button here that only shows the amount; the pay button is a
     * separate view.
     */
    @BindView(R.id.price)
    Button payprice;
    @BindView(R.id.pay)
    Button pay;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.ordername)
    TextView ordername;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_order;
    }

    /**
     * Empty override, so this screen does nothing at this hook.
     */
    @Override
    protected void statusIconCollor() {

    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // id, name and price are final because the pay listener and the coursebuy callback capture
        // them. They are read once, at initView time.
        final String id = intent.getStringExtra("id");
        final String name = intent.getStringExtra("name");
        final String price = intent.getStringExtra("price");
        title.setText("确认订单");
        share.setVisibility(View.GONE);
        GlideLoadUtils.getInstance().glideLoad(getActivity(), intent.getStringExtra("thumbnail"), img);
        names.setText(name);
        ordername.setText(intent.getStringExtra("synopsis"));
        // Both labels show the raw extra with a ¥ prefix and no formatting; for example, the extra
        // "99.00" shows as ¥99.00.
        orderprice.setText("¥" + price);
        payprice.setText("¥" + price);
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty treats a null token and "" the same way, so either counts as
                // logged out. The return means no order is placed, and the user taps pay again
                // after logging in.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                // Sends the id, name and price exactly as they came from the intent, not the
                // displayed text.
                RetrofitRequest.coursebuy(id, name, price, new ApiDataCallBack<DoctorPayBeen>() {
                    @Override
                    public void onSuccess(DoctorPayBeen doctorPayBeen) {
                        DoctorPayBeen.DataBean data = doctorPayBeen.getData();
                        Intent pay = new Intent(getActivity(), PayActivity.class);
                        pay.putExtra("ordernum", data.getOrderNum());
                        // Concatenating onto "" turns the total into a String extra whatever its
                        // numeric type. The keys, including the spelling totalamout, have to match
                        // the keys the pay screen reads.
                        pay.putExtra("totalamout", "" + data.getTotalAmount());
                        pay.putExtra("orderid", data.getOrderId());
                        // The course name, not the synopsis, becomes the payment body.
                        pay.putExtra("body", name);
                        pay.putExtra("subject", "课程购买");
                        startActivity(pay);
                    }

                    @Override
                    public void onError(String code, String msg) {

                    }
                });
            }
        });
    }

    @Override
    protected void initData() {

    }
}
