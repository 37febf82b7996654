/*
 * Shows one course's detail page and plays its videos in place. The course id comes from the
 * launching intent, and initData loads the course from the server to fill the price, synopsis,
 * favorite icon and three lists. A separate userCombo call sets the VIP flag. Every play path
 * first calls freeplay to swap a course-video id for a vid and play auth, stores them in videoid
 * and playauth, then calls playVideo, which drives the one AliPlayer built in initPlayer. Sharing,
 * favoriting and opening VIP all check for the "sso_tk" login token in SPUtils first. The purchase
 * button's label decides what a tap on it does.
 */
package com.valnedor.stand.mHome.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.VidAuth;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.valnedor.stand.R;
import com.valnedor.stand.aMain.MainActivity;
import com.valnedor.stand.base.BaseActivity;
import com.valnedor.stand.login.activity.LoginActivity;
import com.valnedor.stand.mHome.adapter.CoursePeopleAdapter;
import com.valnedor.stand.mHome.adapter.CourseVideoAdapter;
import com.valnedor.stand.mHome.adapter.CurrAdapter;
import com.valnedor.stand.mHome.been.BurypointBeen;
import com.valnedor.stand.mHome.been.CommentBeen;
import com.valnedor.stand.mHome.been.CourseDetailsBeen;
import com.valnedor.stand.mHome.been.DoctorPayBeen;
import com.valnedor.stand.mHome.been.FreePlayBeen;
import com.valnedor.stand.mHome.been.LabelSuccessBeen;
import com.valnedor.stand.mHome.been.UserShareBeen;
import com.valnedor.stand.mMy.activity.VipActivity;
import com.valnedor.stand.mMy.been.VipsBeen;
import com.valnedor.stand.net.ApiDataCallBack;
import com.valnedor.stand.net.RetrofitRequest;
import com.valnedor.stand.server.NotificationUtils;
import com.valnedor.stand.util.ChatUtil;
import com.valnedor.stand.util.GlideLoadUtils;
import com.valnedor.stand.util.SPUtils;
import com.valnedor.stand.util.SystemUtil;
import com.valnedor.stand.util.WXshare;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

