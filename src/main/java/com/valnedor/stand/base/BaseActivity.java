package com.valnedor.stand.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.valnedor.stand.http.HttpRequestPresenter;

import butterknife.ButterKnife;

/**
 * Base of the app's screens: sets the layout, binds the views, then runs statusIconCollor,
 * initView and initData. Its http requests are cancelled when it is destroyed.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        statusIconCollor();
        initView();
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void statusIconCollor();

    public BaseActivity getActivity() {
        return this;
    }

    /**
     * true: dark status bar icons (for a light bar); false: light icons.
     */
    public void changStatusIconCollor(boolean setDark) {
        View decorView = getWindow().getDecorView();
        int vis = decorView.getSystemUiVisibility();
        if (setDark) {
            vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(vis);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpRequestPresenter.getInstance().cancelRequest(this);
    }
}
