/*
 * Shows one training plan: its name, description and course list, where tapping a course opens
 * CourseDetailsActivity with that course's id. initView picks the source. With a non-empty
 * "myvideo" extra the plan is fetched directly by that value; otherwise the "id" extra is taken as
 * a message id, the message is fetched, and its item id is used for the plan request. The chosen
 * path also sets what the back button does, and initData is empty, so all loading starts from
 * initView.
 */
package com.valnedor.stand.mMy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.valnedor.stand.R;
import com.valnedor.stand.aMain.MainActivity;
import com.valnedor.stand.base.BaseActivity;
import com.valnedor.stand.mHome.activity.CourseDetailsActivity;
import com.valnedor.stand.mMy.adapter.MyRecommendAdapter;
import com.valnedor.stand.mMy.been.MessageDetailsBeen;
import com.valnedor.stand.mMy.been.MyTrainBeen;
import com.valnedor.stand.net.ApiDataCallBack;
import com.valnedor.stand.net.RetrofitRequest;
import com.valnedor.stand.server.NotificationUtils;

import java.util.List;

public class MyVideoActivity extends BaseActivity {

    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.data)
    TextView title;
    /**
     * Message id from the intent, read by initdatasFromMessage, which takes no parameter and
     * relies on this field being set first.
     */
    private String id;
    /**
     * Training id given directly by the caller; MyMessageActivity never sets it, so screens opened
     * from the message list take the message path.
     */
    private String myvideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_video;
    }

    @Override
    protected void initView() {
        //删除通知
        NotificationUtils.clearAllNotifification( getActivity() );
        id = getIntent().getStringExtra( "id" );
        myvideo = getIntent().getStringExtra( "myvideo" );
        // A missing or empty "myvideo" takes the two-step lookup through the message id.
        if (TextUtils.isEmpty( myvideo )) {
            initdatasFromMessage();
            // On the message path, back only finishes, returning to whatever screen launched this
            // one.
            buck.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            } );
        } else {
            // The list is filled in when the response arrives; the back button then opens
            // MainActivity on page 0.
            initdatas(myvideo);
            buck.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    intent.putExtra("page", 0);
                    startActivity(intent);
                    finish();
                }
            } );
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * The parameter id shadows the field id; here it is the training id passed in from the
     * "myvideo" extra.
     */
    private void initdatas(String id) {
        RetrofitRequest.mytrain( id, new ApiDataCallBack<MyTrainBeen>() {
            @Override

            public void onSuccess(MyTrainBeen myTrainBeen) {
                final MyTrainBeen.DataBean data = myTrainBeen.getData();

                // The plan name goes into the view bound to R.id.name, and the description into
                // the view bound to R.id.data, held in the field title.
                name.setText( data.getTrainName() );
                title.setText( data.getTrainDescription() );
                final List<MyTrainBeen.DataBean.CourseListBean> courseList = data.getCourseList();
                recycler.setLayoutManager( new LinearLayoutManager( MyVideoActivity.this, LinearLayoutManager.VERTICAL,false ) );
                MyRecommendAdapter recommendAdapter=new MyRecommendAdapter(MyVideoActivity.this,courseList );
                final RecyclerAdapterWithHF mAdapter=new RecyclerAdapterWithHF( recommendAdapter );
                recycler.setAdapter( mAdapter );
                mAdapter.setOnItemClickListener( new RecyclerAdapterWithHF.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position) {
                        Intent intent=new Intent( getActivity(), CourseDetailsActivity.class );
                        // On a tap the course id is read from the plan's course list at the tapped
                        // position.
                        intent.putExtra( "id",data.getCourseList().get( position).getCourseId() );
                        startActivity( intent );
                    }
                } );
            }

            // onError is empty, so if the plan request fails no view is filled in.
            @Override
            public void onError(String code, String errorMsg) {

            }
        } );

    }

    /**
     * Chains two requests: message details first, then the plan by that message's item id, and
     * builds the same views and click handling as initdatas. If either request fails its onError
     * does nothing, so no view is filled in.
     */
    private void initdatasFromMessage() {
        RetrofitRequest.messagedetailsNotification( id, new ApiDataCallBack<MessageDetailsBeen>() {
            @Override
            public void onSuccess(final MessageDetailsBeen messageDetailsBeen) {

                // The plan request starts only inside the first request's success callback, so the
                // item id is known before the plan is asked for.
                RetrofitRequest.mytrain( messageDetailsBeen.getData().getItemId(), new ApiDataCallBack<MyTrainBeen>() {
                    @Override

                    public void onSuccess(MyTrainBeen myTrainBeen) {
                        final MyTrainBeen.DataBean data = myTrainBeen.getData();

                        name.setText( data.getTrainName() );
                        title.setText( data.getTrainDescription() );
                        final List<MyTrainBeen.DataBean.CourseListBean> courseList = data.getCourseList();
                        recycler.setLayoutManager( new LinearLayoutManager( MyVideoActivity.this, LinearLayoutManager.VERTICAL,false ) );
                        MyRecommendAdapter recommendAdapter=new MyRecommendAdapter(MyVideoActivity.this,courseList );
                        final RecyclerAdapterWithHF mAdapter=new RecyclerAdapterWithHF( recommendAdapter );
                        recycler.setAdapter( mAdapter );
                        mAdapter.setOnItemClickListener( new RecyclerAdapterWithHF.OnItemClickListener() {
                            @Override
                            public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position) {
                                Intent intent=new Intent( getActivity(), CourseDetailsActivity.class );
                                intent.putExtra( "id",data.getCourseList().get( position).getCourseId() );
                                startActivity( intent );
                            }
                        } );
                    }

                    @Override
                    public void onError(String code, String errorMsg) {

                    }
                } );

            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        } );

    }

    @Override
    protected void statusIconCollor() {

    }
}
