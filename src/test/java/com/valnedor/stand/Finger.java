/*
 * Test helper that fakes a finger by dispatching MotionEvents straight to the activity. dragUp
 * first swipes up from the window's lower quarter until the view has a visible part, found by
 * clipping its window rectangle against every ancestor's. It then drags from the centre of that
 * part upward by an eighth of the window height.
 */
package com.valnedor.stand;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * A finger on the activity's window: scrolls the screen until the view shows, then drags upward on it and
 * rests before lifting (no fling).
 */
public final class Finger {

    private Finger() {
    }

    public static void dragUp(Activity activity, View view) {
        View window = activity.getWindow().getDecorView();
        Rect shown = shown(view);
        // At most 20 scrolling swipes are made. If the view is still hidden after that, the final
        // drag starts at the centre of the empty rect.
        for (int k = 0; k < 20 && shown.isEmpty(); k++) {
            // by is a distance, not an end point. With a 1280-pixel window, this swipe runs from y
            // 960 up to y 320.
            drag(activity, window.getWidth() / 2f, window.getHeight() * 3 / 4f, window.getHeight() / 2f);
            shown = shown(view);
        }
        drag(activity, shown.exactCenterX(), shown.exactCenterY(), window.getHeight() / 8f);
    }

    /** The part of the view that its parents leave on screen, in window coordinates. */
    private static Rect shown(View view) {
        Rect shown = bounds(view);
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            // intersect shrinks shown to the overlap. No overlap means some ancestor hides the
            // view completely.
            if (!shown.intersect(bounds((View) parent))) {
                return new Rect();
            }
        }
        return shown;
    }

    private static Rect bounds(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private static void drag(Activity activity, float x, float y, float by) {
        long t = SystemClock.uptimeMillis();
        touch(activity, t, t, MotionEvent.ACTION_DOWN, x, y);
        // Five moves spaced 20 ms apart cover the distance in equal steps; for example, a distance
        // of 160 moves 32 px per step.
        for (int step = 1; step <= 5; step++) {
            touch(activity, t, t + step * 20, MotionEvent.ACTION_MOVE, x, y - step * by / 5);
        }
        // The last move repeats the end point 400 ms after the down, so the finger rests and the
        // speed at lift is near zero, which avoids a fling.
        touch(activity, t, t + 400, MotionEvent.ACTION_MOVE, x, y - by);
        touch(activity, t, t + 420, MotionEvent.ACTION_UP, x, y - by);
    }

    private static void touch(Activity activity, long down, long time, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, time, action, x, y, 0);
        activity.dispatchTouchEvent(event);
        event.recycle();
    }
}
