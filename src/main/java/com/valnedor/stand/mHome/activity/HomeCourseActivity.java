/*
 * Lists courses filtered by a row of category tabs and opens the details screen for a tapped
 * course. category holds the current filter, with "" meaning all courses. Each tab click sets
 * category and calls initdatas, which requests page 1 for it. On success, the RecyclerView is
 * rebuilt with a MyCurricuAdapter wrapped in RecyclerAdapterWithHF. Each request remembers the
 * category it asked for, so a reply that arrives after another tab was chosen is dropped.
 */
package com.valnedor.stand.mHome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.valnedor.stand.R;
import com.valnedor.stand.base.BaseActivity;
import com.valnedor.stand.mHome.presenter.CooursePresenterlmpl;
import com.valnedor.stand.mMy.adapter.MyCurricuAdapter;
import com.valnedor.stand.mMy.been.MyCouseBeen;
import com.valnedor.stand.net.ApiDataCallBack;
import com.valnedor.stand.net.RetrofitRequest;
import com.valnedor.stand.util.ToastUtils;

import java.util.List;

public class HomeCourseActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.all)
    RadioButton all;
    @BindView(R.id.tizi)
    RadioButton tizi;
    @BindView(R.id.yingyang)
    RadioButton yingyang;
    @BindView(R.id.gongneng)
    RadioButton gongneng;
    @BindView(R.id.tineng)
    RadioButton tineng;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private CooursePresenterlmpl coursePresenter;
    /**
     * Current filter sent to the course request; "" selects all, and onClick sets the other four
     * values.
     */
    private String category = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_course;
    }

    @Override
    protected void initView() {
        // Checks the all tab so the shown selection matches the initial empty category.
        all.setChecked(true);
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void statusIconCollor() {

    }

    @Override
    protected void initData() {
        initdatas();
    }

    private void initdatas() {
        // Snapshot of the filter this request is for. Example: tap tizi, then yingyang before the
        // first reply; the tizi reply has asked "tizicourse" while category is "yingyangcourse",
        // so it is ignored.
        final String asked = category;
        // Always asks for page 1; nothing here requests further pages.
        RetrofitRequest.course(1, category, new ApiDataCallBack<MyCouseBeen>() {
            @Override
            public void onSuccess(MyCouseBeen myCouseBeen) {
                // A reply for a category that is no longer checked is dropped.
                if (!asked.equals(category)) return;
                // A new adapter is built for each successful reply, replacing the whole previous
                // list rather than appending to it.
                recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                List<MyCouseBeen.DataBean.ListBean> list = myCouseBeen.getData().getList();
                MyCurricuAdapter myCurricuAdapter = new MyCurricuAdapter(HomeCourseActivity.this, list);
                // The wrapper adds header and footer support, which is why the click position
                // below is shifted by one.
                RecyclerAdapterWithHF mAdapter = new RecyclerAdapterWithHF(myCurricuAdapter);
                recyclerview.setAdapter(mAdapter);
                mAdapter.setOnItemClickListener(new RecyclerAdapterWithHF.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position) {
                        Intent intent=new Intent(getActivity(), CourseDetailsActivity.class);
                        // position counts the list's header row, as in HomeCourseFragment.
                        intent.putExtra("id",list.get(position-1).getId());
                        startActivity(intent);
                    }
                });
            }

            // On an error the previous list stays on screen and the message is shown.
            @Override
            public void onError(String code, String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Called through the binding's listeners for these five tabs; the switch relies on the clicked
     * view's id.
     */
    @OnClick({R.id.yingyang, R.id.all, R.id.tizi, R.id.tineng, R.id.gongneng})
    @Override
    public void onClick(View v) {
        // Each case assigns category before calling initdatas, so both the request and its
        // stale-reply check see the new value; tapping the checked tab again simply repeats the
        // request.
        switch (v.getId()) {
            case R.id.yingyang:
                category = "yingyangcourse";
                initdatas();
                break;
            case R.id.all:
                category = "";
                initdatas();
                break;
            case R.id.tizi:
                category = "tizicourse";
                initdatas();
                break;
            case R.id.tineng:
                category = "tinengcourse";
                initdatas();
                break;
            case R.id.gongneng:
                category = "gongnengcourse";
                initdatas();
                break;
        }
    }
}
