/*
 * Lists the user's notification messages and routes a tap to a screen chosen by the message's item
 * type. onResume calls initData, so the list is fetched again and a new adapter is built each time
 * the screen comes to the front. Taps on types 2, 4, 5 and 7 also send a message-details request
 * for that message, with empty callbacks. Type 0 opens MessageDetailsActivity, which sends that
 * request itself, and any other type does nothing on tap.
 */
package com.valnedor.stand.mMy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.valnedor.stand.R;
import com.valnedor.stand.base.BaseActivity;
import com.valnedor.stand.http.YiSplicing;
import com.valnedor.stand.mHome.activity.CourseDetailsActivity;
import com.valnedor.stand.mHome.been.BurypointBeen;
import com.valnedor.stand.mHome.been.LabelSuccessBeen;
import com.valnedor.stand.mMy.adapter.MyMessageAdapter;
import com.valnedor.stand.mMy.been.MessageBeen;
import com.valnedor.stand.mMy.been.MessageDetailsBeen;
import com.valnedor.stand.mTest.activity.BodyReportActivity;
import com.valnedor.stand.net.ApiDataCallBack;
import com.valnedor.stand.net.RetrofitRequest;
import com.valnedor.stand.util.SPUtils;
import com.valnedor.stand.util.SystemUtil;
import com.valnedor.stand.web.WebViewActivity;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

public class MyMessageActivity extends BaseActivity {

    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs the list request on every resume, including the first, so returning from a detail
        // screen rebuilds the list from a fresh response.
        initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_message;
    }

    @Override
    protected void initView() {
        buck.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        } );
        //打点
        BurypointBeen burypointBeen=new BurypointBeen( "消息中心", SPUtils.getInstance().getString( "uid" ), SystemUtil.getSystemModel(),1,ThreadLocalRandom.current().nextInt(5, 50));
        // Same event shape as in MessageDetailsActivity, with a random value from 5 to 49; the
        // reply is not used.
        RetrofitRequest.buryingpoint( burypointBeen, new ApiDataCallBack<LabelSuccessBeen>() {
            @Override
            public void onSuccess(LabelSuccessBeen labelSuccessBeen) {

            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        } );
    }

    @Override
    protected void initData() {
        // onError is empty, so a failed fetch leaves whatever adapter the list already had.
        RetrofitRequest.messageNotification( new ApiDataCallBack<MessageBeen>() {
            @Override
            public void onSuccess(final MessageBeen messageBeen) {
                final List<MessageBeen.DataBean> data = messageBeen.getData();
                // The layout manager is set only when data is non-null, but the adapter is built
                // and attached in either case.
                if(data!=null){
                    recycler.setLayoutManager( new LinearLayoutManager( getActivity(), RecyclerView.VERTICAL,false ) );
                }
                MyMessageAdapter messageAdapter=new MyMessageAdapter( MyMessageActivity.this,data );
                final RecyclerAdapterWithHF mAdapter=new RecyclerAdapterWithHF( messageAdapter );
                recycler.setAdapter( mAdapter );
                mAdapter.setOnItemClickListener( new RecyclerAdapterWithHF.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position) {

                        // These are separate if blocks, not else-if, but each compares against a
                        // different value, so at most one runs for a tap.
                        if(data.get( position ).getItemType()==0){
                            Intent intent=new Intent( getActivity(),MessageDetailsActivity.class );
                            // Only the message id is passed; MessageDetailsActivity fetches the
                            // message itself, and with no "type" extra its back button just
                            // finishes.
                            intent.putExtra( "id",data.get( position ).getId() );
                            startActivity( intent );
                        }
                        if(data.get( position ).getItemType()==2){
                            Intent intent=new Intent( getActivity(),BodyReportActivity.class );
                            // Concatenating with an empty string makes the extra a String, so an
                            // item id of 42 is sent as "42".
                            intent.putExtra( "recordid",""+data.get( position ).getItemId() );
                            startActivity( intent );
                            // The details request is sent right after startActivity; its callbacks
                            // are empty, so nothing on this screen waits for or uses the reply.
                            RetrofitRequest.messagedetailsNotification( data.get( position ).getId(), new ApiDataCallBack<MessageDetailsBeen>() {
                                @Override
                                public void onSuccess(MessageDetailsBeen messageDetailsBeen) {

                                }

                                @Override
                                public void onError(String code, String errorMsg) {

                                }
                            } );
                        }
                        if(data.get( position ).getItemType()==4){
                         // Builds the page address: a fixed host, then the item's payload, then
                         // "&" and the query string YiSplicing makes from userId, token and
                         // platform taken from stored values.
                         HashMap map=new HashMap<>();
                          String token= SPUtils.getInstance().getString( "sso_tk" );
                            map.put( "userId",SPUtils.getInstance().getString( "uid" ) );
                            map.put( "token",token);
                            map.put( "platform", "ios");
                          String payload="https://app.sample-host.example"+data.get( position ).getPayload()+"&"+ YiSplicing.httpParams( map );
                                // WebViewActivity is given the built address, the constant 3 and
                                // the message title, and the item id goes along as a String extra
                                // "id".
                                Intent intent = WebViewActivity.newIntent( getActivity(), payload, 3, data.get( position ).getTitle());
                                intent.putExtra( "id",""+data.get( position ).getItemId() );
                                startActivity( intent );

                                RetrofitRequest.messagedetailsNotification( data.get( position ).getId(), new ApiDataCallBack<MessageDetailsBeen>() {
                                @Override
                                public void onSuccess(MessageDetailsBeen messageDetailsBeen) {

                                }

                                @Override
                                public void onError(String code, String errorMsg) {

                                }
                            } );
                        }


                        if(data.get( position ).getItemType()==5){
                            Intent intent=new Intent( getActivity(), CourseDetailsActivity.class );
                            // Unlike types 2 and 4, the item id is passed as is, without turning
                            // it into a String.
                            intent.putExtra( "id",data.get( position ).getItemId() );
                            startActivity( intent );

                            RetrofitRequest.messagedetailsNotification( data.get( position ).getId(), new ApiDataCallBack<MessageDetailsBeen>() {
                                @Override
                                public void onSuccess(MessageDetailsBeen messageDetailsBeen) {

                                }

                                @Override
                                public void onError(String code, String errorMsg) {

                                }
                            } );
                        }


                        if(data.get( position ).getItemType()==7){
                            //课单
                            Intent intent=new Intent( getActivity(),MyVideoActivity.class );
                            // Type 7 passes the message id, not the item id; MyVideoActivity,
                            // finding no "myvideo" extra, then looks up the message to get the
                            // training id.
                            intent.putExtra( "id",data.get( position ).getId( ) );
                            startActivity( intent );

                            RetrofitRequest.messagedetailsNotification( data.get( position ).getId(), new ApiDataCallBack<MessageDetailsBeen>() {
                                @Override
                                public void onSuccess(MessageDetailsBeen messageDetailsBeen) {

                                }

                                @Override
                                public void onError(String code, String errorMsg) {

                                }
                            } );
                        }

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
