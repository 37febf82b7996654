/*
 * Drives the posture evaluation tab. onResume and pull-to-refresh reload the default tester, the
 * price and free tests left, the VIP state and page one of the reports, while unhiding the tab
 * reloads all of these except the tester. A card tap stores the card in photoType, and the camera
 * or gallery result goes to upload, which saves the returned URL into frontUrl, leftUrl or
 * backUrl. commit needs all three URLs and a testerId, then sends the order and passes the answer
 * to toPay, which opens PayActivity; unpaid report rows reuse toPay. A guide video plays in an
 * AliPlayer only after freeplay returns a play authorization.
 */
package com.valnedor.stand.mTest;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.VidAuth;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valnedor.stand.R;
import com.valnedor.stand.base.BaseFragment;
import com.valnedor.stand.base.listener.OnHomeFinishedListener;
import com.valnedor.stand.dialog.CameraBottomDialog;
import com.valnedor.stand.login.activity.LoginActivity;
import com.valnedor.stand.mHome.activity.TesterListActivity;
import com.valnedor.stand.mHome.been.AvailableBeen;
import com.valnedor.stand.mHome.been.DoctorPayBeen;
import com.valnedor.stand.mHome.been.FreePlayBeen;
import com.valnedor.stand.mHome.been.LabelSuccessBeen;
import com.valnedor.stand.mHome.been.PostoreBeen;
import com.valnedor.stand.mHome.been.PostoreListBeen;
import com.valnedor.stand.mHome.been.SybannerVideoBeen;
import com.valnedor.stand.mMy.activity.VipActivity;
import com.valnedor.stand.mMy.been.VipsBeen;
import com.valnedor.stand.mTest.activity.BodyReportActivity;
import com.valnedor.stand.mTest.adapter.PostureListAdapter;
import com.valnedor.stand.mTest.been.PostureListBeen;
import com.valnedor.stand.mTest.been.RedeeBeen;
import com.valnedor.stand.mTest.view.BodyMapView;
import com.valnedor.stand.net.ApiDataCallBack;
import com.valnedor.stand.net.RetrofitRequest;
import com.valnedor.stand.pay.PayActivity;
import com.valnedor.stand.util.GlideLoadUtils;
import com.valnedor.stand.util.HomeContract;
import com.valnedor.stand.util.SPUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Posture evaluation tab: the default tester, front/left/back photos uploaded one by one, the
 * order for a test, the price and free tests left, a redeem code, the tester's posture reports and
 * a guide video.
 */
