/*
 * Shared singleton wrapping three Glide loads of a URL into an image view; two of them apply
 * caller-given RequestOptions.
 */
package com.valnedor.stand.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class GlideLoadUtils {

    /**
     * Created eagerly when the class loads; it has no fields of its own.
     */
    private static final GlideLoadUtils INSTANCE = new GlideLoadUtils();

    public static GlideLoadUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Any transform or placeholder for the head image comes entirely from options.
     */
    public void glideUserHeadLoad(Context context, String url, RequestOptions options, ImageView imageView) {
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * The options carry the corner transform; radius is the same corner size in dp.
     */
    public void glideCornersLoad(Context context, int radius, String url, RequestOptions options, ImageView imageView) {
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public void glideLoad(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
