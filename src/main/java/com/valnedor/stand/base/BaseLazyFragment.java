/*
 * Fragment base that delays lazyLoad and initView until its view exists and it is visible,
 * whichever happens last. onCreateView and setUserVisibleHint both call isCanLoadData, which runs
 * the loaders once and then clears both flags. onDestroyView unbinds and cancels HTTP requests for
 * the host activity, which must be a BaseActivity.
 */
package com.valnedor.stand.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valnedor.stand.http.HttpRequestPresenter;

public abstract class BaseLazyFragment extends Fragment {
    private boolean isInitView = false;//是否初始化视图
    private boolean isVisible = false;//是否对用户可见
    private Unbinder unbinder;
    protected View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(setContentView(), container, false);
        unbinder = ButterKnife.bind(this, rootView);

        isInitView = true;
        // If the visibility hint came before the view was created, this call is the one that
        // starts loading.
        isCanLoadData();
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isVisible = true;
            isCanLoadData();
        } else {
            isVisible = false;
        }
    }

    /**
     * 设置resourceId
     *
     * @return int
     */
    protected abstract int setContentView();

    /**
     * 初始化组件
     */
    protected abstract void initView();

    /**
     * 懒加载
     */
    protected abstract void lazyLoad();


    /**
     * 判断是否可以加载数据
     */
    private void isCanLoadData() {
        if (isInitView && isVisible) {
            // lazyLoad runs before initView, so data loading starts before the views are set up.
            lazyLoad();
            initView();
            //防止重复加载
            isInitView = false;
            isVisible = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        HttpRequestPresenter.getInstance().cancelRequest(((BaseActivity) getActivity()));
    }
}