public class EvaluationFragment extends BaseFragment implements HomeContract.CameraView {
    @BindView(R.id.lin_title)
    LinearLayout mLintitle;
    @BindView(R.id.m_evaluate_avatar)
    ImageView mEvaluateAvatar;
    @BindView(R.id.m_evaluate_name)
    TextView mEvaluateName;
    @BindView(R.id.m_evaluate_addtester)
    TextView mEvaluateAddtester;
    @BindView(R.id.m_evaluate_top_line)
    View mEvaluateTopLine;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.m_evaluate_use_show)
    TextView mEvaluateUseShow;
    @BindView(R.id.ivBodyFront)
    ImageView ivBodyFront;
    @BindView(R.id.m_evaluate_front)
    CardView mEvaluateFront;
    @BindView(R.id.ivBodyLeft)
    ImageView ivBodyLeft;
    @BindView(R.id.m_evaluate_left)
    CardView mEvaluateLeft;
    @BindView(R.id.ivBodyBack)
    ImageView ivBodyBack;
    @BindView(R.id.m_evaluate_back)
    CardView mEvaluateBack;
    @BindView(R.id.tvBodyDesc)
    TextView tvBodyDesc;
    @BindView(R.id.m_evaluate_commit_btn)
    TextView mEvaluateCommitBtn;
    @BindView(R.id.m_evaluate_line)
    View mEvaluateLine;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.textView8)
    TextView textView8;
    @BindView(R.id.ivBodyModelSecond)
    ImageView ivBodyModelSecond;
    @BindView(R.id.m_evaluate_scroll_view)
    NestedScrollView mEvaluateScrollView;
    @BindView(R.id.bodyMap)
    BodyMapView bodyMap;
    @BindView(R.id.m_evaluate_line2)
    View mEvaluateLine2;
    @BindView(R.id.recycler)
    XRecyclerView recycler;
    @BindView(R.id.textView9)
    TextView textView9;
    @BindView(R.id.report)
    LinearLayout report;
    @BindView(R.id.pricetext)
    TextView pricetext;
    @BindView(R.id.freetime)
    TextView freetime;
    @BindView(R.id.exchange)
    TextView exchange;
    @BindView(R.id.ll_two)
    LinearLayout ll_two;
    @BindView(R.id.bt_kaitonghuiyuan)
    Button bt_vip;
    @BindView(R.id.bt_shangchuan)
    Button bt_shangChuan;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.courseplayer)
    ImageView courseplayer;
    @BindView(R.id.surface)
    SurfaceView surface;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.fullscreen)
    ImageView fullscreen;
    @BindView(R.id.bottom_container)
    LinearLayout bottomContainer;
    @BindView(R.id.fragment)
    FrameLayout fragment;
    @BindView(R.id.constition)
    ConstraintLayout constition;
    @BindView(R.id.img)
    ImageView img;

    /**
     * Request code for TesterListActivity; onActivityResult acts on it only when the result code
     * is 2, not RESULT_OK.
     */
    public static final int REQUEST_TESTER = 1;
    /**
     * Request code for the camera capture from takePhoto; on RESULT_OK the photo the camera wrote
     * into photoFile is uploaded as it is.
     */
    public static final int REQUEST_PICKER_AND_CROP = 102;
    /**
     * Request code for the gallery pick from selectPic; the chosen image is first copied into a
     * new cache file and then uploaded.
     */
    public static final int REQUESTCODE_GETPIC = 104;

    /**
     * Created on the first card tap and reused afterwards; takePhoto and selectPic cancel it, so
     * they assume setCameraDialog has already run.
     */
    private CameraBottomDialog cameraBottomDialog;
    /**
     * 1 front, 2 left, 3 back: the card whose photo is being taken or picked.
     */
    private int photoType;
    /**
     * File the current photo lives in, written by the camera app or copied from the gallery;
     * upload reads it, and each photo gets a new name of the form body<millis>.jpg.
     */
    private File photoFile;
    /**
     * Each URL stays null until its own upload succeeds, and commit refuses to send an order while
     * any of the three is null. They are never cleared, so a new photo for a card only replaces
     * that card's URL.
     */
    private String frontUrl;
    private String leftUrl;
    private String backUrl;

    /**
     * Filled from the default tester by getTester and sent with the order; getTester sets testerId
     * back to null when there is no default, which blocks commit.
     */
    private String testerId;
    private String testerName;
    private int testerSex;
    private int testerAge;
    /**
     * Set by getCount, shown after a currency sign and sent with the order; it stays null until
     * that request succeeds.
     */
    private String price;

    /**
     * Next report page to request; reset to 1 before each full reload and advanced after each page
     * arrives.
     */
    private int mpage = 1;
    /**
     * The adapter holds this same list, so changes made here reach the screen only after
     * notifyDataSetChanged.
     */
    private final List<PostureListBeen.DataBean.ListBean> arrayList = new ArrayList<>();
    private PostureListAdapter postureListAdapter;

    /**
     * Created in initView and released in onDestroy; the surface callbacks attach and detach its
     * display.
     */
    private AliPlayer aliyunVodPlayer;
    /**
     * Id of the first banner video from initData, passed to freeplay; it is still null if the
     * cover is tapped before that request succeeds.
     */
    private String videoId;
    /**
     * True while the video is meant to play; it is kept in step with the play icon's selected
     * state.
     */
    private boolean palaybool = false;
    /**
     * The state the next fullscreen tap enters: true means go fullscreen. It flips after each
     * switch, so taps alternate between entering and leaving.
     */
    private boolean fullbool = true;
    /**
     * The visibility the next surface tap applies to the control bar: true shows it, then the flag
     * flips, so taps alternate between show and hide.
     */
    private boolean mInSeek = true;
    /**
     * Frame size saved on entering fullscreen and restored on leaving it.
     */
    private int mVideoHeight;
    private int mVideoWidth;

    @Override
    protected int setContentView() {
        return R.layout.fragment_evaluation;
    }

    @Override
    protected void initView() {
        // finishRefresh runs right away, before the asynchronous requests answer, so the spinner
        // does not wait for the data.
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getTester();
                getCount();
                // Resetting the page before getReports makes the first answer replace the list
                // instead of appending to it.
                mpage = 1;
                getReports();
                smart.finishRefresh();
            }
        });
        exchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Redeeming needs a login, so an empty stored sso_tk opens the login screen
                // instead of the dialog.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                // The field is built in code and read only when the positive button is pressed;
                // the text is trimmed, and redeem rejects it if empty.
                final EditText code = new EditText(getActivity());
                code.setHint("请输入兑换码");
                new AlertDialog.Builder(getActivity())
                        .setTitle("兑换测评次数")
                        .setView(code)
                        .setPositiveButton("兑换", (dialog, which) -> redeem(code.getText().toString().trim()))
                        .setNegativeButton("取消", null)
                        .show();
            }
        });

        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        postureListAdapter = new PostureListAdapter(getActivity(), arrayList);
        recycler.setAdapter(postureListAdapter);
        postureListAdapter.setInterface(new PostureListAdapter.ItemInterface() {
            @Override
            public void onItemClick(int position) {
                PostureListBeen.DataBean.ListBean bean = arrayList.get(position);
                // An unpaid record is paid first; a paid one opens its report once its test has finished.
                if (bean.getPayStatus() == 0) {
                    // posturepay creates the payment order for an existing record, and its answer
                    // goes to the same toPay that a new test uses.
                    RetrofitRequest.posturepay(bean.getId(), new ApiDataCallBack<DoctorPayBeen>() {
                        @Override
                        public void onSuccess(DoctorPayBeen doctorPayBeen) {
                            toPay(doctorPayBeen);
                        }

                        @Override
                        public void onError(String code, String msg) {

                        }
                    });
                } else if (bean.getStatus() == 0) {
                    Toast.makeText(getActivity(), "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                } else {
                    // The record id is passed as a string extra under the key recordid.
                    Intent intent = new Intent(getActivity(), BodyReportActivity.class);
                    intent.putExtra("recordid", "" + bean.getId());
                    startActivity(intent);
                }
            }
        });
        // Only loading more is used here, because the outer SmartRefreshLayout already handles
        // pull-to-refresh.
        recycler.setPullRefreshEnabled(false);
        recycler.getDefaultFootView().setLoadingHint("加载中");
        recycler.getDefaultFootView().setNoMoreHint("已加载全部");
        recycler.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                recycler.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // getReports reads mpage, which has already moved past the last loaded page;
                // refreshComplete runs before the request answers.
                getReports();
                recycler.refreshComplete();
            }
        });

        // Play and fullscreen stay disabled until freeplay succeeds and the player has a source.
        fullscreen.setEnabled(false);
        ivPlay.setEnabled(false);
        aliyunVodPlayer = AliPlayerFactory.createAliPlayer(getActivity().getApplicationContext());
        aliyunVodPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
        aliyunVodPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                // Position updates set the seek bar as a percent. For example, 30000 ms into a
                // 120000 ms video gives 30000*100/120000 = 25. The product is computed as a long
                // before the int cast, a zero duration is skipped so nothing is divided by zero,
                // and the bar is set through runOnUiThread so the view changes on the main thread.
                if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    long duration = aliyunVodPlayer.getDuration();
                    if (duration > 0) {
                        int progress = (int) (infoBean.getExtraValue() * 100 / duration);
                        getActivity().runOnUiThread(() -> seekBar.setProgress(progress));
                    }
                }
            }
        });
        surface.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // The player draws only while the surface exists: it is attached on create,
                // redrawn on a size change and detached on destroy.
                aliyunVodPlayer.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                aliyunVodPlayer.redraw();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                aliyunVodPlayer.setDisplay(null);
            }
        });
        surface.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomContainer.setVisibility(mInSeek ? View.VISIBLE : View.GONE);
                mInSeek = !mInSeek;
            }
        });
        // The bar runs from 0 to 100, which matches the percent the info listener writes.
        seekBar.setMax(100);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The multiplication comes before the division so the long keeps its precision:
                // progress 40 on a 200000 ms video seeks to 200000*40/100 = 80000 ms.
                aliyunVodPlayer.seekTo(aliyunVodPlayer.getDuration() * seekBar.getProgress() / 100);
            }
        });
    }

    @Override
    public void initData() {
        RetrofitRequest.sysbannervideo(new ApiDataCallBack<SybannerVideoBeen>() {
            @Override
            public void onSuccess(SybannerVideoBeen sybannerVideoBeen) {
                // Only the first entry is used, read with get(0), so the list must hold at least
                // one video.
                SybannerVideoBeen.DataBean video = sybannerVideoBeen.getData().get(0);
                videoId = video.getId();
                GlideLoadUtils.getInstance().glideLoad(getActivity(), video.getCover(), img);
            }

            @Override
            public void onError(String code, String msg) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also after a login that started from this tab.
        getTester();
        getCount();
        mpage = 1;
        getReports();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding the tab pauses the video; showing it again reloads the count and the reports but
        // not the tester.
        if (hidden) {
            pauseVideo();
        } else {
            getCount();
            mpage = 1;
            getReports();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseVideo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops and releases the player created in initView; nothing may use it after this.
        aliyunVodPlayer.stop();
        aliyunVodPlayer.release();
    }

    @OnClick({R.id.m_evaluate_use_show, R.id.m_evaluate_front, R.id.m_evaluate_left, R.id.m_evaluate_back,
            R.id.m_evaluate_commit_btn, R.id.bt_kaitonghuiyuan, R.id.bt_shangchuan, R.id.courseplayer,
            R.id.iv_play, R.id.fullscreen})
    public void onViewClicked(View view) {
        // Everything but the video needs a signed-in user.
        boolean video = view.getId() == R.id.courseplayer || view.getId() == R.id.iv_play || view.getId() == R.id.fullscreen;
        if (!video && TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        switch (view.getId()) {
            case R.id.m_evaluate_use_show:
                // The chosen tester comes back in onActivityResult with result code 2.
                startActivityForResult(new Intent(getActivity(), TesterListActivity.class), REQUEST_TESTER);
                break;
            case R.id.m_evaluate_front:
                // The number stays in photoType until the photo comes back, so upload knows which
                // card to fill.
                setCameraDialog(1);
                break;
            case R.id.m_evaluate_left:
                setCameraDialog(2);
                break;
            case R.id.m_evaluate_back:
                setCameraDialog(3);
                break;
            case R.id.m_evaluate_commit_btn:
            // The commit button and the upload button share the same checks and the same order
            // request.
            case R.id.bt_shangchuan:
                commit();
                break;
            case R.id.bt_kaitonghuiyuan:
                startActivity(new Intent(getActivity(), VipActivity.class));
                break;
            case R.id.courseplayer:
                RetrofitRequest.freeplay(videoId, new ApiDataCallBack<FreePlayBeen>() {
                    @Override
                    public void onSuccess(FreePlayBeen freePlayBeen) {
                        // A code of 0 grants playback: the cover hides, the controls enable, and
                        // the player gets the returned video id and play auth, then prepares and
                        // starts. Any other code shows the server message instead.
                        if (freePlayBeen.getCode() == 0) {
                            courseplayer.setVisibility(View.GONE);
                            img.setVisibility(View.GONE);
                            fullscreen.setEnabled(true);
                            ivPlay.setEnabled(true);
                            VidAuth vidAuth = new VidAuth();
                            vidAuth.setVid(freePlayBeen.getData().getVideoId());
                            vidAuth.setPlayAuth(freePlayBeen.getData().getPlayAuth());
                            aliyunVodPlayer.setDataSource(vidAuth);
                            aliyunVodPlayer.prepare();
                            aliyunVodPlayer.start();
                            ivPlay.setSelected(true);
                            palaybool = true;
                        } else {
                            Toast.makeText(getActivity(), freePlayBeen.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {

                    }
                });
                break;
            case R.id.iv_play:
                if (palaybool) {
                    pauseVideo();
                } else {
                    ivPlay.setSelected(true);
                    aliyunVodPlayer.start();
                    palaybool = true;
                }
                break;
            case R.id.fullscreen:
                switchFullScreen(fullbool);
                fullbool = !fullbool;
                break;
        }
    }

    /**
     * Does nothing unless the video is playing, so onPause and hiding can call it even if the
     * video never started.
     */
    private void pauseVideo() {
        if (palaybool) {
            ivPlay.setSelected(false);
            aliyunVodPlayer.pause();
            palaybool = false;
        }
    }

    /**
     * Fullscreen stretches the video frame over the screen and hides the title bar and the page;
     * leaving restores the saved size.
     */
    private void switchFullScreen(boolean full) {
        // The cast needs the video frame's parent to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fragment.getLayoutParams();
        if (full) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // The size is saved only on entering, so leaving must follow an entry; fullbool keeps
            // the two calls alternating.
            mVideoHeight = params.height;
            mVideoWidth = params.width;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            mLintitle.setVisibility(View.GONE);
            smart.setVisibility(View.GONE);
        } else {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            params.height = mVideoHeight;
            params.width = mVideoWidth;
            mLintitle.setVisibility(View.VISIBLE);
            smart.setVisibility(View.VISIBLE);
        }
        fullscreen.setSelected(full);
        // Setting the params again makes the layout apply the changed sizes.
        fragment.setLayoutParams(params);
    }

    /**
     * Shows the default tester, or the add-tester hint when there is none.
     */
    private void getTester() {
        RetrofitRequest.getdetectionUserAdd(new ApiDataCallBack<PostoreBeen>() {
            @Override
            public void onSuccess(PostoreBeen postoreBeen) {
                PostoreBeen.DataBean data = postoreBeen.getData();
                if (data == null) {
                    // testerId is cleared so that commit asks for a tester instead of sending a
                    // stale one.
                    testerId = null;
                    mEvaluateAddtester.setVisibility(View.VISIBLE);
                    mEvaluateAvatar.setVisibility(View.GONE);
                    mEvaluateName.setVisibility(View.GONE);
                    mEvaluateUseShow.setText("添加测试者");
                } else {
                    testerId = data.getId();
                    testerName = data.getMemberName();
                    testerSex = data.getMemberSex();
                    testerAge = data.getMemberAge();
                    mEvaluateAddtester.setVisibility(View.GONE);
                    mEvaluateAvatar.setVisibility(View.VISIBLE);
                    mEvaluateName.setVisibility(View.VISIBLE);
                    mEvaluateName.setText(testerName);
                    // The avatar is circle-cropped and falls back to the default head picture when
                    // the URL is null or fails to load.
                    Glide.with(EvaluationFragment.this).load(data.getAvatar())
                            .apply(RequestOptions.circleCropTransform().error(R.mipmap.icon_user_headpic).fallback(R.mipmap.icon_user_headpic))
                            .into(mEvaluateAvatar);
                    mEvaluateUseShow.setText("切换测试者");
                }
            }

            @Override
            public void onError(String code, String msg) {

            }
        });
    }

    /**
     * Sends two independent requests, one for the price and free tests left and one for the VIP
     * state, which may answer in either order.
     */
    private void getCount() {
        RetrofitRequest.getAvailableNumber(new ApiDataCallBack<AvailableBeen>() {
            @Override
            public void onSuccess(AvailableBeen availableBeen) {
                // price is kept for commit as well as shown on screen.
                price = availableBeen.getData().getPrice();
                pricetext.setText("¥" + price);
                freetime.setText("剩余免费次数：" + availableBeen.getData().getNumber() + "次");
            }

            @Override
            public void onError(String code, String msg) {

            }
        });
        RetrofitRequest.userCombo(new ApiDataCallBack<VipsBeen>() {
            @Override
            public void onSuccess(VipsBeen vipsBeen) {
                // The VIP button shows only when vip is 0.
                bt_vip.setVisibility(vipsBeen.getData().getVip() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(String code, String msg) {

            }
        });
    }

    /**
     * Loads page mpage of the reports; page 1 replaces the list, later pages append.
     */
    private void getReports() {
        RetrofitRequest.posturelist(mpage, new ApiDataCallBack<PostureListBeen>() {
            @Override
            public void onSuccess(PostureListBeen postureListBeen) {
                if (mpage == 1) {
                    arrayList.clear();
                }
                // mpage advances only when a page arrives, so a failed page is requested again on
                // the next load.
                mpage++;
                arrayList.addAll(postureListBeen.getData().getList());
                postureListAdapter.notifyDataSetChanged();
                // The whole report section hides while no records are loaded.
                report.setVisibility(arrayList.size() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onError(String code, String msg) {

            }
        });
    }

    /**
     * Sends the trimmed code with the stored uid; on code 0 getCount runs again so the new free
     * tests appear, and any other code shows the server message.
     */
    private void redeem(String code) {
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(getActivity(), "请输入兑换码", Toast.LENGTH_SHORT).show();
            return;
        }
        RetrofitRequest.redeemrecord(new RedeeBeen(code, SPUtils.getInstance().getString("uid")), new ApiDataCallBack<LabelSuccessBeen>() {
            @Override
            public void onSuccess(LabelSuccessBeen labelSuccessBeen) {
                if (labelSuccessBeen.getCode() == 0) {
                    Toast.makeText(getActivity(), "兑换成功", Toast.LENGTH_SHORT).show();
                    getCount();
                } else {
                    Toast.makeText(getActivity(), labelSuccessBeen.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(String code, String msg) {

            }
        });
    }

    private void commit() {
        // Photos are checked before the tester, so when both are missing the photo message shows
        // first.
        if (frontUrl == null || leftUrl == null || backUrl == null) {
            Toast.makeText(getActivity(), "请上传正面、侧面、背面三张照片", Toast.LENGTH_SHORT).show();
            return;
        }
        if (testerId == null) {
            Toast.makeText(getActivity(), "请先添加测试者", Toast.LENGTH_SHORT).show();
            return;
        }
        // The URLs are passed in the order front, back, left, and the returned order goes to
        // toPay.
        RetrofitRequest.bodyPostureDetection(testerId, testerName, testerSex, testerAge, frontUrl, backUrl, leftUrl, price, new ApiDataCallBack<DoctorPayBeen>() {
            @Override
            public void onSuccess(DoctorPayBeen doctorPayBeen) {
                toPay(doctorPayBeen);
            }

            @Override
            public void onError(String code, String msg) {

            }
        });
    }

    /**
     * Shared by new tests and unpaid records. It passes the order number, the order id and the
     * total amount, turned into a string by concatenation, together with fixed body and subject
     * texts.
     */
    private void toPay(DoctorPayBeen doctorPayBeen) {
        DoctorPayBeen.DataBean data = doctorPayBeen.getData();
        Intent intent = new Intent(getActivity(), PayActivity.class);
        intent.putExtra("ordernum", data.getOrderNum());
        intent.putExtra("totalamout", "" + data.getTotalAmount());
        intent.putExtra("orderid", data.getOrderId());
        intent.putExtra("body", "体态评估");
        intent.putExtra("subject", "体态测评");
        startActivity(intent);
    }

    private void setCameraDialog(int type) {
        // photoType is set before the dialog shows, so it names the card for whichever result
        // comes back.
        photoType = type;
        if (cameraBottomDialog == null) {
            cameraBottomDialog = new CameraBottomDialog(getActivity(), this);
        }
        cameraBottomDialog.show();
    }

    @Override
    public void takePhoto() {
        cameraBottomDialog.cancel();
        // Lets the camera receive a file:// Uri, as MainActivity does.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // Each shot gets its own file in the external cache, and the camera writes into it
        // directly through EXTRA_OUTPUT; onActivityResult then uploads that file.
        photoFile = new File(getActivity().getExternalCacheDir(), "body" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
        startActivityForResult(intent, REQUEST_PICKER_AND_CROP);
    }

    @Override
    public void selectPic() {
        cameraBottomDialog.cancel();
        // ACTION_PICK on the image store returns a content Uri in the result data, and
        // onActivityResult copies it into a file.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, REQUESTCODE_GETPIC);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TESTER && resultCode == 2) {
            // TesterListActivity sends its set-default request only as it closes, so the chosen
            // tester is made default here before the default is read again.
            RetrofitRequest.getdetectionsetdefault(data.getStringExtra("id"), new ApiDataCallBack<PostoreListBeen>() {
                @Override
                public void onSuccess(PostoreListBeen postoreListBeen) {
                    getTester();
                }

                @Override
                public void onError(String code, String msg) {

                }
            });
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_PICKER_AND_CROP) {
            // The camera already wrote photoFile, so it is uploaded without copying.
            upload();
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUESTCODE_GETPIC) {
            // The picked image is copied in 8192-byte chunks into a new cache file so that upload
            // can read a File. Try-with-resources closes both streams, and if the copy fails the
            // method returns before uploading.
            photoFile = new File(getActivity().getExternalCacheDir(), "body" + System.currentTimeMillis() + ".jpg");
            try (InputStream in = getActivity().getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(photoFile)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) > 0) {
                    out.write(buffer, 0, len);
                }
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            upload();
        }
    }

    /**
     * Shows the photo on its card and uploads it; the returned URL is kept for the order.
     */
    private void upload() {
        // photoType is copied into a final local, so a card tap made before the upload answers
        // cannot send this URL to a different card.
        final int type = photoType;
        ImageView imageView = type == 1 ? ivBodyFront : type == 2 ? ivBodyLeft : ivBodyBack;
        // The preview shows at once from the local file; if the upload fails, the preview stays
        // but no URL is stored, so commit still refuses.
        Glide.with(this).load(photoFile).into(imageView);
        // Only the URL from onSuccess is used, and it goes into the field for the card captured
        // above.
        RetrofitRequest.user(getActivity(), false, 3, photoFile, new OnHomeFinishedListener() {
            @Override
            public void onSuccess(int t, int code, String url) {
                if (type == 1) {
                    frontUrl = url;
                } else if (type == 2) {
                    leftUrl = url;
                } else {
                    backUrl = url;
                }
            }

            @Override
            public void getSuccess(String url) {

            }

            @Override
            public void onFailed(int t, int code, String msg) {

            }
        });
    }
}
