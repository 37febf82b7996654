/*
 * Shows the membership purchase screen: it loads the first membership plan's price, shows the
 * member's expiry date, and starts payment once the service agreement is accepted. initView sends
 * a page-visit record, fills the price from combovip and wires the back, agreement checkbox,
 * agreement link and pay handlers. initData runs again on every onResume and refreshes the expiry
 * line. The isSelect flag is shared by the checkbox, the popup's confirm button and the pay
 * button. The window attributes in lp are dimmed by the pay button and restored by
 * touchoutsidedismiss.
 */
package com.valnedor.stand.mMy.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnedor.stand.R;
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

public class VipActivity extends BaseActivity {

  @BindView(R.id.buck)
  ImageView buck;
  @BindView(R.id.pay)
  Button    pay;
  @BindView(R.id.vips)
  TextView  vips;
  @BindView(R.id.oriprice)
  TextView  oriprice;
  @BindView(R.id.dialog_login_checkbtn)
  ImageView      dialogLoginCheckbtn;
  @BindView(R.id.dialog_login_protocol_text)
  TextView       dialogLoginProtocolText;
  @BindView(R.id.dialog_login_protocol_view)
  LinearLayout   dialogLoginProtrolView;
  @BindView(R.id.pricetext)
  TextView       pricetext;
  /**
   * Plan price rounded to a whole number for display; the unrounded value is kept in totalAmount.
   */
  private long    price;
  /**
   * Set once the agreement is accepted, either by tapping the checkbox or by confirming the popup;
   * the pay button reads it to choose between asking and ordering.
   */
  private boolean isSelect = false;
  /**
   * Window attributes saved when the popup dims the screen, so touchoutsidedismiss restores the
   * same object.
   */
  private WindowManager.LayoutParams lp;
  private String itemId;
  private String totalAmount;
  private String itemName = "月度会员";

  @Override
  protected int getLayoutId() {
    return R.layout.activity_my_vip2;
  }

  @Override
  protected void initView() {
    // The last argument is a random int from 5 to 49, because nextInt's upper bound is exclusive.
    RetrofitRequest.buryingpoint(new BurypointBeen("会员", SPUtils.getInstance().getString("uid"), SystemUtil.getSystemModel(), 1, ThreadLocalRandom.current().nextInt(5, 50)), new ApiDataCallBack<LabelSuccessBeen>(){

      @Override
      public void onSuccess(LabelSuccessBeen dyBeen) {

      }

      @Override
      public void onError(String code, String errorMsg) {

      }
    });
    // Strikes through the original price so it reads as the crossed-out price beside the current
    // one.
    oriprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    buck.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    RetrofitRequest.combovip(new ApiDataCallBack<MyVipBeen>() {
      @Override
      public void onSuccess(MyVipBeen myVipBeen) {

        List<MyVipBeen.DataBean> data = myVipBeen.getData();
        // Only the first plan in the list is used; its id and price drive both the display and the
        // later order.
        double price1 = data.get(0).getPrice();
        itemId = data.get(0).getId();
        totalAmount = price1 + "";
        Log.i("awdddawdawdwad", "" + price1);
        // Math.round turns 29.9 into 30 and 29.4 into 29, so the shown price can differ from
        // totalAmount.
        price = Math.round(price1);
        pricetext.setText(price + "");
        pay.setText(price + "元开通");
      }

      @Override
      public void onError(String code, String errorMsg) {

      }
    });

    dialogLoginCheckbtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (!isSelect) {
          dialogLoginCheckbtn.setSelected(true);
          isSelect = true;
        } else {
          dialogLoginCheckbtn.setSelected(false);
          isSelect = false;
        }
      }
    });

    dialogLoginProtocolText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = WebViewActivity.newIntent(getActivity(), "http://app.sample-host.example/pages/center/account/service-agreement", 1, "");
        startActivity(intent);
      }
    });


    pay.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (!isSelect) {
          // Not yet agreed: dims the window to 0.2 alpha and shows a full-screen popup asking for
          // agreement instead of ordering.
          lp = getWindow().getAttributes();
          lp.alpha = 0.2f; // 0.0-1.0
          getWindow().setAttributes(lp);
          View view = LayoutInflater.from(getActivity()).inflate(R.layout.vip, null);
          final PopupWindow wximgpop = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
          wximgpop.setOutsideTouchable(true);
          wximgpop.setFocusable(true);
          // Restores full opacity however the popup closes: by cancel, by confirm or by an outside
          // touch.
          wximgpop.setOnDismissListener(touchoutsidedismiss);
          wximgpop.showAtLocation(view, Gravity.CENTER, 0, 0);

          TextView cancel = view.findViewById(R.id.cancel);
          TextView next = view.findViewById(R.id.next);
          cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              wximgpop.dismiss();
            }
          });
          next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Confirming in the popup counts as accepting the agreement, so the next tap on pay
              // goes straight to ordering.
              dialogLoginCheckbtn.setSelected(true);
              isSelect = true;
              wximgpop.dismiss();

            }
          });
        } else {
          // Uses the itemId that combovip set; the order result supplies the order number, id and
          // amount handed to PayActivity.
          RetrofitRequest.combobuy(itemId, itemName, "45", new ApiDataCallBack<DoctorPayBeen>() {
            @Override
            public void onSuccess(DoctorPayBeen doctorPayBeen) {
              DoctorPayBeen.DataBean data = doctorPayBeen.getData();
              Intent pay = new Intent(getActivity(), PayActivity.class);
              pay.putExtra("ordernum", data.getOrderNum());

              pay.putExtra("totalamout", data.getTotalAmount() + "");
              pay.putExtra("orderid", data.getOrderId());
              pay.putExtra("body", itemName);
              pay.putExtra("subject", "会员支付");
              pay.putExtra("type", "1");
              startActivity(pay);
            }

            @Override
            public void onError(String code, String errorMsg) {

            }
          });
        }

      }
    });

  }


  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Connects the @BindView fields to the layout's views through the generated binding class.
    ButterKnife.bind(this);
  }

  @Override
  protected void statusIconCollor() {
  }

  public PopupWindow.OnDismissListener touchoutsidedismiss = new PopupWindow.OnDismissListener() {
    @Override
    public void onDismiss() {
      // Reads lp, which the pay handler assigned before it showed the popup, so lp is set whenever
      // this runs.
      lp.alpha = 1f;
      getWindow().setAttributes(lp);
    }
  };

  @Override
  protected void initData() {
    RetrofitRequest.userCombo(new ApiDataCallBack<VipsBeen>() {
      @Override
      public void onSuccess(VipsBeen vipsBeen) {
        String dueTime = vipsBeen.getData().getDueTime();
        // Splits a dueTime shaped like YYYY-MM-DD...: characters 0-3 are the year, 5-6 the month
        // and 8-9 the day. A string shorter than ten characters throws.
        String substring = dueTime.substring(0, 4);
        String substring1 = dueTime.substring(5, 7);
        String substring2 = dueTime.substring(8,10 );
        vips.setText("使用有效期至" + substring+"年"+substring1+"月"+substring2+"日");
      }

      @Override
      public void onError(String code, String errorMsg) {

      }
    });
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Reloading here refreshes the expiry line each time the screen returns to the foreground.
    initData();
  }
}
