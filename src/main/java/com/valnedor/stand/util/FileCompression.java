package com.valnedor.stand.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileCompression {

    private static final int MAX_SIZE = 1280;

    /**
     * Opens uCrop's crop screen on the picture; the result comes back with request code UCrop.REQUEST_CROP (69).
     */
    public static void startCrop(Uri uri, Activity activity) {
        Uri destination = Uri.fromFile(new File(activity.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg"));
        Intent intent = new Intent(activity, UCropActivity.class);
        intent.putExtra(UCrop.EXTRA_INPUT_URI, uri);
        intent.putExtra(UCrop.EXTRA_OUTPUT_URI, destination);
        activity.startActivityForResult(intent, UCrop.REQUEST_CROP);
    }

    /**
     * Decodes the image at path, scaled down by a power of two until its longer side is at most 1280 px.
     */
    public static Bitmap getimage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIZE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Writes the bitmap as a JPEG into the app's external cache (or internal cache) and returns the file.
     */
    public static File saveBitmapFile(Bitmap bitmap) {
        File dir = Utils.getApp().getExternalCacheDir();
        if (dir == null) {
            dir = Utils.getApp().getCacheDir();
        }
        File file = new File(dir, "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }
}
