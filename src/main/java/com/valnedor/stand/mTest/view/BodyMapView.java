package com.valnedor.stand.mTest.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The body map beside the body model on the evaluation tab; nothing draws on it yet.
 */
public class BodyMapView extends View {

    public BodyMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
