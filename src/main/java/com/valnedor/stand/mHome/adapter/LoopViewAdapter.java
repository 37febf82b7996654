/*
 * Backs a ViewPager banner that appears endless: getCount reports Integer.MAX_VALUE and
 * instantiateItem folds each page index back onto the SybannerVideoBeen list. Each page inflates
 * auto_list_item, adds it to the container and fills in the cover, title and description.
 * destroyItem removes that same view, and isViewFromObject matches by identity because the page
 * view is its own key.
 */
package com.valnedor.stand.mHome.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.valnedor.stand.R;
import com.valnedor.stand.mHome.been.SybannerVideoBeen;
import com.valnedor.stand.util.GlideLoadUtils;

import java.util.List;

public class LoopViewAdapter extends PagerAdapter {
    private Context context;
    private List<SybannerVideoBeen.DataBean> imageViewList;

    public LoopViewAdapter(Context context, List<SybannerVideoBeen.DataBean> imageViewList){
        this.context = context;
        this.imageViewList = imageViewList;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        Log.i("234564324",""+position);
        View view = LayoutInflater.from(context).inflate(R.layout.auto_list_item, container, false);
        ImageView imageView = view.findViewById(R.id.imgview);
        TextView name = view.findViewById(R.id.name);
        TextView mony = view.findViewById(R.id.mony);
        TextView content = view.findViewById(R.id.content);

        // PagerAdapter requires instantiateItem to add its page to the container itself.
        container.addView(view);

        // getCount is Integer.MAX_VALUE, so the position wraps around the list.
        position = position % imageViewList.size();
        // With 3 banners, page 7 shows item 7 % 3 = 1; an empty list makes the modulo throw
        // ArithmeticException.
        GlideLoadUtils.getInstance().glideLoad(context,imageViewList.get(position).getCover(),imageView);
        name.setText(imageViewList.get(position).getTitle());
        // Concatenation turns a null description into the text null.
        content.setText(""+imageViewList.get(position).getDescription());


        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);

    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
