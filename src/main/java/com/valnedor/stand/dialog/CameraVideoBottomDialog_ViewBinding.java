/*
 * Ties a CameraVideoBottomDialog to its inflated layout for ButterKnife. The constructor looks up
 * the three buttons, sets the dialog's fields and sends each click to onViewClicked. unbind
 * reverses that and may be called only once.
 */
package com.valnedor.stand.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnedor.stand.R;

public class CameraVideoBottomDialog_ViewBinding implements Unbinder {
    private CameraVideoBottomDialog target;

    /**
     * Kept so unbind can remove each button's click listener.
     */
    private View view7f07007c;
    private View view7f07007b;
    private View view7f070077;

    public CameraVideoBottomDialog_ViewBinding(final CameraVideoBottomDialog target, View source) {
        this.target = target;

        View view;
        // Throws, with this description, when the id is missing from the layout. The following
        // castView throws when the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.m_dialog_camera_take, "field 'mDialogCameraTake' and method 'onViewClicked'");
        target.mDialogCameraTake = Utils.castView(view, R.id.m_dialog_camera_take, "field 'mDialogCameraTake'", TextView.class);
        view7f07007c = view;
        // DebouncingOnClickListener turns a burst of quick taps into one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_dialog_camera_select, "field 'mDialogCameraSelect' and method 'onViewClicked'");
        target.mDialogCameraSelect = Utils.castView(view, R.id.m_dialog_camera_select, "field 'mDialogCameraSelect'", TextView.class);
        view7f07007b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_dialog_camera_cancle, "field 'mDialogCameraCancle' and method 'onViewClicked'");
        target.mDialogCameraCancle = Utils.castView(view, R.id.m_dialog_camera_cancle, "field 'mDialogCameraCancle'", TextView.class);
        view7f070077 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CameraVideoBottomDialog target = this.target;
        // Calling unbind again throws, since target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields and listeners breaks the links between the dialog and its views in
        // both directions.
        target.mDialogCameraTake = null;
        target.mDialogCameraSelect = null;
        target.mDialogCameraCancle = null;

        view7f07007c.setOnClickListener(null);
        view7f07007c = null;
        view7f07007b.setOnClickListener(null);
        view7f07007b = null;
        view7f070077.setOnClickListener(null);
        view7f070077 = null;
    }
}
