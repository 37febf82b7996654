/*
 * All the work happens in initView. It reads the doctor's details from the launching intent, shows
 * the image, name, discounted price and original price, and wires two buttons. Back closes the
 * screen. Submit requires a non-empty question and a stored "sso_tk" value, the same key the
 * OkHttp interceptor sends as its token header. RetrofitRequest.expertconsult then creates the
 * order, and its number, amount and id are passed to PayActivity. initData and statusIconCollor do
 * nothing.
 */
package com.valnedor.stand.mHome.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
 * Asks one doctor a question (extras id, img, name, discountPrice, price): submit places the
 * consultation order with expertconsult and hands it to PayActivity.
 */
public class ConsultActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consult;
    }

    @Override
    protected void statusIconCollor() {

    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        final String id = intent.getStringExtra("id");
        // discountPrice is both shown on screen and sent with the order, so the two always match.
        final String discountPrice = intent.getStringExtra("discountPrice");
        ImageView buck = findViewById(R.id.buck);
        ImageView img = findViewById(R.id.img);
        TextView name = findViewById(R.id.name);
        TextView price = findViewById(R.id.price);
        TextView oldprice = findViewById(R.id.oldprice);
        final EditText question = findViewById(R.id.question);
        Button submit = findViewById(R.id.submit);
        GlideLoadUtils.getInstance().glideLoad(getActivity(), intent.getStringExtra("img"), img);
        name.setText(intent.getStringExtra("name"));
        price.setText("¥" + discountPrice);
        oldprice.setText("¥" + intent.getStringExtra("price"));
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means a question made only of spaces counts as empty and is rejected.
                String conditions = question.getText().toString().trim();
                if (TextUtils.isEmpty(conditions)) {
                    Toast.makeText(getActivity(), "请描述您的问题", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Without a stored token the login screen opens and this screen stays, so the
                // typed question is still there for another try after signing in.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                RetrofitRequest.expertconsult(id, conditions, "", discountPrice, new ApiDataCallBack<DoctorPayBeen>() {
                    @Override
                    public void onSuccess(DoctorPayBeen doctorPayBeen) {
                        DoctorPayBeen.DataBean data = doctorPayBeen.getData();
                        Intent pay = new Intent(getActivity(), PayActivity.class);
                        pay.putExtra("ordernum", data.getOrderNum());
                        // Concatenating with "" turns the total into a String extra, whatever its
                        // numeric type.
                        pay.putExtra("totalamout", "" + data.getTotalAmount());
                        pay.putExtra("orderid", data.getOrderId());
                        // The trimmed question becomes the payment body, and the subject is a
                        // fixed label.
                        pay.putExtra("body", conditions);
                        pay.putExtra("subject", "专家咨询");
                        // This screen is not finished, so leaving payment returns to the filled-in
                        // question.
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
