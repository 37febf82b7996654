/*
 * Lets the user view and change their subscribed tags. initView sends a tracking event, and
 * initData asks LabelPresenterlmpl for the tags. setlabel parses the tags into labelBeens, shows
 * their text in the LabelsView and preselects the subscribed ones. Tapping a subscribed tag sends
 * a delete request and marks the tag unsubscribed on success. The putquest button submits every
 * selected tag and closes the screen on success. labelBeens indexes match label positions, and
 * both handlers rely on that.
 */
package com.valnedor.stand.mHome.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.donkingliang.labels.LabelsView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valnedor.stand.R;
import com.valnedor.stand.base.BaseActivity;
import com.valnedor.stand.mHome.been.BurypointBeen;
import com.valnedor.stand.mHome.been.LabelBeen;
import com.valnedor.stand.mHome.been.LabelSuccessBeen;
import com.valnedor.stand.mHome.been.LabelTagsBeen;
import com.valnedor.stand.mHome.presenter.LabelPresenterlmpl;
import com.valnedor.stand.mHome.view.LabelView;
import com.valnedor.stand.net.ApiDataCallBack;
import com.valnedor.stand.net.RetrofitRequest;
import com.valnedor.stand.util.SPUtils;
import com.valnedor.stand.util.SystemUtil;
import com.valnedor.stand.util.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

public class LabelActivity extends BaseActivity implements LabelView {


    @BindView(R.id.labels)
    LabelsView labels;
    @BindView(R.id.putquest)
    LinearLayout putquest;
    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.share)
    ImageView share;
    private LabelPresenterlmpl labelPresenterlmpl;
    /**
     * Null until setlabel runs; both click handlers index into it by label position, so they
     * assume the tags have already been loaded.
     */
    List<LabelBeen> labelBeens;
    /**
     * Reused for each submit, holding one entry per selected tag.
     */
    List<LabelTagsBeen> list = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_label;
    }

    @Override
    protected void initView() {
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The tracking event carries a fixed name, the stored uid, the device model, 1 and a
        // random int from 5 to 49, since nextInt's upper bound is exclusive. Both callbacks are
        // empty, so the outcome is ignored.
        RetrofitRequest.buryingpoint(new BurypointBeen("我的订阅", SPUtils.getInstance().getString("uid"), SystemUtil.getSystemModel(), 1, ThreadLocalRandom.current().nextInt(5, 50)), new ApiDataCallBack<LabelSuccessBeen>() {
            @Override
            public void onSuccess(LabelSuccessBeen labelSuccessBeen) {
               
            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });
    }

    @Override
    protected void statusIconCollor() {

    }

    @Override
    protected void initData() {
        if (labelPresenterlmpl == null) {
            labelPresenterlmpl = new LabelPresenterlmpl(this);
        }
        labelPresenterlmpl.getlabel(getActivity());
        putquest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptied first so a second tap on the button does not resend the previous
                // selection on top of the current one.
                list.clear();
                // Each selected position maps to the labelBeens entry at the same index. For
                // example, positions 0 and 2 give two entries, each pairing that tag's id with the
                // uid, both as strings.
                for (Integer i : labels.getSelectLabels()) {
                    list.add(new LabelTagsBeen(labelBeens.get(i).getId() + "", SPUtils.getInstance().getString("uid") + ""));
                }
                // On error the callback does nothing, so the screen stays open with the selection
                // unchanged.
                RetrofitRequest.usertagManager(list, new ApiDataCallBack<LabelSuccessBeen>() {
                    @Override
                    public void onSuccess(LabelSuccessBeen labelSuccessBeen) {
                        finish();
                    }

                    @Override
                    public void onError(String code, String errorMsg) {

                    }
                });
            }
        });
        labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // Only a tag whose flag is exactly 1 triggers a delete; tapping any other tag only
                // changes its local selection until the submit button is used.
                if (labelBeens.get(position).getSubscribed() == 1) {
                    RetrofitRequest.usertagdelete(labelBeens.get(position).getId(), SPUtils.getInstance().getString("uid"), new ApiDataCallBack<LabelSuccessBeen>() {
                        @Override
                        public void onSuccess(LabelSuccessBeen labelSuccessBeen) {
                            // The flag is cleared only when the reply's msg equals "success"; any
                            // other reply leaves the tag marked subscribed, with no message.
                            if (labelSuccessBeen.getMsg().equals("success")) {
                                // Setting the local flag to 0 means a later tap on the same tag
                                // sends no second delete.
                                labelBeens.get(position).setSubscribed(0);
                                Toast.makeText(LabelActivity.this, "取消订阅", Toast.LENGTH_SHORT).show();
                            }
                        }

                        // The tag is still subscribed, so it is shown selected again.
                        @Override
                        public void onError(String code, String errorMsg) {
                            List<Integer> selects = labels.getSelectLabels();
                            selects.add(position);
                            labels.setSelects(selects);
                            ToastUtils.showShort(errorMsg);
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields that initView and initData use, so it must run before them.
        ButterKnife.bind(this);
    }

    @Override
    public void setlabel(String data) {
        Gson gson = new Gson();
        List<String> datas = new ArrayList<>();
        // TypeToken keeps the element type List<LabelBeen> for Gson; a plain List.class would lose
        // it to erasure.
        Type type = new TypeToken<List<LabelBeen>>() {
        }.getType();
        // data must be a JSON array whose order fixes the label positions used everywhere else in
        // this class.
        labelBeens = gson.fromJson(data, type);
        for (int i = 0; i < labelBeens.size(); i++) {
            datas.add(labelBeens.get(i).getTag());
        }
        labels.setLabels(datas);
        // This local list of positions shadows the field list, so the submit list is not touched.
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < labelBeens.size(); i++) {
            // Any nonzero flag preselects a tag, while the click handler above sends a delete only
            // for a flag of exactly 1.
            if (labelBeens.get(i).getSubscribed() != 0) {
                list.add(i);
            }
        }
        labels.setSelects(list);

    }
}
