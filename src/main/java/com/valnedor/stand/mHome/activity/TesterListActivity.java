/*
 * Shows the user's testers and lets one be picked and returned to the caller, marked as default,
 * edited or added, with sorting and text search. The list is fetched in onResume in the current
 * timeseq order, stored in data and drawn by initdatas, which shows an empty layout when nothing
 * comes back. Sorting reverses data locally and records the new order for the next fetch.
 * Searching replaces data with the search reply. A visit event is reported when the view is set
 * up.
 */
package com.valnedor.stand.mHome.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.valnedor.stand.R;
import com.valnedor.stand.base.BaseActivity;
import com.valnedor.stand.mHome.adapter.TesterListAdapter;
import com.valnedor.stand.mHome.been.BurypointBeen;
import com.valnedor.stand.mHome.been.LabelSuccessBeen;
import com.valnedor.stand.mHome.been.PostoreListBeen;
import com.valnedor.stand.net.ApiDataCallBack;
import com.valnedor.stand.net.RetrofitRequest;
import com.valnedor.stand.util.DataHelper;
import com.valnedor.stand.util.SPUtils;
import com.valnedor.stand.util.SystemUtil;
import com.valnedor.stand.util.ToastUtils;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

public class TesterListActivity extends BaseActivity {

    @BindView(R.id.addbutton)
    Button addbutton;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.sort)
    ImageView sort;
    @BindView(R.id.searce)
    ImageView searce;
    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.peopleadd)
    ImageView peopleadd;
    @BindView(R.id.ceshi)
    TextView ceshi;
    @BindView(R.id.linear)
    LinearLayout linear;
    /**
     * Starts as an immutable empty list so that sort and initdatas work before the first reply;
     * every reply replaces it.
     */
    private List<PostoreListBeen.DataBean> data = Collections.emptyList();
    /**
     * desc and timeseq track the order of data: desc true pairs with "desc", and the sort button
     * flips both.
     */
    private boolean desc = true;
    /**
     * Window attributes saved when the search popup dims the screen, so the dismiss listener can
     * restore the same object.
     */
    private WindowManager.LayoutParams lp;
    private String timeseq = "desc";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_tester_list;
    }


    @Override
    protected void statusIconCollor() {

    }

    @Override
    protected void initView() {
        // Reports the screen visit. The last value is a random count from 5 to 49, because the
        // upper bound of nextInt is excluded. Both results are ignored.
        BurypointBeen been = new BurypointBeen("测评人列表", SPUtils.getInstance().getString("uid"), SystemUtil.getSystemModel(), 1, ThreadLocalRandom.current().nextInt(5, 50));
        RetrofitRequest.buryingpoint(been, new ApiDataCallBack<LabelSuccessBeen>() {
            @Override
            public void onSuccess(LabelSuccessBeen labelSuccessBeen) {

            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });
        addbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TesterListActivity.this, NewTesterActivity.class);
                startActivity(intent);
            }
        });
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        peopleadd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TesterListActivity.this, NewTesterActivity.class);
                startActivity(intent);
            }
        });
        sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reverses the list already shown instead of fetching it again, and stores the new
                // order in timeseq so the next onResume fetch returns the same order. E.g. [C, B,
                // A] under "desc" shows as [A, B, C] and timeseq becomes "asc".
                if (desc) {
                    timeseq = "asc";
                    // data is empty until the first list response arrives.
                    Collections.reverse(data);
                    initdatas();
                    desc = false;
                } else {
                    desc = true;
                    timeseq = "desc";
                    Collections.reverse(data);
                    initdatas();
                }

            }
        });
        searce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dims the activity window to 30% opacity while the popup is open;
                // touchoutsidedismiss sets it back to 1.
                lp = getActivity().getWindow().getAttributes();
                lp.alpha = 0.3f;
                getActivity().getWindow().setAttributes(lp);
                //获取窗口布局服务
                LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
                //渲染窗口
                final View view = layoutInflater.inflate(R.layout.searce, null);
                // true makes the popup focusable.
                final PopupWindow settingWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                settingWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                settingWindow.setOnDismissListener(touchoutsidedismiss);
                settingWindow.setOutsideTouchable(true);
                settingWindow.setBackgroundDrawable(new BitmapDrawable());
                settingWindow.showAtLocation(view, Gravity.TOP, 0, 0);// 设置layout在PopupWindow中显示的位置
                EditText edit = view.findViewById(R.id.edit);
                TextView comit = view.findViewById(R.id.comit);
                comit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty query resets the order to descending and reloads the full list.
                        // Any other text sends a search and shows its reply in place of the list,
                        // and clears desc so that the next sort click reverses it and sets "desc".
                        if (TextUtils.isEmpty(edit.getText().toString())) {
                            desc = true;
                            timeseq = "desc";
                            settingWindow.dismiss();
                            initData();
                        } else {
                            desc = false;
                            RetrofitRequest.detectionUser(edit.getText().toString(), new ApiDataCallBack<PostoreListBeen>() {
                                @Override
                                public void onSuccess(PostoreListBeen detecctionBeen) {
                                    data = detecctionBeen.getData();
                                    initdatas();
                                    settingWindow.dismiss();
                                }

                                @Override
                                public void onError(String code, String errorMsg) {

                                }
                            });
                        }
                    }
                });


            }
        });
    }

    @Override
    protected void initData() {

        RetrofitRequest.getdetectionUserList(timeseq, new ApiDataCallBack<PostoreListBeen>() {
            @Override
            public void onSuccess(final PostoreListBeen postoreListBeen) {
                // This code is treated as an expired login: the user is told to log in again and
                // local user data is cleared, while the list on screen stays unchanged.
                if (postoreListBeen.getCode() == 100005002) {

                    Toast.makeText(getActivity(), "请重新登录", Toast.LENGTH_SHORT).show();
                    DataHelper.clearUserInfo();

                } else {
                    data = postoreListBeen.getData();
                    initdatas();
                }
            }

            @Override
            public void onError(String code, String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });


    }

    private void initdatas() {
        // Each call builds a new adapter over data, so a reversal or a search reply shows up
        // without an explicit notify. An empty list hides the header text and the list and shows
        // the empty layout.
        if (data.size() == 0) {
            ceshi.setVisibility(View.GONE);
            recycler.setVisibility(View.GONE);
            linear.setVisibility(View.VISIBLE);

        } else {
            ceshi.setVisibility(View.VISIBLE);
            linear.setVisibility(View.GONE);
            recycler.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            recycler.setLayoutManager(layoutManager);
            TesterListAdapter testerListAdapter = new TesterListAdapter(getActivity(), data);
            RecyclerAdapterWithHF adapter = new RecyclerAdapterWithHF(testerListAdapter);

            recycler.setAdapter(adapter);
            adapter.setOnItemClickListener(new RecyclerAdapterWithHF.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position) {
                    // Picking a row stores its id under "myid", sets "a" to 1, returns the id with
                    // result code 2 and finishes. The set-default request after finish still goes
                    // out, because finish does not stop this method.
                    SPUtils.getInstance().put("myid", data.get(position).getId());
                    SPUtils.getInstance().put("a", 1);
                    Intent intent = new Intent();
                    intent.putExtra("id", data.get(position).getId());
                    setResult(2, intent);
                    finish();


                    RetrofitRequest.getdetectionsetdefault(data.get(position).getId(), new ApiDataCallBack<PostoreListBeen>() {
                        @Override
                        public void onSuccess(PostoreListBeen postoreListBeen) {

                        }

                        @Override
                        public void onError(String code, String errorMsg) {

                        }
                    });
                }
            });

            testerListAdapter.setItemOnClickInterface(new TesterListAdapter.ItemOnClickInterface() {
                @Override
                public void onItemClick(int position) {
                    // Marks exactly one tester as default locally before the server answers. If
                    // the request fails, the list is loaded again from the server.
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setIsDefault(0);

                    }
                    data.get(position).setIsDefault(1);
                    testerListAdapter.notifyDataSetChanged();
                    RetrofitRequest.getdetectionsetdefault(data.get(position).getId(), new ApiDataCallBack<PostoreListBeen>() {
                        @Override
                        public void onSuccess(PostoreListBeen postoreListBeen) {

                        }

                        @Override
                        public void onError(String code, String errorMsg) {
                            ToastUtils.showShort(errorMsg);
                            initData();
                        }
                    });
                }
            });
            testerListAdapter.setItemOnLongClickInterface(new TesterListAdapter.ItemOnLongClickInterface() {
                @Override
                public void onItemClick(int position) {
                    // A long press changes the header text and opens the edit screen with this
                    // tester's id; the list refreshes on return through onResume.
                    ceshi.setText("选择测试人");
                    Intent intent = new Intent(TesterListActivity.this, NewTesterActivity.class);
                    intent.putExtra("id", data.get(position).getId());
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here refreshes the list every time the screen comes back, e.g. after adding or
        // editing a tester in NewTesterActivity.
        initData();
    }

    public PopupWindow.OnDismissListener touchoutsidedismiss = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            // Restores full window opacity using the lp captured when the popup opened.
            lp.alpha = 1f;
            getActivity().getWindow().setAttributes(lp);
        }
    };

}
