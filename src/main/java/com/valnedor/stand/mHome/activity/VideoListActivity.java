/*
 * Shows a vertical list of videos fetched from the server and lets the user flip the time order,
 * collect or uncollect a video with a click, and like or unlike it with a long click. initView
 * wires the back and sort buttons, while initData requests the list in the order held in timeseq
 * and rebuilds the adapter and its item listeners on each success. onResume and every sort tap
 * both call initData, so the list reloads whenever the screen resumes or the order changes.
 * Collect and like states live on the list items and change only after the server answers with
 * code 0.
 */
package com.valnedor.stand.mHome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnedor.stand.R;
import com.valnedor.stand.aMain.MainActivity;
import com.valnedor.stand.base.BaseActivity;
import com.valnedor.stand.mHome.adapter.VideoAdapter;
import com.valnedor.stand.mHome.been.CommentBeen;
import com.valnedor.stand.mHome.been.VideoListBeen;
import com.valnedor.stand.net.ApiDataCallBack;
import com.valnedor.stand.net.RetrofitRequest;
import com.valnedor.stand.util.ToastUtils;

import java.util.List;

public class VideoListActivity extends BaseActivity {

    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.timesequ)
    LinearLayout timesequ;
    @BindView(R.id.time)
    TextView time;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * True while the list is in ascending order; it flips together with timeseq and the label on
     * each sort tap, so the three stay in step.
     */
    private boolean timecheck = true;
    /**
     * Order value sent as the first argument of sysbannervideos; it starts at "asc" and alternates
     * with "desc".
     */
    private String timeseq = "asc";

    @Override
    protected void initView() {
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts MainActivity without finishing this activity.
                Intent intent = new Intent(VideoListActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });

        timesequ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: from the start state (timecheck true, "asc"), the first tap sets "desc"
                // with the reverse-order label and the second tap returns to "asc"; each tap
                // reloads the list right away.
                if (timecheck){
                    timeseq = "desc";
                    time.setText("倒序");
                    timecheck = false;
                }else{
                    timecheck = true;
                    timeseq = "asc";
                    time.setText("正序");
                }
                initData();
            }
        });
    }

    @Override
    protected void initData() {

        // The second argument is empty here, while VideoPlayActivity passes its "vid" extra in the
        // same place.
        RetrofitRequest.sysbannervideos(timeseq, "", new ApiDataCallBack<VideoListBeen>() {
            @Override
            public void onSuccess(VideoListBeen data) {
                final List<VideoListBeen.DataBean.ListBean> list = data.getData().getList();

                // A new layout manager and adapter are set on every successful load, replacing the
                // previous ones; the listeners below capture this load's list, so taps act on the
                // items currently shown.
                recycler.setLayoutManager(new LinearLayoutManager(VideoListActivity.this, RecyclerView.VERTICAL, false));

                final VideoAdapter videoAdapter = new VideoAdapter(VideoListActivity.this, list);

                recycler.setAdapter(videoAdapter);

                videoAdapter.setItemOnClickInterface(new VideoAdapter.ItemOnClickInterface() {
                    @Override
                    public void onItemClick(final int position) {
                        // Click toggles collection: status 1 removes it and any other value adds
                        // it, both calls passing the video id with type 6. The item and the view
                        // change only when the response code is 0, and errors are ignored, so the
                        // item keeps its old state on failure.
                        if (list.get(position).getCollectStatus() == 1){
                            RetrofitRequest.usercollectdelete(list.get(position).getId(), 6, new ApiDataCallBack<CommentBeen>() {
                                @Override
                                public void onSuccess(CommentBeen data) {
                                    if (data.getCode() == 0){
                                        list.get(position).setCollectStatus(0);
                                        videoAdapter.notifyDataSetChanged();
                                    }
                                }

                                @Override
                                public void onError(String code, String errorMsg) {

                                }
                            });
                        }else{
                            RetrofitRequest.usercollect(list.get(position).getId(), 6, new ApiDataCallBack<CommentBeen>() {
                                @Override
                                public void onSuccess(CommentBeen data) {
                                    if (data.getCode() == 0){
                                        list.get(position).setCollectStatus(1);
                                        videoAdapter.notifyDataSetChanged();
                                    }
                                }

                                @Override
                                public void onError(String code, String errorMsg) {

                                }
                            });
                        }

                    }
                });

                videoAdapter.setOnPlayClickListener(new VideoAdapter.OnPlayClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        list.get(position).isVoice();
                    }
                });


                videoAdapter.setItemOnLongClickInterface(new VideoAdapter.ItemOnLongClickInterface() {
                    @Override
                    public void onItemClick(final  int position) {

                        // Long click toggles the like: status 0 sends a like, and any other value
                        // removes it. As with the collect toggle, the local status flips only when
                        // the response code is 0.
                        if ( list.get(position).getLikeStatus() == 0) {
                            RetrofitRequest.sysbannervideolike( list.get(position).getId(), new ApiDataCallBack<CommentBeen>() {
                                @Override
                                public void onSuccess(CommentBeen data) {
                                    if (data.getCode() == 0) {
                                        list.get(position).setLikeStatus(1);
                                    }
                                    // Unlike the collect callbacks, the adapter is refreshed on
                                    // every success response, even when the code is nonzero and
                                    // the status was left unchanged.
                                    videoAdapter.notifyDataSetChanged();

                                }

                                @Override
                                public void onError(String code, String errorMsg) {

                                }
                            });
                        } else {

                            // Removal passes type 5, while the like call above takes only the id.
                            RetrofitRequest.userpraiseremove( list.get(position).getId(), 5, new ApiDataCallBack<CommentBeen>() {
                                @Override
                                public void onSuccess(CommentBeen data) {

                                    if (data.getCode() == 0) {
                                        list.get(position).setLikeStatus(0);
                                    }
                                    videoAdapter.notifyDataSetChanged();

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
            public void onError(String code, String errorMsg) {
                // A failed load shows the message as a short toast and leaves the previous adapter
                // in place.
                ToastUtils.showShort(errorMsg);
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields after the base class's onCreate has run, so buck,
        // timesequ, time and recycler are usable from then on.
        ButterKnife.bind(this);
    }


    @Override
    protected void  onResume() {
        super.onResume();
        // Reloads the list each time the activity resumes, including its first start and every
        // return from another screen.
        initData();
    }

    @Override
    protected void statusIconCollor() {

    }
}
