/*
 * Lists messages in a RecyclerView using message_item rows, showing each message's title and
 * content. Read state drives the look: read messages hide the unread spot and get the a_d8d8d8
 * background, and every other state shows the spot on the a_fff background. The adapter only reads
 * the list it is given; the caller updates it and notifies the adapter.
 */
package com.valnedor.stand.mMy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnedor.stand.R;
import com.valnedor.stand.mMy.been.MessageBeen;

import java.util.List;

public class MyMessageAdapter extends RecyclerView.Adapter {
    private Context context;
    private ViewHoudler viewHoudlers;
    List<MessageBeen.DataBean> data;

    public MyMessageAdapter(Context context, List<MessageBeen.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating against the parent with attachToRoot false gives the row the RecyclerView's
        // layout params without adding it to the parent here.
        View view = LayoutInflater.from(context).inflate(R.layout.message_item, viewGroup, false);
        viewHoudlers = new ViewHoudler(view);
        return viewHoudlers;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        viewHoudlers = (ViewHoudler) viewHolder;
        // Both branches set the spot and the background, so a recycled row never keeps the look of
        // the message it showed before.
        if (data.get(i).getReadState() == 1) {
            viewHoudlers.spot.setVisibility(View.GONE);
            viewHoudlers.linear.setBackgroundResource(R.color.a_d8d8d8);
        } else {
            viewHoudlers.spot.setVisibility(View.VISIBLE);
            viewHoudlers.linear.setBackgroundResource(R.color.a_fff);
        }
        viewHoudlers.name.setText(data.get(i).getTitle());
        // Appending an empty string lets a content value that is not a String still be shown as
        // text.
        viewHoudlers.title.setText(data.get(i).getContent() + "");
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    private class ViewHoudler extends RecyclerView.ViewHolder {
        TextView name;
        TextView title,spot;
        ImageView img;
        RelativeLayout linear;

        public ViewHoudler(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            title = itemView.findViewById(R.id.title);
            img = itemView.findViewById(R.id.img);
            spot=itemView.findViewById(R.id.spot);
            linear=itemView.findViewById(R.id.linear);
        }
    }
}
