/*
 * Shows one notification message: it clears the app's notifications, reads a message id and a type
 * flag from the launching intent, logs a page-view event, then fetches the message and fills the
 * two text views. The id is read in initView and sent by the request in initData, so initView has
 * to run first for that request to carry an id. The back button either opens MainActivity on page
 * 0 or just closes this screen, depending on the type flag.
 */
package com.valnedor.stand.mMy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnedor.stand.R;
import com.valnedor.stand.aMain.MainActivity;
import com.valnedor.stand.base.BaseActivity;
import com.valnedor.stand.mHome.been.BurypointBeen;
import com.valnedor.stand.mHome.been.LabelSuccessBeen;
import com.valnedor.stand.mMy.been.MessageDetailsBeen;
import com.valnedor.stand.net.ApiDataCallBack;
import com.valnedor.stand.net.RetrofitRequest;
import com.valnedor.stand.server.NotificationUtils;
import com.valnedor.stand.util.SPUtils;
import com.valnedor.stand.util.SystemUtil;

import java.util.concurrent.ThreadLocalRandom;

public class MessageDetailsActivity extends BaseActivity {

    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.datas)
    TextView datas;
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_details;
    }

    @Override
    protected void initView() {
        //删除通知
        NotificationUtils.clearAllNotifification( getActivity() );
        // The list screen in MyMessageActivity sends only "id", so when opened from there type
        // keeps its default 0 and back simply finishes.
        id = getIntent().getStringExtra( "id" );
        int type = getIntent().getIntExtra( "type", 0 );
        buck.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 starts MainActivity with page 0 and does not call finish here; any other
                // value, including the default 0, finishes this activity.
                if(type ==1) {
                    Intent intent = new Intent(MessageDetailsActivity.this, MainActivity.class);
                    intent.putExtra("page", 0);
                    startActivity(intent);
                }else {
                    finish();
                }
            }
        } );
    }

    @Override
    protected void initData() {
        //打点
        BurypointBeen burypointBeen=new BurypointBeen( "消息详情", SPUtils.getInstance().getString( "uid" ), SystemUtil.getSystemModel(),1, ThreadLocalRandom.current().nextInt(5, 50));
        // The event carries the page label, the stored uid, the device model, a constant 1 and a
        // random number from 5 to 49, since the upper bound of nextInt is exclusive; both
        // callbacks are empty, so nothing here depends on the reply.
        RetrofitRequest.buryingpoint( burypointBeen, new ApiDataCallBack<LabelSuccessBeen>() {
            @Override
            public void onSuccess(LabelSuccessBeen labelSuccessBeen) {

            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        } );
        // onError is empty, so if the fetch fails neither text view is filled in.
        RetrofitRequest.messagedetailsNotification( id, new ApiDataCallBack<MessageDetailsBeen>() {
            @Override
            public void onSuccess(MessageDetailsBeen messageDetailsBeen) {
                MessageDetailsBeen.DataBean data = messageDetailsBeen.getData();
                // The creation date goes into the view bound to R.id.datas and the message content
                // into the view bound to R.id.title.
                datas.setText( data.getCreateDate() );
                title.setText( data.getContent() );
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
