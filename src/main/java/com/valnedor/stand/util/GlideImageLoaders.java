/*
 * Adapts Glide to the image picker's ImageLoader. A local path becomes a file Uri that is loaded
 * into the view, and sizing is left to Glide and the view.
 */
package com.valnedor.stand.util;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

/**
 * Image loader for the image picker, through Glide.
 */
public class GlideImageLoaders implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity).load(Uri.fromFile(new File(path))).into(imageView);
    }

    @Override
    public void clearMemoryCache() {
    }
}
