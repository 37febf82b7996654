package com.valnedor.stand.mTest.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a plain body outline (head, trunk, arms, legs) scaled to the view's size.
 */
public class BodyMapView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BodyMapView(Context context) {
        this(context, null);
    }

    public BodyMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.parseColor("#019393"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float cx = w / 2;
        canvas.drawCircle(cx, h * 0.1f, h * 0.07f, paint);
        canvas.drawRect(cx - w * 0.12f, h * 0.19f, cx + w * 0.12f, h * 0.55f, paint);
        canvas.drawLine(cx - w * 0.12f, h * 0.21f, cx - w * 0.25f, h * 0.5f, paint);
        canvas.drawLine(cx + w * 0.12f, h * 0.21f, cx + w * 0.25f, h * 0.5f, paint);
        canvas.drawLine(cx - w * 0.06f, h * 0.55f, cx - w * 0.1f, h * 0.95f, paint);
        canvas.drawLine(cx + w * 0.06f, h * 0.55f, cx + w * 0.1f, h * 0.95f, paint);
    }
}
