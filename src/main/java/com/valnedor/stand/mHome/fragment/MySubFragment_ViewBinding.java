/*
 * Binds a RecyclerView and a LinearLayout from the root view into MySubFragment's fields; unbind
 * sets both back to null so the fragment drops its view references. unbind must not be called
 * twice.
 */
package com.valnedor.stand.mHome.fragment;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnedor.stand.R;

public class MySubFragment_ViewBinding implements Unbinder {
  private MySubFragment target;

  public MySubFragment_ViewBinding(MySubFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // putquest is only looked up by id; no click handling is bound here.
    target.putquest = Utils.findRequiredViewAsType(source, R.id.putquest, "field 'putquest'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MySubFragment target = this.target;
    // The null check makes a repeated unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.putquest = null;
  }
}
