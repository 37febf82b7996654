/*
 * Hosts the app's main screen: three bottom tabs that swap fragments in one frame, and a
 * right-side settings drawer that is locked shut until a login-token check opens it through an
 * EventBus event. The tab index in mSelectPosition drives dealBottomBarSelect, which colours the
 * bar and adds, shows or hides fragments by tag. Drawer items open full-screen popups for editing
 * the profile, showing contact numbers and setting or changing a password, each backed by a
 * RetrofitRequest call. The profile popup's avatar goes through a camera-or-gallery chooser, then
 * permission checks, then startActivityForResult, UCrop cropping, compression and upload, with the
 * uploaded URL kept in mImgPath until the save button sends it.
 */
package com.valnedor.stand.aMain;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.igexin.sdk.PushManager;
import com.valnedor.stand.R;
import com.valnedor.stand.aMain.presenter.MainPresenterImpl;
import com.valnedor.stand.aMain.view.MainView;
import com.valnedor.stand.base.BaseActivity;
import com.valnedor.stand.base.BaseDialog;
import com.valnedor.stand.base.immersionbar.ImmersionBar;
import com.valnedor.stand.base.listener.OnHomeFinishedListener;
import com.valnedor.stand.dialog.CameraBottomDialog;
import com.valnedor.stand.dialog.PersonalityTestDialog;
import com.valnedor.stand.login.activity.LoginActivity;
import com.valnedor.stand.login.activity.LoginOffActivity;
import com.valnedor.stand.login.module.LoginInfoResponse;
import com.valnedor.stand.mHome.been.DoctorPayBeen;
import com.valnedor.stand.mHome.fragment.KnowanlgeFragment;
import com.valnedor.stand.mHome.fragment.LanguageFragment;
import com.valnedor.stand.mMy.MyFragment;
import com.valnedor.stand.mMy.been.ModileBeen;
import com.valnedor.stand.mMy.been.MyTrainBeen;
import com.valnedor.stand.mTest.EvaluationFragment;
import com.valnedor.stand.net.ApiDataCallBack;
import com.valnedor.stand.net.RetrofitRequest;
import com.valnedor.stand.util.ActivityUtils;
import com.valnedor.stand.util.BodyReaderUtil;
import com.valnedor.stand.util.ColorUtils;
import com.valnedor.stand.util.DataCleanManager;
import com.valnedor.stand.util.DataHelper;
import com.valnedor.stand.util.FileCompression;
import com.valnedor.stand.util.GlideLoadUtils;
import com.valnedor.stand.util.HomeContract;
import com.valnedor.stand.util.MessageEvent;
import com.valnedor.stand.util.RefreshEvent;
import com.valnedor.stand.util.SPUtils;
import com.valnedor.stand.util.ToastUtils;
import com.valnedor.stand.view.GlideRoundedCornersTransform;
import com.valnedor.stand.web.WebViewActivity;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for two contracts: MainView receives the logout result from MainPresenterImpl,
 * and HomeContract.CameraView receives the camera or gallery choice from CameraBottomDialog. It
 * also handles clicks on the three bottom-bar tabs itself.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener, MainView, HomeContract.CameraView {


    @BindView(R.id.main_fragment_content_frame_layout)
    FrameLayout mainFragmentContentFrameLayout;
    @BindView(R.id.main_bottom_bar_tips1_image_view)
    ImageView mainBottomBarTips1ImageView;
    @BindView(R.id.main_bottom_bar_tips1_text_view)
    TextView mainBottomBarTips1TextView;
    @BindView(R.id.main_bottom_bar_tips1_linear_layout)
    LinearLayout mMainBottomBarTips1LinearLayout;
    @BindView(R.id.main_bottom_bar_tips2_image_view)
    ImageView mainBottomBarTips2ImageView;
    @BindView(R.id.main_bottom_bar_tips2_text_view)
    TextView mainBottomBarTips2TextView;
    @BindView(R.id.main_bottom_bar_tips2_linear_layout)
    LinearLayout mMainBottomBarTips2LinearLayout;
    @BindView(R.id.main_bottom_bar_tips5_image_view)
    ImageView mainBottomBarTips5ImageView;
    @BindView(R.id.main_bottom_bar_tips5_text_view)
    TextView mainBottomBarTips5TextView;
    @BindView(R.id.main_bottom_bar_tips5_linear_layout)
    LinearLayout mMainBottomBarTips5LinearLayout;
    @BindView(R.id.main_bottom_bar_linear_layout)
    LinearLayout mainBottomBarLinearLayout;
    @BindView(R.id.main_bottom_bar_line)
    View mainBottomBarLine;
    @BindView(R.id.m_setting_contact_text)
    TextView mSettingContactText;
    @BindView(R.id.m_setting_contact_mode)
    TextView mSettingContactMode;
    @BindView(R.id.m_setting_feedback)
    TextView mSettingFeedback;
    @BindView(R.id.m_setting_loginout)
    TextView mSettingLoginout;
    @BindView(R.id.m_setting_open)
    LinearLayout mSettingOpen;
    @BindView(R.id.m_setting_headpic)
    ImageView mSettingHeadpic;
    @BindView(R.id.m_setting_name)
    TextView mSettingName;
    @BindView(R.id.m_setting_top)
    LinearLayout mSettingTop;
    @BindView(R.id.view_setting_menu)
    RelativeLayout viewSettingMenu;
    @BindView(R.id.view_drawer_layout)
    DrawerLayout viewDrawerLayout;
    @BindView(R.id.view_main_home)
    RelativeLayout viewMainHome;
    @BindView(R.id.clean)
    TextView clean;
    @BindView(R.id.edituser)
    TextView edituser;
    @BindView(R.id.password)
    TextView password;

    /**
     * Tracks the drawer's open state from the drawer listener. The CHANGE_DRAWER event reads it to
     * decide between opening and closing, and the profile, password and logout flows read it to
     * close the drawer first.
     */
    private boolean mDrawerIsOpen;
    /**
     * Index of the selected tab, 0 to 2, matching the order of the two bottom-bar lists. Intents
     * can set other values, for example 4, and then no tab matches it.
     */
    public int mSelectPosition;
    private MainPresenterImpl mainPresenter;
    /**
     * Holds the three bottom-bar views in the same order as the tab indices, so
     * dealBottomBarSelect can reach the views for tab i by position.
     */
    private ArrayList<TextView> mBottomBarTextView; //底部栏文本列表
    private ArrayList<ImageView> mBottomBarImageView; //底部栏图片列表
    private PopupWindow popupWindow;
    private FragmentManager mFragmentManager;
    private ArrayList<Fragment> mFragments;

    private EvaluationFragment evaluationFragment;//评测 fragment
    private LanguageFragment languageFragment;
    private MyFragment myFragment;//我的 fragment
    private PersonalityTestDialog personalityTestDialog;
    private boolean isContactOpen;
    private boolean isClickLoginOut = false;
    /**
     * Counts back presses since onCreate and is never reset elsewhere in this class, so only the
     * first press ever shows the exit hint.
     */
    private int mTimeNum;
    /**
     * A static slot reused by newIntent. Each call overwrites the previous intent.
     */
    private static Intent intent;

    /**
     * Builds a launch intent with FLAG_ACTIVITY_NEW_TASK, so it also works from a non-activity
     * context, and carries the tab index under the "page" extra, which onNewIntent reads.
     */
    public static Intent newIntent(Context context, int page) {
        intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("page", page);
        return intent;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Falls back to tab 0 when the extra is missing. Values outside 0 to 2, such as the 4 sent
        // after logout or a profile save, select no tab in dealBottomBarSelect.
        mSelectPosition = intent.getIntExtra("page", 0);
        dealBottomBarSelect();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(MainActivity.this);
        // Registered here and unregistered in onDestroy, so refreshEventBus only receives events
        // while the activity exists.
        EventBus.getDefault().register(this);
        mTimeNum = 0;
    }

    @Override
    protected void initView() {
        // Treats a non-empty "sso_tk" preference as being logged in. That decides whether the
        // drawer header shows the stored profile or the placeholder name and icon.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk", ""))) {
            setLoginView();
        } else {
            setNoLoginView();
        }
        initDrawerLayout();
        mMainBottomBarTips1LinearLayout.setOnClickListener(this);
        mMainBottomBarTips2LinearLayout.setOnClickListener(this);
        mMainBottomBarTips5LinearLayout.setOnClickListener(this);
        mBottomBarTextView = new ArrayList<>();
        mBottomBarTextView.add(mainBottomBarTips1TextView);
        mBottomBarTextView.add(mainBottomBarTips2TextView);
        mBottomBarTextView.add(mainBottomBarTips5TextView);
        mBottomBarImageView = new ArrayList<>();
        mBottomBarImageView.add(mainBottomBarTips1ImageView);
        mBottomBarImageView.add(mainBottomBarTips2ImageView);
        mBottomBarImageView.add(mainBottomBarTips5ImageView);

        mFragments = new ArrayList<Fragment>();
        mFragmentManager = getSupportFragmentManager();

        // Starts on tab 0. With no fragment tagged yet, this call creates the first fragment, adds
        // it to the frame and commits.
        mSelectPosition = 0;
        dealBottomBarSelect();
    }

    /**
     * Resets the drawer header to the literal "NAME" and the default avatar, the same fallback
     * setLoginView uses when no username is stored.
     */
    private void setNoLoginView() {
        mSettingName.setText("NAME");
        mSettingHeadpic.setImageResource(R.mipmap.icon_user_headpic);
    }

    private void initDrawerLayout() {

        // A transparent scrim means the drawer does not dim the content. The scaling in
        // onDrawerSlide gives the visual cue instead.
        viewDrawerLayout.setScrimColor(Color.TRANSPARENT);
        //禁止滑动出诊
        viewDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // The drawer starts locked closed, so it cannot be swiped open. It is unlocked only once
        // fully open, so it can then be swiped shut, and it is locked again when closed. Opening
        // therefore happens only through openDrawer in refreshEventBus.
        viewDrawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                viewDrawerLayout.setBackgroundResource(R.color.a_195092);
                // Recomputes the status-bar colour on every slide step with ColorUtils.calcColor,
                // using the grey and blue ends and the current slideOffset.
                ImmersionBar.with(getActivity()).statusBarColor(ColorUtils.calcColor(0xFF666666, 0xFF195092, slideOffset)).init();
                // Past 10 percent open, the content switches to rounded white shapes so its
                // corners show against the blue drawer background. At or below that it goes back
                // to plain white.
                if (slideOffset > 0.1) {
                    viewMainHome.setBackgroundResource(R.drawable.shape_solid_fff_16);
                    mainFragmentContentFrameLayout.setBackgroundResource(R.drawable.shape_solid_fff_top16);

                } else {
                    viewMainHome.setBackgroundResource(R.color.a_fff);
                    mainFragmentContentFrameLayout.setBackgroundResource(R.color.a_fff);
                }
                // Broadcasts the slide offset as a String inside a MessageEvent, so other EventBus
                // subscribers can follow the drawer animation.
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setSlideOffset(String.valueOf(slideOffset));
                EventBus.getDefault().post(messageEvent);

                // Child 0 of the DrawerLayout is the main content. It shrinks as the drawer opens
                // while the drawer grows vertically.
                View mContent = viewDrawerLayout.getChildAt(0);
                float scale = 1 - slideOffset;
                float mPercent = 0.2f;

                // With mPercent = 0.2 the scales trade places. At slideOffset 0, scale is 1, so
                // leftScale is 0.8 and rightScale is 1.0. At 0.5 both are 0.9. At 1 the drawer is
                // at 1.0 and the content at 0.8.
                float leftScale = 1 - mPercent * scale;
                float rightScale = (1 - mPercent) + mPercent * scale;
                drawerView.setScaleY(leftScale);
                mContent.setScaleX(rightScale);
                mContent.setScaleY(rightScale);

                // A pivot two widths to the left of the content pushes it left as it shrinks. At
                // scale 0.8 its left edge moves to -2w + 2w*0.8 = -0.4w, which makes room for the
                // right-side drawer.
                mContent.setPivotX(-(mContent.getWidth()) * 2);
                mContent.setPivotY(mContent.getHeight() / 2f);
                Log.e("TAG-------------", "slideOffset=" + slideOffset + ",leftScale=" + leftScale + ",rightScale=" + rightScale);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Unlocks the drawer only once it is fully open, so the user can then drag it
                // shut.
                MainActivity.this.viewDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                if (!mDrawerIsOpen) {
                    mDrawerIsOpen = true;
                }
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                viewDrawerLayout.setBackgroundResource(R.color.a_fff);
                // Locks the drawer again so a swipe cannot reopen it. Only the CHANGE_DRAWER event
                // can do that.
                MainActivity.this.viewDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

                if (mDrawerIsOpen) {
                    mDrawerIsOpen = false;
                }
                // On Lollipop and later the window is made to draw a transparent status bar over
                // full-screen content. On KitKat a translucent status flag is used instead. Either
                // way this undoes the colour that onDrawerSlide set through ImmersionBar.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Window window = getWindow();
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(Color.TRANSPARENT);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                }
                // Runs on every API level and replaces the visibility flags set a few lines above
                // with light status-bar icons plus full-screen layout, so the icons stay dark on
                // the white content.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });


    }


    /**
     * Creates the presenter only once and immediately asks it to load info with the flag true. A
     * later call to initData reuses the existing presenter without reloading.
     */
    @Override
    protected void initData() {
        if (mainPresenter == null) {
            mainPresenter = new MainPresenterImpl(this);
            mainPresenter.getInfo(MainActivity.this, true);
        }
    }


    /**
     * Handles only the three bottom-bar tabs. Each case changes mSelectPosition and rebuilds the
     * tab state only when a different tab is tapped, so tapping the current tab does nothing.
     */
    @Override
    public void onClick(View v) {
        // This transaction is started but never committed here. Visibility is actually changed by
        // the separate transaction inside dealBottomBarSelect.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        if (evaluationFragment != null) {
            ft.hide(evaluationFragment);
        }
        switch (v.getId()) {
            case R.id.main_bottom_bar_tips1_linear_layout: //评测

                if (mSelectPosition != 0) {
                    mSelectPosition = 0;
                    dealBottomBarSelect();
                }
                break;
            case R.id.main_bottom_bar_tips2_linear_layout://知识
                if (mSelectPosition != 1) {
                    mSelectPosition = 1;
                    dealBottomBarSelect();
                }
                break;

            case R.id.main_bottom_bar_tips5_linear_layout: //我的
                if (mSelectPosition != 2) {
                    mSelectPosition = 2;
                    dealBottomBarSelect();
                }
                break;

            default:
                break;
        }
    }

    /**
     * 处理底部栏选择事件
     */
    public void dealBottomBarSelect() {
        // Walks all three tab slots. The matching slot gets the selected colour and its fragment
        // is shown, and every other slot gets the unselected colour. If mSelectPosition is outside
        // 0 to 2, for example 4, every slot takes the else branch, no transaction runs and the
        // current fragment stays visible.
        for (int i = 0; i < 3; i++) {
            if (i == mSelectPosition) {

                mBottomBarTextView.get(i).setTextColor(getResources().getColor(R.color.a_7b8b71));
                mBottomBarImageView.get(i).setSelected(true);

                // Each fragment is looked up by tag before it is created. After the activity is
                // recreated, a fragment the FragmentManager still holds is reused rather than
                // duplicated.
                FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
                Fragment mFragment = null;
                // Tags "evaluation", "know" and "my" map to tabs 0, 1 and 2. Only fragments
                // created in this method are added to mFragments.
                switch (i) {
                    case 0:
                        mFragment = mFragmentManager.findFragmentByTag("evaluation");
                        if (mFragment == null) {
                            mFragment = new EvaluationFragment();
                            mFragmentTransaction.add(R.id.main_fragment_content_frame_layout, mFragment, "evaluation");

                            mFragments.add(mFragment);
                        }
                        break;
                    case 1:
                        mFragment = mFragmentManager.findFragmentByTag("know");
                        if (mFragment == null) {
                            mFragment = new KnowanlgeFragment();
                            mFragmentTransaction.add(R.id.main_fragment_content_frame_layout, mFragment, "know");
                            mFragments.add(mFragment);
                        }
                        break;

                    case 2:
                        mFragment = mFragmentManager.findFragmentByTag("my");
                        if (mFragment == null) {
                            mFragment = new MyFragment();
                            mFragmentTransaction.add(R.id.main_fragment_content_frame_layout, mFragment, "my");
                            mFragments.add(mFragment);
                        }
                        break;

                }
                // show is skipped when the fragment is already visible. A newly added fragment is
                // not visible yet, so it is shown in the same transaction that adds it.
                if (mFragment != null) {
                    if (!mFragment.isVisible()) {
                        mFragmentTransaction.show(mFragment);
                    }
                }
                // Hides every tracked fragment other than the chosen one. Fragments found by tag
                // but never added to mFragments are not hidden by this loop.
                for (int k = 0; k < mFragments.size(); ++k) {
                    if (mFragments.get(k) != mFragment) {
                        mFragmentTransaction.hide(mFragments.get(k));
                    }
                }
                // Commits asynchronously. The fragment changes apply after this method returns,
                // while the bar colours above change immediately.
                mFragmentTransaction.commit();
            } else {
                // Every non-selected slot is reset on each call, so there is never more than one
                // highlighted tab.
                mBottomBarTextView.get(i).setTextColor(getResources().getColor(R.color.a_001733));
                mBottomBarImageView.get(i).setSelected(false);
            }
        }
    }

    /**
     * Runs on the main thread because both branches touch views or start activities.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(RefreshEvent event) {
        //修改抽屉布局状态

        if (event == RefreshEvent.CHANGE_DRAWER) {

            // Without a login token the drawer is never opened and the login screen is launched
            // instead. With a token, mDrawerIsOpen decides between closing and opening from the
            // right edge.
            if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))) {
                //未登录，进入登录页面
                ActivityUtils.startActivity(LoginActivity.class);

            } else {
                //已登录进入抽屉
                if (mDrawerIsOpen) {
                    // The drawer uses right gravity, so both calls pass Gravity.RIGHT.
                    viewDrawerLayout.closeDrawer(Gravity.RIGHT);
                } else {
                    viewDrawerLayout.openDrawer(Gravity.RIGHT);
                }
            }

        } else if (event == RefreshEvent.REFRESH_LOGIN_INFO) {
            //更新用户登录信息
            if (!TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk", ""))) {
                // Sent after the login state changes, so the drawer header follows the current
                // token and stored profile.
                setLoginView();
            } else {
                setNoLoginView();
            }
        }
    }

    /**
     * 已登录设置展示页面
     */
    private void setLoginView() {
        // Binds the push SDK's client id through bindAlias each time the logged-in view is set up,
        // including every REFRESH_LOGIN_INFO event. Both outcomes are ignored, so a failure
        // changes nothing visible.
        RetrofitRequest.bindAlias(PushManager.getInstance().getClientid(this), new ApiDataCallBack<DoctorPayBeen>() {
            @Override
            public void onSuccess(DoctorPayBeen doctorPayBeen) {

            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });
        // Reads the profile that the login and edit flows store in SPUtils. Each value defaults to
        // an empty string.
        String userName = SPUtils.getInstance().getString("username", "");

        String mobile = SPUtils.getInstance().getString("mobile", "");
        String avatar = SPUtils.getInstance().getString("avatar", "");
        // Shows the placeholder "NAME" when no username is stored.
        userName = TextUtils.isEmpty(userName) ? "NAME" : userName;
        mSettingName.setText(userName);

        // Loads a stored avatar as a circle-cropped image that falls back to the default icon on
        // error. An empty avatar uses the default icon directly.
        if (!TextUtils.isEmpty(avatar)) {
            RequestOptions requestOptions = RequestOptions
                    .bitmapTransform(new RoundedCorners(10))
                    .circleCrop()
                    .error(R.mipmap.icon_user_headpic); // 图片加载失败时显示的图片

            GlideLoadUtils.getInstance().glideUserHeadLoad(this, avatar, requestOptions, mSettingHeadpic);

        } else {
            mSettingHeadpic.setImageResource(R.mipmap.icon_user_headpic);
        }

    }


    @Override
    protected void statusIconCollor() {
    }


    /**
     * The superclass writes into a throwaway Bundle, so the real outState receives nothing from
     * it. Anything the superclass would save is therefore not restored on recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(new Bundle());
    }

    @Override
    public void onBackPressed() {
        //双击退出程序
        mTimeNum++;
        // The first press shows a "press again to exit" toast. Because mTimeNum only grows, every
        // later press finishes the activity, however much time has passed.
        if (mTimeNum > 0) {
            if (mTimeNum == 1) {
                ToastUtils.showShort("再按一次退出应用");
            } else {
                finish();
            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus stops delivering to this destroyed
        // instance.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Profile-editor state. mImgPath holds the uploaded avatar URL between the crop upload and the
     * save button. img is the avatar view in the currently open edit popup, which dealDeleteShow
     * updates. pw holds the hasPassword answer.
     */
    private String mImgPath;
    private ImageView img;
    private String pw = "";
    private String imageurl;

    /**
     * Butter Knife routes clicks on these eight drawer items here. Each case either starts an
     * activity, opens a dialog or popup, or delegates to the presenter.
     */
    @OnClick({R.id.edituser, R.id.account, R.id.clean, R.id.xieyi, R.id.yinsi, R.id.m_setting_contact_text, R.id.m_setting_loginout, R.id.password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the account screen.
            case R.id.account:
                startActivity(new Intent(this, LoginOffActivity.class));
                break;
            case R.id.clean:
                // Asks for confirmation before clearing the cache. The positive button clears all
                // app cache through DataCleanManager, and the neutral button only dismisses.
                AlertDialog dialog;
                dialog = new AlertDialog.Builder(this).setTitle("清楚缓存").setMessage("是否清楚缓存").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DataCleanManager.clearAllCache(MainActivity.this);
                    }
                }).setNeutralButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
                dialog.show();
                // Button colours are set after show(), because the dialog's buttons are only
                // available once it has been shown.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLUE);
                dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(Color.BLACK);
                break;
            case R.id.edituser:
                // Inflates with a null parent because the view becomes the root of a PopupWindow,
                // not part of this layout.
                View view1 = LayoutInflater.from(MainActivity.this).inflate(R.layout.edituser, null);
                // A focusable, full-screen popup with a transparent background. It takes all
                // touches, and outside taps can dismiss it.
                final PopupWindow window = new PopupWindow(view1, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, true);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setOutsideTouchable(true);
                window.setTouchable(true);
                window.showAsDropDown(edituser);
                // Kept in a field so the upload callback can later show the newly cropped avatar
                // in this popup through dealDeleteShow.
                img = view1.findViewById(R.id.img);
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setCameraDialog();
                    }
                });
                // Pre-filled with the stored username, so saving without edits sends the current
                // name.
                final EditText name = view1.findViewById(R.id.name);
                name.setText(SPUtils.getInstance().getString("username"));
                Button button = view1.findViewById(R.id.preser);
                ImageView buck = view1.findViewById(R.id.buck);

                // Captured once when the popup opens. It is shown in the popup and used as the
                // fallback avatar on save.
                String avatar = SPUtils.getInstance().getString("avatar", "");
                RequestOptions requestOptions1 = new RequestOptions()
                        .optionalTransform(new GlideRoundedCornersTransform(AutoSizeUtils.dp2px(this, 4), GlideRoundedCornersTransform.CornerType.ALL));

                GlideLoadUtils.getInstance().glideCornersLoad(this, 4, avatar, requestOptions1, img);
                buck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        window.dismiss();
                    }
                });
                // Rejects an empty name with a toast and sends nothing. Otherwise it submits the
                // name with either the freshly uploaded avatar URL or the stored one.
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (TextUtils.isEmpty(name.getText().toString())) {

                            Toast.makeText(MainActivity.this, "用户名不能为空", Toast.LENGTH_SHORT).show();
                        } else {
                            // When no new image was uploaded, the existing avatar URL is resent,
                            // so saving only the name keeps the current picture.
                            if (TextUtils.isEmpty(mImgPath)) {
                                mImgPath = avatar;
                            }
                            // Sends the profile update. Network errors are ignored, so the popup
                            // stays open and nothing changes.
                            RetrofitRequest.modiyuser(name.getText().toString(), mImgPath, new ApiDataCallBack<LoginInfoResponse>() {
                                @Override
                                public void onSuccess(LoginInfoResponse loginInfoResponse) {
                                    // A response with this specific code shows a re-login toast
                                    // and clears the stored user info through DataHelper. Any
                                    // other code, including failures with different codes, goes
                                    // down the success path.
                                    if (loginInfoResponse.getCode() == 100005002) {
                                        Toast.makeText(getActivity(), "请重新登录", Toast.LENGTH_SHORT).show();
                                        DataHelper.clearUserInfo();
                                    } else {
                                        // Updates the stored name and the drawer header together,
                                        // so they match without a server round-trip.
                                        SPUtils.getInstance().put("username", name.getText().toString());
                                        mSettingName.setText(name.getText().toString());
                                        RequestOptions requestOptions = RequestOptions
                                                .bitmapTransform(new RoundedCorners(10))
                                                .circleCrop()
                                                .error(R.mipmap.icon_user_headpic); // 图片加载失败时显示的图片

                                        if (!TextUtils.isEmpty(mImgPath)) {
                                            GlideLoadUtils.getInstance().glideUserHeadLoad(MainActivity.this, mImgPath, requestOptions, mSettingHeadpic);
                                        }
                                        // Stores the avatar URL sent to the server, so the next
                                        // popup and setLoginView use it.
                                        SPUtils.getInstance().put("avatar", mImgPath);
                                        if (mDrawerIsOpen) {
                                            viewDrawerLayout.closeDrawer(Gravity.RIGHT);
                                        }
                                        // Relaunches MainActivity with page 4, which
                                        // dealBottomBarSelect matches to no tab, then dismisses
                                        // the popup.
                                        Intent intent = new Intent(MainActivity.this, MainActivity.class);
                                        intent.putExtra("page", 4);
                                        startActivity(intent);
                                        window.dismiss();
                                    }

                                }

                                @Override
                                public void onError(String code, String errorMsg) {

                                }
                            });

                        }
                    }

                });
                break;
            // Both legal pages open in WebViewActivity with mode 1 and an empty title argument.
            case R.id.xieyi:
                startActivity(WebViewActivity.newIntent(this, "http://app.vendor.example/pages/center/account/user-agreement", 1, ""));
                break;
            case R.id.yinsi:
                startActivity(WebViewActivity.newIntent(this, "http://app.vendor.example/pages/center/account/privacy-protocol-stand", 1, ""));
                break;
            case R.id.m_setting_contact_text:
                // Fetches the contact entry, then builds a popup anchored to the contact item.
                // Network errors are ignored, so nothing appears.
                RetrofitRequest.GETModile(new ApiDataCallBack<ModileBeen>() {
                    @Override
                    public void onSuccess(ModileBeen modileBeen) {
                        String phon = modileBeen.getData().getPhone();
                        // Expects the phone field as "label,number" and splits it at the first
                        // comma: "Help,123" gives name "Help" and number "123". A value with no
                        // comma makes indexOf return -1, and substring then throws.
                        String name = phon.substring(0, phon.indexOf(","));
                        // Starts just past the comma by skipping the label's length plus one, so
                        // any later commas stay in the number.
                        String number = phon.substring(name.length() + 1, phon.length());
                        // A separate full-screen popup, set up the same way as the profile editor,
                        // with a back button that dismisses it.
                        View view1 = LayoutInflater.from(MainActivity.this).inflate(R.layout.modiysetting, null);
                        final PopupWindow window = new PopupWindow(view1, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, true);
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        window.setOutsideTouchable(true);
                        window.setTouchable(true);
                        window.showAsDropDown(mSettingContactText);
                        ImageView buck = view1.findViewById(R.id.buck);
                        TextView phone = view1.findViewById(R.id.phone);
                        TextView phonenumber = view1.findViewById(R.id.phonenumber);
                        phone.setText(name);
                        phonenumber.setText(number);

                        buck.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                window.dismiss();
                            }
                        });
                    }

                    @Override
                    public void onError(String code, String errorMsg) {

                    }
                });
                break;
            case R.id.m_setting_loginout:
                // Logout is delegated to the presenter, which reports back through
                // updateLoginOutSuccess.
                mainPresenter.setSettingClick(0);
                break;
            case R.id.password:
                // Asks the server whether the account already has a password before building the
                // popup. The two branches below set different labels and different submit logic.
                RetrofitRequest.hasPassword(new ApiDataCallBack<String>() {
                    @Override
                    public void onSuccess(String hasBeen) {
                        // The answer is kept as text and compared with the literal "false". Any
                        // other text, including an empty one, selects the change-password mode.
                        pw = hasBeen;
                        View view1 = LayoutInflater.from(MainActivity.this).inflate(R.layout.modiypassword, null);
                        popupWindow = new PopupWindow(view1, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, true);
                        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        popupWindow.setOutsideTouchable(true);
                        popupWindow.setTouchable(true);
                        popupWindow.showAsDropDown(password);
                        ImageView buck = view1.findViewById(R.id.buck);
                        TextView old = view1.findViewById(R.id.old);
                        TextView news = view1.findViewById(R.id.news);
                        final EditText oldpassword = view1.findViewById(R.id.oldpassword);
                        final EditText newpassword = view1.findViewById(R.id.newpassword);
                        Button button = view1.findViewById(R.id.commify);
                        // Set-password mode: both fields are relabelled as entry and confirmation,
                        // and the popup's single button submits only when the two match.
                        if (pw.equals("false")) {
                            old.setText("请输入密码");
                            news.setText("请确认密码");
                            oldpassword.setHint("请输入密码");
                            newpassword.setHint("请输入密码");

                            button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Two empty fields count as matching, so an empty password
                                    // reaches setPassword. On success the popup closes,
                                    // LoginActivity starts and this activity finishes.
                                    if (oldpassword.getText().toString().equals(newpassword.getText().toString())) {
                                        RetrofitRequest.setPassword(newpassword.getText().toString(), new ApiDataCallBack<MyTrainBeen>() {
                                            @Override
                                            public void onSuccess(MyTrainBeen myTrainBeen) {
                                                popupWindow.dismiss();
                                                Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                                                startActivity(intent);
                                                finish();

                                            }

                                            @Override
                                            public void onError(String code, String errorMsg) {

                                            }
                                        });
                                    } else {
                                        Toast.makeText(MainActivity.this, "密码不一样，请重新输入", Toast.LENGTH_SHORT).show();
                                    }

                                }
                            });
                        } else {
                            button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Change-password mode checks in order: old password
                                    // non-empty, new password non-empty, then the new password's
                                    // format through BodyReaderUtil.isError. The first failure
                                    // shows a toast and stops.
                                    if (TextUtils.isEmpty(oldpassword.getText().toString())) {
                                        Toast.makeText(MainActivity.this, "请输入旧密码", Toast.LENGTH_SHORT).show();
                                    } else if (TextUtils.isEmpty(newpassword.getText().toString())) {
                                        Toast.makeText(MainActivity.this, "请输入新密码", Toast.LENGTH_SHORT).show();
                                    } else {
                                        // Returns early so a badly formatted password is never
                                        // sent. Only the new password is format-checked.
                                        if (BodyReaderUtil.isError(newpassword.getText().toString())) {
                                            ToastUtils.showShort("密码格式不正确");
                                            return;
                                        }
                                        // Sends the stored uid with the new and old passwords.
                                        // Note the argument order: the new password comes before
                                        // the old one.
                                        RetrofitRequest.modiypassword(SPUtils.getInstance().getString("uid"), newpassword.getText().toString(), oldpassword.getText().toString(), new ApiDataCallBack<LoginInfoResponse>() {
                                            @Override
                                            public void onSuccess(LoginInfoResponse loginInfoResponse) {
                                                popupWindow.dismiss();
                                                // The popup is dismissed before the code is checked.
                                                // Code 0 sends the user to login and finishes this
                                                // activity, while any other code only shows a
                                                // wrong-password toast and leaves the user here.
                                                if (loginInfoResponse.getCode() == 0) {
                                                    Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                                                    startActivity(intent);
                                                    finish();
                                                    if (mDrawerIsOpen) {
                                                        viewDrawerLayout.closeDrawer(Gravity.RIGHT);
                                                    }
                                                } else {
                                                    Toast.makeText(MainActivity.this, "密码输入有误，请重新输入", Toast.LENGTH_SHORT).show();
                                                }

                                            }

                                            @Override
                                            public void onError(String code, String errorMsg) {

                                            }
                                        });

                                    }


                                }
                            });
                        }
                        // The back button dismisses through the popupWindow field, which always
                        // points to the latest password popup.
                        buck.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupWindow.dismiss();
                            }
                        });
                    }

                    @Override
                    public void onError(String code, String errorMsg) {

                    }
                });


                break;
            default:
                break;
        }
    }

    /**
     * Callback from the presenter after logout. It closes the drawer if open and relaunches
     * MainActivity with page 4, which leaves the tab selection unchanged in dealBottomBarSelect.
     */
    @Override
    public void updateLoginOutSuccess() {
        if (mDrawerIsOpen) {
            viewDrawerLayout.closeDrawer(Gravity.RIGHT);
        }
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("page", 4);
        startActivity(intent);

    }

    /**
     * The chooser is created lazily and reused, with this activity as its CameraView listener.
     */
    private CameraBottomDialog cameraBottomDialog;
    /**
     * Request codes tie each startActivityForResult or permission request to its branch: 104 for
     * gallery picks, 102 for camera captures and 108 for the storage permission.
     */
    public static final int REQUESTCODE_GETPIC = 104;
    public static final int REQUEST_PERMISSION = 108;
    public static final int REQUEST_PICKER_AND_CROP = 102;

    /**
     * Opened from the avatar in the profile popup. The chooser calls back into takePhoto or
     * selectPic.
     */
    private void setCameraDialog() {
        if (cameraBottomDialog == null) {
            cameraBottomDialog = new CameraBottomDialog(this, this);
        }
        cameraBottomDialog.show();
    }

    /**
     * 拍照
     */
    @Override
    public void takePhoto() {
        // The chooser is closed first, then the permission check runs. The camera starts only if
        // storage permission is already granted.
        cameraBottomDialog.cancel();
        pgotoPermission();

    }

    @Override
    public void selectPic() {
        // Same path as takePhoto, but it leads to the gallery picker.
        cameraBottomDialog.cancel();
        checkPermission();


    }

    /**
     * File URI of the camera output, set in getPhoto and read when the camera result arrives so
     * the same file can be cropped.
     */
    private Uri mUri;
    private BaseDialog singleDialog;

    /**
     * If storage permission is missing it only requests it under REQUEST_PERMISSION, and the
     * gallery is not opened in this call. The user has to tap again once it is granted.
     */
    private void checkPermission() {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_PERMISSION);
        } else {
            getPic();
        }
    }

    /**
     * The camera twin of checkPermission: it requests permission, or calls getPhoto if permission
     * is already held.
     */
    private void pgotoPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_PERMISSION);
        } else {
            getPhoto();
        }
    }

    private void getPhoto() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            builder.detectFileUriExposure();
        }
        // Only ensures that an images directory exists under the app's files dir. The camera
        // actually writes to the external cache file named below.
        String path = getFilesDir() + File.separator + "images" + File.separator;
        File outputImage = new File(path, "test.jpg");
        if (!outputImage.getParentFile().exists()) {
            outputImage.getParentFile().mkdirs();
        }
        // The capture is written to a fixed external-cache file, so each new photo overwrites the
        // previous one.
        mUri = Uri.fromFile(new File(getExternalCacheDir(), "aap.jpg"));
        // 启动相机程序
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // EXTRA_OUTPUT makes the camera write the full image to mUri, so its result intent is not
        // read. The crop step uses mUri instead.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
        startActivityForResult(intent, REQUEST_PICKER_AND_CROP);
    }

    /**
     * Opens the system picker limited to images in external storage. The chosen URI comes back in
     * the result intent's data.
     */
    private void getPic() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, REQUESTCODE_GETPIC);
    }

    /**
     * Drives the avatar pipeline. A camera or gallery result starts a UCrop crop, and the crop
     * result is compressed and uploaded. Cancelled results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //拍照、选图、裁剪结果回调
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK drops out here, so cancelling the camera, gallery or
        // crop leaves mImgPath as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Crops the file the camera wrote to, not anything in the result intent.
                case REQUEST_PICKER_AND_CROP:
                    // 进行裁剪
                    FileCompression.startCrop(mUri, this);
                    break;
                // UCrop returns the cropped file's URI. It is converted to a File, shrunk by
                // FileCompression and uploaded.
                case UCrop.REQUEST_CROP: {
                    if (resultCode == RESULT_OK) {
                        final Uri resultUri = UCrop.getOutput(data);
                        Log.i("tttttttttt", resultUri + "");
                        try {
                            // Turning the URI into a File only works for file-scheme URIs. A
                            // malformed one lands in the URISyntaxException catch and nothing is
                            // uploaded.
                            File file = new File(new URI(resultUri.toString()));
                            // Decodes and compresses the cropped image, then saves it to a new
                            // file. Only that compressed file is uploaded.
                            File compressedFile = FileCompression.saveBitmapFile(FileCompression.getimage(file.getPath()));
                            ArrayList<File> files = new ArrayList<File>();
                            files.add(compressedFile);
                            Log.i("1111111111", compressedFile.toString());
                            // On success the returned URL is stored in mImgPath, which the profile
                            // save button later sends, and is previewed in the popup. Failures are
                            // ignored.
                            RetrofitRequest.user(this, false, 2, compressedFile, new OnHomeFinishedListener() {
                                @Override
                                public void onSuccess(int type, int page, String url) {
                                    mImgPath = url;
                                    dealDeleteShow();
                                }

                                @Override
                                public void getSuccess(String url) {

                                }

                                @Override
                                public void onFailed(int type, int code, String msg) {

                                }
                            });
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
                // Crops the picked image in place through its content URI. The crop result then
                // arrives under UCrop.REQUEST_CROP.
                case REQUESTCODE_GETPIC:
                    FileCompression.startCrop(data.getData(), this);
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * 显示上传后的头像
     */
    private void dealDeleteShow() {
        // Previews the uploaded avatar in the profile popup's image view with 4 dp rounded
        // corners, the same transform used when the popup opens. An empty URL leaves the preview
        // unchanged.
        if (!TextUtils.isEmpty(mImgPath)) {
            RequestOptions requestOptions = new RequestOptions()
                    .optionalTransform(new GlideRoundedCornersTransform(AutoSizeUtils.dp2px(this, 4), GlideRoundedCornersTransform.CornerType.ALL));

            GlideLoadUtils.getInstance().glideCornersLoad(this, 4, mImgPath, requestOptions, img);
        }


    }

}
