/*
 * Shows article entries in a RecyclerView using the language_ltem row layout. Each row gets a
 * title, a description, a short date cut from utime and an image that Glide loads from a fixed
 * host plus the entry's image path. Tapping a row's share icon passes that view and its position
 * to the LanguageAdapter.Listener set through setOnItemLongClickListener.
 */
package com.valnedor.stand.mMy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valnedor.stand.R;
import com.valnedor.stand.mHome.adapter.LanguageAdapter;
import com.valnedor.stand.mMy.been.MyFacBeen;

import java.util.List;

public class MyArticAdapter extends RecyclerView.Adapter {
  private Context                context;
  List<MyFacBeen.DataBean.ListBean> list;
  ViewHoudler   viewHoudler;

  public MyArticAdapter(Context context, List<MyFacBeen.DataBean.ListBean> list) {

    this.context = context;
    this.list = list;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    // Inflated without a parent, so the RecyclerView's layout params are not applied to the row's
    // root.
    View view = View.inflate(context, R.layout.language_ltem, null);
    viewHoudler = new ViewHoudler(view);
    return viewHoudler;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
    viewHoudler = (ViewHoudler) viewHolder;

    viewHoudler.name.setText(list.get(position).getTitle());

    viewHoudler.count.setText(list.get(position).getDescription());
    String time = list.get(position).getUtime();
    // Takes characters 5-9, so a utime shaped like YYYY-MM-DD... is shown as MM-DD.
    String utime = time.substring(5, 10);
    viewHoudler.time.setText(utime);
    Glide.with(context).load("https://public.sample-host.example/" + list.get(position).getImage()).into(viewHoudler.img);
    viewHoudler.share.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // Called without a null check, so setOnItemLongClickListener must be called before any
        // share icon is tapped.
        listen.setOnLongClick(v, position);
      }
    });
  }

  private LanguageAdapter.Listener listen;

  public void setOnItemLongClickListener(LanguageAdapter.Listener listen) {
    this.listen = listen;
  }

  public interface Listener {
    void setOnLongClick(View view, int position);
  }

  @Override
  public int getItemCount() {
    return list.size();
  }

  class ViewHoudler extends RecyclerView.ViewHolder {
    TextView  name, count, time;
    ImageView img, share;

    public ViewHoudler(View itemView) {
      super(itemView);
      name = itemView.findViewById(R.id.name);
      count = itemView.findViewById(R.id.count);
      time = itemView.findViewById(R.id.time);
      img = itemView.findViewById(R.id.img);
      share = itemView.findViewById(R.id.share);

    }
  }
}
