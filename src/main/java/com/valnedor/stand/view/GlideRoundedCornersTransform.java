/*
 * A Glide bitmap transformation. CenterCrop first fits the image to the target size, and the
 * result is then redrawn through a shader into a pooled bitmap shaped as a rounded rectangle.
 * Equality, hash and disk cache key all derive from one string built from the radius and corner
 * type, so two transforms with the same settings share cached results.
 */
package com.valnedor.stand.view;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Centre-crops the image, then rounds the corners given by CornerType by radius px.
 */
public class GlideRoundedCornersTransform extends CenterCrop {

    public enum CornerType {
        ALL
    }

    private final float mRadius;
    private final CornerType mCornerType;

    public GlideRoundedCornersTransform(float radius, CornerType cornerType) {
        mRadius = radius;
        mCornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = super.transform(pool, toTransform, outWidth, outHeight);
        // ARGB_8888 with alpha set lets the pixels outside the rounded shape stay transparent.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP never takes effect, because the shader bitmap is exactly the size of the rectangle
        // drawn, so no tiling happens.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Every corner is rounded with the same radius on both axes.
        canvas.drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), mRadius, mRadius, paint);
        return result;
    }

    /**
     * Built from the class name, radius and corner type. For example, radius 8 with ALL gives
     * GlideRoundedCornersTransform8.0ALL.
     */
    private String key() {
        return "GlideRoundedCornersTransform" + mRadius + mCornerType;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundedCornersTransform && ((GlideRoundedCornersTransform) o).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }

    /**
     * Feeds the same key as UTF-8 bytes, so Glide's disk cache keeps results for different radii
     * apart.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(key().getBytes(StandardCharsets.UTF_8));
    }
}