public class CourseDetailsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.oldprice)
    TextView oldprice;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.author)
    TextView author;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.courseplayer)
    ImageView courseplayer;
    @BindView(R.id.collectimg)
    ImageView collectimg;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.openvip)
    TextView openvip;
    @BindView(R.id.custsever)
    TextView custsever;
    @BindView(R.id.purchas)
    TextView purchas;
    @BindView(R.id.synopsis)
    TextView synopsis;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.courselinear)
    LinearLayout courselinear;
    @BindView(R.id.courserecy)
    RecyclerView courserecy;
    @BindView(R.id.bottom_container)
    LinearLayout bottomContainer;
    @BindView(R.id.surface)
    SurfaceView surface;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.videolinear)
    LinearLayout videolinear;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.fragment)
    FrameLayout fragment;
    @BindView(R.id.fullscreen)
    ImageView fullscreen;
    /**
     * Cover image URL saved from the course details so it can be handed to the order screen.
     */
    private String thumbnail;
    /**
     * The vid from the latest successful freeplay response; together with playauth it is the input
     * playVideo reads, so it must be set before playVideo runs.
     */
    private String videoid;
    private String playauth;
    /**
     * Course id from the intent; initData, the favorite calls, the share link and the order screen
     * all use it.
     */
    private String id;
    /**
     * The activity's single player instance: initPlayer creates it, the surface and controls drive
     * it, and onDestroy releases it.
     */
    AliPlayer aliyunVodPlayer;
    String mVideoImg;
    /**
     * Holds the video container's layout height and width, captured on entering fullscreen and
     * written back on leaving it.
     */
    private int mVideoHeight;
    private int mVideoWidth;
    /**
     * True means the bottom control bar is hidden and the next surface tap will show it; each tap
     * flips it.
     */
    boolean mInSeek = true;
    @BindView(R.id.viplinear)
    LinearLayout viplinear;
    /**
     * 1 when the course is in the user's favorites, 0 otherwise; set from the course details and
     * flipped only after the server answers code 0.
     */
    private int collectStatus;
    /**
     * Becomes true when userCombo reports a nonzero vip value; together with a price label of "免费"
     * it unlocks the play paths.
     */
    private boolean vipBoolean = false;
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;
    @BindView(R.id.currlin)
    LinearLayout currlin;
    @BindView(R.id.currrecy)
    RecyclerView currrecy;
    @BindView(R.id.peoplelin)
    LinearLayout peoplelin;
    @BindView(R.id.peoplerecy)
    RecyclerView peoplerecy;
    /**
     * Price without the "¥" sign, taken from the discounted price when one exists, and passed to
     * the order screen.
     */
    String prices;


    @Override
    protected void initView() {
        // Fullscreen and play/pause stay disabled until a freeplay call returns a vid, so these
        // controls can't act on a player that has no source yet.
        fullscreen.setEnabled(false);
        ivPlay.setEnabled(false);
        NotificationUtils.clearAllNotifification(getActivity());

        // Sends a page-view event whose result is ignored; the last argument is a random int from
        // 5 to 49, because nextInt excludes its upper bound.
        BurypointBeen burypointBeen = new BurypointBeen("课程详情", SPUtils.getInstance().getString("uid"), SystemUtil.getSystemModel(), 1, ThreadLocalRandom.current().nextInt(5, 50));
        RetrofitRequest.buryingpoint(burypointBeen, new ApiDataCallBack<LabelSuccessBeen>() {
            @Override
            public void onSuccess(LabelSuccessBeen labelSuccessBeen) {

            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });

        // initData builds its request from this value; if the extra is missing, id stays null and
        // that null is sent.
        id = getIntent().getStringExtra("id");
        // With type 1 the back button opens MainActivity on page 0 instead of finishing; any other
        // value, including the default 0, just finishes.
        int type = getIntent().getIntExtra("type", 0);
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    Intent intent = new Intent(CourseDetailsActivity.this, MainActivity.class);
                    intent.putExtra("page", 0);
                    startActivity(intent);
                } else {
                    finish();
                }

            }
        });
        share.setVisibility(View.VISIBLE);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing needs a login token; without one the login screen opens and no popup or
                // dimming happens.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                    return;
                } else {
                    // lp is captured only here, and the dismiss listener is attached only to
                    // popups built after this line, so the listener always finds lp set when it
                    // restores the alpha.
                    lp = getWindow().getAttributes();
                }
                // Dim the window while the share popup is shown
                lp.alpha = 0.3f;
                getWindow().setAttributes(lp);
                View view = LayoutInflater.from(CourseDetailsActivity.this).inflate(R.layout.sharepup, null);
                // The popup is focusable, and with a background drawable set plus
                // outside-touchable, a tap outside dismisses it, which fires touchoutsidedismiss
                // to undo the dimming.
                final PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                window.setBackgroundDrawable(new ColorDrawable(0x00000000));
                window.setOnDismissListener(touchoutsidedismiss);
                window.setOutsideTouchable(true);
                window.setBackgroundDrawable(new BitmapDrawable());
                window.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                ImageView weichat = view.findViewById(R.id.weixin);
                ImageView pyq = view.findViewById(R.id.pyq);
                // The share link is built from the course id; title and description are read from
                // the views at tap time, so they show whatever initData has written so far.
                UMWeb web = new UMWeb("http://app.share-host.example/pages/video/course-detail-share?courseId=" + id + "&flag=1");
                web.setTitle(name.getText().toString());
                web.setDescription(synopsis.getText().toString());
                // One record bean is built per popup and reused by both channel buttons; each tap
                // overwrites the channel field before posting it.
                UserShareBeen userShareBeen = new UserShareBeen();
                userShareBeen.setHref("http://app.share-host.example/pages/video/course-detail-share?courseId=" + id + "&flag=1");
                userShareBeen.setModule(3);
                userShareBeen.setShareContent(synopsis.getText().toString());
                userShareBeen.setShareTitle(name.getText().toString());
                userShareBeen.setShareType(0);
                userShareBeen.setUserId(SPUtils.getInstance().getString("uid"));
                weichat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The share result goes to WXshare.shareListener, while the sharing record
                        // below is posted right away rather than after that result arrives.
                        new ShareAction(CourseDetailsActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(WXshare.shareListener).share();

                        userShareBeen.setShareChannel("微信好友");
                        RetrofitRequest.usersharingrecord(userShareBeen, new ApiDataCallBack<DoctorPayBeen>() {
                            @Override
                            public void onSuccess(DoctorPayBeen doctorPayBeen) {

                            }

                            @Override
                            public void onError(String code, String errorMsg) {

                            }
                        });
                    }
                });

                pyq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new ShareAction(CourseDetailsActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(WXshare.shareListener).share();

                        userShareBeen.setShareChannel("微信朋友圈");
                        RetrofitRequest.usersharingrecord(userShareBeen, new ApiDataCallBack<DoctorPayBeen>() {
                            @Override
                            public void onSuccess(DoctorPayBeen doctorPayBeen) {

                            }

                            @Override
                            public void onError(String code, String errorMsg) {

                            }
                        });
                    }
                });
            }
        });
        collectimg.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View v) {
                                              // Favoriting needs a login token; without one, the
                                              // login screen opens and no request is sent.
                                              if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))) {
                                                  Intent intent = new Intent(getActivity(), LoginActivity.class);
                                                  startActivity(intent);
                                              } else {
                                                  // collectStatus picks between add and delete; the
                                                  // icon and the status change only when the server
                                                  // replies code 0, so a failed or non-zero reply
                                                  // leaves both as they were.
                                                  if (collectStatus == 0) {
                                                      RetrofitRequest.usercollect(id, 1, new ApiDataCallBack<CommentBeen>() {
                                                          @Override
                                                          public void onSuccess(CommentBeen commentBeen) {
                                                              if (commentBeen.getCode() == 0) {
                                                                  collectimg.setBackgroundResource(R.mipmap.videocokkect);
                                                                  collectStatus = 1;
                                                              }
                                                          }

                                                          @Override
                                                          public void onError(String code, String errorMsg) {

                                                          }
                                                      });
                                                  } else {
                                                      RetrofitRequest.usercollectdelete(id, 1, new ApiDataCallBack<CommentBeen>() {
                                                          @Override
                                                          public void onSuccess(CommentBeen commentBeen) {
                                                              if (commentBeen.getCode() == 0) {
                                                                  collectimg.setBackgroundResource(R.mipmap.coursegive);
                                                                  collectStatus = 0;
                                                              }
                                                          }

                                                          @Override
                                                          public void onError(String code, String errorMsg) {

                                                          }
                                                      });
                                                  }
                                              }
                                          }
                                      }
        );
        // Opens the customer-service chat through ChatUtil; no login check is made here.
        custsever.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View v) {
                                             ChatUtil.convers(getActivity());
                                         }
                                     }
        );
        openvip.setOnClickListener(new View.OnClickListener() {
                                       @Override
                                       public void onClick(View v) {
                                           // Logged-out users go to login first; logged-in users
                                           // go to the VIP purchase screen.
                                           if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))) {
                                               Intent intent = new Intent(getActivity(), LoginActivity.class);
                                               startActivity(intent);
                                           } else {
                                               Intent intent = new Intent(getActivity(), VipActivity.class);
                                               startActivity(intent);
                                           }
                                       }
                                   }

        );
        // Runs alongside the course-details request; a nonzero vip hides the open-VIP button and
        // relabels the purchase button "播放视频", which turns a purchase tap into playback. If a free
        // course's details arrive after this, the label ends as "免费咨询" instead, because the later
        // writer wins.
        RetrofitRequest.userCombo(new ApiDataCallBack<VipsBeen>() {
            @Override
            public void onSuccess(VipsBeen vipsBeen) {
                if (vipsBeen.getData().getVip() == 0) {
                    vipBoolean = false;
                } else {
                    openvip.setVisibility(View.GONE);
                    purchas.setText("播放视频");
                    vipBoolean = true;
                }
            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });

        // The player must exist before the surface callback is registered, because every callback
        // method below dereferences aliyunVodPlayer.
        initPlayer();
        surface.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // The player draws into the surface only while it exists; setting the display to
                // null on destroy detaches it, and surfaceChanged asks for a redraw at the new
                // size.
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

    }

    /**
     * Last seek target in milliseconds, computed from the seek bar percentage.
     */
    private long seekPosition;
    /**
     * Tracks whether playback is treated as running; playVideo sets it, and the play/pause button
     * toggles it and picks pause or start from it.
     */
    private boolean palaybool = false;
    /**
     * True while not in fullscreen; it starts true, so the first fullscreen tap always enters
     * fullscreen before any restore runs.
     */
    private boolean fullbool = true;

    /**
     * Needs videoid and playauth from a freeplay response; it reloads, sets the vid source,
     * prepares and starts, in that order. The info listener, surface tap and seek listener are
     * registered again on every call, each replacing the previous one.
     */
    private void playVideo() {
        aliyunVodPlayer.reload();
        VidAuth vidAuth = new VidAuth();
        vidAuth.setPlayAuth(playauth);
        vidAuth.setVid(videoid);
        aliyunVodPlayer.setDataSource(vidAuth);
        aliyunVodPlayer.prepare();
        // With a max of 100, the bar's progress is a percentage of the duration, which both the
        // info listener and the seek listener assume.
        seekBar.setMax(100);
        aliyunVodPlayer.start();
        palaybool = true;

        aliyunVodPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                // CurrentPosition events carry the position in milliseconds; position and duration
                // are both cut to whole seconds before dividing, e.g. 30500 of 120000 ms gives 30
                // / 120 = 0.25, so progress 25.
                if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    long extraValue = infoBean.getExtraValue();
                    long duration = aliyunVodPlayer.getDuration();
                    float ratio = (float) (extraValue / 1000) / (duration / 1000);
                    // The SeekBar is a view, so the update is posted to the UI thread;
                    // runOnUiThread runs it at once if the callback is already on that thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            seekBar.setProgress((int) (ratio * 100));
                        }
                    });
                }

            }
        });
        surface.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap on the video toggles the bottom control bar and flips mInSeek to match.
                if (mInSeek) {
                    bottomContainer.setVisibility(View.VISIBLE);
                    mInSeek = false;
                } else {
                    bottomContainer.setVisibility(View.GONE);
                    mInSeek = true;
                }

            }
        });
        seekBar.setOnSeekBarChangeListener(change);
    }

    /**
     * Only the release of a drag seeks, so the player gets one seekTo per drag rather than one per
     * step, e.g. progress 40 of a 120000 ms video gives 120000 × 0.40 = 48000 ms.
     */
    private SeekBar.OnSeekBarChangeListener change = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            int progress = seekBar.getProgress();
            long allTimes = aliyunVodPlayer.getDuration();
            seekPosition = (long) (allTimes * ((float) progress / 100));
            aliyunVodPlayer.seekTo(seekPosition);
        }


        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }
    };


    /**
     * Restores full window opacity after the share popup closes, reusing the lp captured when the
     * popup opened.
     */
    public PopupWindow.OnDismissListener touchoutsidedismiss = new PopupWindow.OnDismissListener() {

        @Override
        public void onDismiss() {
            lp.alpha = 1.0f;
            getWindow().setAttributes(lp);
        }
    };

    /**
     * Built with the application context and aspect-fit scaling; every listener registered here
     * has an empty body, so the only player feedback the page acts on is the position info set in
     * playVideo.
     */
    private void initPlayer() {
        aliyunVodPlayer = AliPlayerFactory.createAliPlayer(getApplicationContext());
        aliyunVodPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
        aliyunVodPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
            }
        });

        aliyunVodPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
            }
        });

        aliyunVodPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
            }
        });

        aliyunVodPlayer.setOnVideoSizeChangedListener(new IPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(int width, int height) {

            }
        });
        aliyunVodPlayer.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {

            }
        });
        aliyunVodPlayer.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
            }

            @Override
            public void onLoadingProgress(int percent, float kbps) {
            }

            @Override
            public void onLoadingEnd() {
            }
        });
        aliyunVodPlayer.setOnSeekCompleteListener(new IPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete() {
            }
        });


        aliyunVodPlayer.setOnTrackChangedListener(new IPlayer.OnTrackChangedListener() {
            @Override
            public void onChangedSuccess(TrackInfo trackInfo) {

            }

            @Override
            public void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo) {

            }
        });

        aliyunVodPlayer.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int newState) {
            }
        });

        aliyunVodPlayer.setOnSnapShotListener(new IPlayer.OnSnapShotListener() {
            @Override
            public void onSnapShot(Bitmap bitmap, int width, int height) {

            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the @BindView fields and the @OnClick method to this activity's inflated views.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Fills the page from one request keyed by the id read in initView; the play and purchase
        // listeners are set inside the success callback so they can reach the returned data.
        RetrofitRequest.coursedetails(id, new ApiDataCallBack<CourseDetailsBeen>() {
            @Override
            public void onSuccess(CourseDetailsBeen courseDetailsBeen) {
                CourseDetailsBeen.DataBean data = courseDetailsBeen.getData();
                // Favorite state comes from the server here and decides which icon is shown; the
                // collect button then toggles from this value.
                collectStatus = data.getCollectStatus();
                author.setText("作者·" + data.getAuthor());
                name.setText(data.getTitle());
                if (collectStatus == 1) {
                    collectimg.setBackgroundResource(R.mipmap.videocokkect);
                } else {
                    collectimg.setBackgroundResource(R.mipmap.coursegive);
                }
                // The cover URL is kept in thumbnail for the order screen and also loaded into the
                // header image.
                thumbnail = data.getThumbnail();
                GlideLoadUtils.getInstance().glideLoad(CourseDetailsActivity.this, data.getThumbnail(), img);


                // A purchase tap branches on the button's current label: "免费咨询" opens chat, "播放视频"
                // plays the first course video, and any other label, such as the one from the
                // layout, opens the order screen.
                purchas.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (purchas.getText().toString().equals("免费咨询")) {
                            ChatUtil.convers(getActivity());
                        } else if (purchas.getText().toString().equals("播放视频")) {
                            // Always plays the first entry of the course video list; the free-play
                            // call swaps the list id for a vid and play auth. A course without
                            // videos has nothing to play.
                            if (data.getVideoList().isEmpty()) {
                                return;
                            }
                            RetrofitRequest.freeplay(data.getVideoList().get(0).getId(), new ApiDataCallBack<FreePlayBeen>() {
                                @Override
                                public void onSuccess(FreePlayBeen freePlayBeen) {
                                    // Code 0 means playback is allowed: the cover is hidden, the
                                    // controls are enabled and shown as playing, then playback
                                    // starts; any other code only shows the server's message.
                                    if (freePlayBeen.getCode() == 0) {
                                        videoid = freePlayBeen.getData().getVideoId();
                                        playauth = freePlayBeen.getData().getPlayAuth();
                                        courseplayer.setVisibility(View.GONE);
                                        img.setVisibility(View.GONE);
                                        fullscreen.setEnabled(true);
                                        ivPlay.setEnabled(true);
                                        ivPlay.setSelected(true);
                                        playVideo();
                                    } else {
                                        Toast.makeText(CourseDetailsActivity.this, freePlayBeen.getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onError(String code, String errorMsg) {

                                }
                            });
                        } else {
                            // The order screen gets the cover, id, title, the numeric price from
                            // prices and the synopsis text as shown.
                            Intent intent = new Intent(CourseDetailsActivity.this, CourseOrderActivity.class);
                            intent.putExtra("thumbnail", thumbnail);
                            intent.putExtra("id", id);
                            intent.putExtra("name", name.getText().toString());
                            intent.putExtra("price", prices);
                            intent.putExtra("synopsis", synopsis.getText().toString());
                            startActivity(intent);
                        }


                    }
                });
                // The cover play button works only when the price label is exactly "免费" or the
                // user is VIP; otherwise it shows a buy-first toast. Here the cover is hidden and
                // the controls are enabled before freeplay answers, so a failed reply leaves the
                // cover hidden with only a toast.
                courseplayer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (price.getText().equals("免费") || vipBoolean) {
                            if (data.getVideoList().isEmpty()) {
                                return;
                            }
                            fullscreen.setEnabled(true);
                            ivPlay.setEnabled(true);
                            courseplayer.setVisibility(View.GONE);
                            img.setVisibility(View.GONE);

                            // Like the purchase path, this always plays the first course video;
                            // the list was checked for emptiness just above.
                            RetrofitRequest.freeplay(data.getVideoList().get(0).getId(), new ApiDataCallBack<FreePlayBeen>() {
                                @Override
                                public void onSuccess(FreePlayBeen freePlayBeen) {
                                    if (freePlayBeen.getCode() == 0) {
                                        videoid = freePlayBeen.getData().getVideoId();
                                        playauth = freePlayBeen.getData().getPlayAuth();
                                        ivPlay.setSelected(true);
                                        playVideo();
                                    } else {
                                        Toast.makeText(CourseDetailsActivity.this, freePlayBeen.getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onError(String code, String errorMsg) {
                                    Toast.makeText(CourseDetailsActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                                }
                            });


                        } else {
                            Toast.makeText(CourseDetailsActivity.this, "请购买后再来播放", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // With no discounted price, the regular price is shown alone; otherwise the
                // discounted price is shown and the regular price appears in the old-price view.
                // prices keeps the numeric text of whichever is shown.
                String preferentialPrice = data.getPreferentialPrice();
                if (preferentialPrice == null) {
                    price.setText("¥" + data.getPrice());
                    prices = data.getPrice();
                } else {
                    oldprice.setVisibility(View.VISIBLE);
                    price.setText("¥" + preferentialPrice);
                    oldprice.setText("¥" + data.getPrice());
                    prices = preferentialPrice;
                }


                // Free detection compares the label text exactly, e.g. a price of "0.00" gives
                // "¥0.00" and becomes "免费", while "0" gives "¥0", which does not match, so the
                // course stays priced.
                if (price.getText().equals("¥0.00")) {
                    price.setText("免费");
                    purchas.setText("免费咨询");
                }
                synopsis.setText(data.getSynopsis());
                // The viewer count shows the server's play number as returned.
                count.setText("共有" + data.getPlayNumber() + "人观看了这个视频");

                List<CourseDetailsBeen.DataBean.CorrespondingVideoBean> correspondingVideo = data.getCorrespondingVideo();

                // Each section hides itself when its list is empty; size() is called directly, so
                // these lists are expected to be non-null.
                if (correspondingVideo.size() == 0) {
                    currlin.setVisibility(View.GONE);
                } else {
                    currrecy.setLayoutManager(new LinearLayoutManager(CourseDetailsActivity.this, RecyclerView.VERTICAL, false));
                    CurrAdapter currAdapter = new CurrAdapter(CourseDetailsActivity.this, correspondingVideo);
                    currrecy.setAdapter(currAdapter);
                }

                List<String> forPeoples = data.getForPeoples();
                if (forPeoples.size() == 0) {
                    peoplelin.setVisibility(View.GONE);
                } else {
                    peoplerecy.setLayoutManager(new LinearLayoutManager(CourseDetailsActivity.this, RecyclerView.VERTICAL, false));
                    CoursePeopleAdapter coursePeopleAdapter = new CoursePeopleAdapter(CourseDetailsActivity.this, forPeoples);
                    peoplerecy.setAdapter(coursePeopleAdapter);
                }

                List<CourseDetailsBeen.DataBean.VideoListBean> videoList = data.getVideoList();
                if (videoList.size() == 0) {
                    courselinear.setVisibility(View.GONE);
                } else {
                    // Course videos scroll horizontally and are wrapped in RecyclerAdapterWithHF,
                    // whose item-click listener gives the tapped position.
                    courserecy.setLayoutManager(new LinearLayoutManager(CourseDetailsActivity.this, RecyclerView.HORIZONTAL, false));
                    CourseVideoAdapter courseVideoAdapter = new CourseVideoAdapter(CourseDetailsActivity.this, videoList);
                    RecyclerAdapterWithHF recyclerAdapterWithHF = new RecyclerAdapterWithHF(courseVideoAdapter);
                    courserecy.setAdapter(recyclerAdapterWithHF);
                    recyclerAdapterWithHF.setOnItemClickListener(new RecyclerAdapterWithHF.OnItemClickListener() {
                        @Override
                        public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position) {
                            // Uses the same free-or-VIP gate as the cover button; the click
                            // position indexes videoList directly, so any video in the list can be
                            // played, not only the first.
                            if (price.getText().equals("免费") || vipBoolean) {
                                courseplayer.setVisibility(View.GONE);
                                img.setVisibility(View.GONE);

                                RetrofitRequest.freeplay(videoList.get(position).getId(), new ApiDataCallBack<FreePlayBeen>() {
                                    @Override
                                    public void onSuccess(FreePlayBeen freePlayBeen) {
                                        if (freePlayBeen.getCode() == 0) {
                                            videoid = freePlayBeen.getData().getVideoId();
                                            playauth = freePlayBeen.getData().getPlayAuth();
                                            fullscreen.setEnabled(true);
                                            ivPlay.setEnabled(true);
                                            ivPlay.setSelected(true);
                                            playVideo();
                                        } else {
                                            Toast.makeText(CourseDetailsActivity.this, freePlayBeen.getMsg(), Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onError(String code, String errorMsg) {

                                    }
                                });


                            } else {
                                Toast.makeText(CourseDetailsActivity.this, "请购买后再来播放", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }

            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });
    }

    @OnClick({R.id.fullscreen, R.id.iv_play})
    @Override
    public void onClick(View v) {
        // Only the two ids named in @OnClick reach this method.
        switch (v.getId()) {
            case R.id.fullscreen:
                // Entering fullscreen hides the video info, VIP bar and bottom action row, and
                // switchFullScreen saves the container size; leaving shows them again and restores
                // the size.
                if (fullbool) {
                    videolinear.setVisibility(View.GONE);
                    viplinear.setVisibility(View.GONE);
                    fullscreen.setSelected(true);
                    fullbool = false;
                    linear.setVisibility(View.GONE);
                    switchFullScreen(true);

                } else {
                    videolinear.setVisibility(View.VISIBLE);
                    viplinear.setVisibility(View.VISIBLE);
                    fullbool = true;
                    fullscreen.setSelected(false);
                    switchFullScreen(false);
                    linear.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_play:
                // The play/pause button flips between pause and start based on palaybool, and its
                // selected state shows which one is active.
                if (palaybool) {
                    ivPlay.setSelected(false);
                    aliyunVodPlayer.pause();
                    palaybool = false;
                } else {
                    ivPlay.setSelected(true);
                    aliyunVodPlayer.start();
                    palaybool = true;
                }
                break;
        }
    }


    /**
     * When passed true, this hides the status bar, requests landscape, saves the container's
     * layout size and stretches the container to match its parent. When passed false, it undoes
     * each step. The restore relies on the size saved by an earlier enter call, which fullbool's
     * ordering ensures.
     */
    private void switchFullScreen(boolean newSwitchStatus) {
        if (newSwitchStatus) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            LinearLayout.LayoutParams videoRlParams = (LinearLayout.LayoutParams) fragment.getLayoutParams();
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            int width = displayMetrics.widthPixels;
            int height = displayMetrics.heightPixels;
            // These must be read before the height and width are overwritten with MATCH_PARENT
            // below, or the restore would have nothing to go back to.
            mVideoHeight = videoRlParams.height;
            mVideoWidth = videoRlParams.width;

            Rect rect = new Rect();
            getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            videoRlParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            videoRlParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            videoRlParams.setMargins(0, 0, 0, 0);
            fragment.setLayoutParams(videoRlParams);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            LinearLayout.LayoutParams videoRlParams = (LinearLayout.LayoutParams) fragment.getLayoutParams();
            videoRlParams.height = mVideoHeight;
            videoRlParams.width = mVideoWidth;
            // setMargins takes pixels, so on leaving fullscreen the container gets 48 px side
            // margins whatever the screen density.
            videoRlParams.setMargins(48, 0, 48, 0);
            fragment.setLayoutParams(videoRlParams);
        }
    }

    /**
     * Window attributes captured when the share popup opens; they are dimmed to 0.3 alpha and
     * reset to 1.0 on dismiss.
     */
    private WindowManager.LayoutParams lp;

    @Override
    protected void statusIconCollor() {

    }

    @Override
    protected int getLayoutId() {
        // BaseActivity inflates this layout for the page.
        return R.layout.activity_course_details;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback is started on every return to the foreground, whatever palaybool or the play
        // button currently show.
        aliyunVodPlayer.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping the activity pauses the player without changing palaybool or the play button
        // state.
        aliyunVodPlayer.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stop then release frees the player; the activity must not touch aliyunVodPlayer after
        // this.
        aliyunVodPlayer.stop();
        aliyunVodPlayer.release();
    }
}
