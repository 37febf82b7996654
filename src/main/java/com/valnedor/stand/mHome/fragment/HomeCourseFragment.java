/*
 * Shows a paged, category-filtered list of courses. Five radio buttons pick a category, and each
 * pick resets to page 1 and refetches; load-more and pull-to-refresh append or reload pages
 * through one request routine. The fields category, page and arraylist are shared state: initdatas
 * reads category and page, its success callback advances page and appends to arraylist, and the
 * adapter reads arraylist directly, so every change is followed by notifyDataSetChanged. initView
 * must run before initData and onClick, since it creates the adapter they notify. Tapping a row
 * opens CourseDetailsActivity with that course's id.
 */
package com.valnedor.stand.mHome.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valnedor.stand.R;
import com.valnedor.stand.base.BaseFragment;
import com.valnedor.stand.mHome.activity.CourseDetailsActivity;
import com.valnedor.stand.mHome.presenter.CooursePresenterlmpl;
import com.valnedor.stand.mMy.adapter.MyCurricuAdapter;
import com.valnedor.stand.mMy.been.MyCouseBeen;
import com.valnedor.stand.net.ApiDataCallBack;
import com.valnedor.stand.net.RetrofitRequest;
import com.valnedor.stand.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeCourseFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.all)
    RadioButton all;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.tizi)
    RadioButton tizi;
    @BindView(R.id.yingyang)
    RadioButton yingyang;
    @BindView(R.id.gongneng)
    RadioButton gongneng;
    @BindView(R.id.tineng)
    RadioButton tineng;

    /**
     * An empty string selects all courses; the other buttons set a non-empty category key that is
     * passed unchanged to the course request.
     */
    private String category = "";
    private MyCurricuAdapter myCurricuAdapter;

    /**
     * Backing list owned by the fragment and handed to MyCurricuAdapter, which reads it directly;
     * it is changed in place and never replaced, so the adapter keeps seeing the same instance.
     */
    final List<MyCouseBeen.DataBean.ListBean> arraylist = new ArrayList<>();
    /**
     * Next page to request, starting at 1; it advances only when a reply for the current category
     * arrives.
     */
    private int page=1;

    private CooursePresenterlmpl coursePresenter;

    @Override
    protected void initView() {
        // Checks the button that matches the initial empty category.
        all.setChecked(true);
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner is closed at once rather than after the reply; the list is emptied
                // and page reset so initData reloads from page 1.
                smart.finishRefresh();
                page=1;
                arraylist.clear();
                myCurricuAdapter.notifyDataSetChanged();
                initData();
            }
        });
        arraylist.clear();

        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        myCurricuAdapter = new MyCurricuAdapter(getContext(), arraylist);
        RecyclerAdapterWithHF hf = new RecyclerAdapterWithHF(myCurricuAdapter);
        recyclerview.setAdapter(hf);
        hf.setOnItemClickListener(new RecyclerAdapterWithHF.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position) {
                Intent intent = new Intent(getActivity(), CourseDetailsActivity.class);
                // Click position is mapped to list index by subtracting one: position 1 opens
                // arraylist item 0.
                intent.putExtra("id",arraylist.get(position-1).getId());
                startActivity(intent);
            }
        });
    }
    @Override
    public void initData() {

        // Only load-more is used on this list; pull-down refresh is handled by the surrounding
        // SmartRefreshLayout.
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                recyclerview.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                initdatas();
                recyclerview.refreshComplete();
            }
        });


        initdatas();
    }

    private void initdatas() {

        // Captures the category this request was made for, so the callback can compare it with the
        // category current when the reply lands: tap tizi then yingyang quickly and the tizi
        // reply, with asked = tizicourse, is dropped without touching page or the list.
        final String asked = category;
        RetrofitRequest.course(page,category,new ApiDataCallBack<MyCouseBeen>() {

            @Override
            public void onSuccess(MyCouseBeen myCouseBeen) {
                // A reply for a category that is no longer chosen is dropped.
                if (!asked.equals(category)) return;
                List<MyCouseBeen.DataBean.ListBean> list = myCouseBeen.getData().getList();

                    // Example: the page-1 reply sets page to 2 and appends its rows after whatever
                    // arraylist already holds.
                    page ++;
                    arraylist.addAll(list);
                    myCurricuAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String code, String errorMsg) {
                // A failure only shows the message; page and the list stay as they were, so the
                // next load asks for the same page.
                ToastUtils.showShort(errorMsg);
            }
        });
    }
    @Override
    @OnClick({R.id.all, R.id.tizi, R.id.yingyang, R.id.gongneng, R.id.tineng})
    public void onClick(View v) {
        // Every category branch runs the same steps in this order: set category, reset page, clear
        // and redraw the list, then fetch; clearing before the fetch keeps the old category's rows
        // from mixing with the new ones.
        switch (v.getId()) {
            case R.id.all:
                category="";
                page=1;
                arraylist.clear();
                myCurricuAdapter.notifyDataSetChanged();
                initdatas();
                break;
            case R.id.tizi:
                category="tizicourse";
                page=1;
                arraylist.clear();
                myCurricuAdapter.notifyDataSetChanged();
                initdatas();
                break;
            case R.id.yingyang:
                category="yingyangcourse";
                page=1;
                arraylist.clear();
                myCurricuAdapter.notifyDataSetChanged();
                initdatas();
                break;
            case R.id.gongneng:
                category="gongnengcourse";
                page=1;
                arraylist.clear();
                myCurricuAdapter.notifyDataSetChanged();
                initdatas();
                break;
            case R.id.tineng:
                category="tinengcourse";
                page=1;
                arraylist.clear();
                myCurricuAdapter.notifyDataSetChanged();
                initdatas();
                break;
            default:
                break;
        }
    }

    @Override
    protected int setContentView() {
        // Layout that holds the views bound to the @BindView fields above.
        return R.layout.activity_home_course;
    }
}
