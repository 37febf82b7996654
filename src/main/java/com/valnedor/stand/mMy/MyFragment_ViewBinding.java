/*
 * Connects a MyFragment's view fields to the views inside a layout, and later releases them,
 * through Butter Knife's Unbinder contract. The constructor looks up each view by its resource id
 * in the given root view. It stores each view on the fragment, cast to the widget type that field
 * expects. unbind may be called only once, after the fragment's views are no longer needed, and it
 * nulls every field the constructor set.
 */
package com.valnedor.stand.mMy;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valnedor.stand.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs; null afterwards marks the bindings as cleared.
   */
  private MyFragment target;

  /**
   * source must be the inflated root that contains every listed id. findRequiredViewAsType throws
   * an exception naming the field if a view is missing or has another type, so a layout change
   * that drops or retypes an id fails here.
   */
  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    target.cuseserver = Utils.findRequiredViewAsType(source, R.id.cuseserver, "field 'cuseserver'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.mMySetting = Utils.findRequiredViewAsType(source, R.id.m_my_setting, "field 'mMySetting'", ImageView.class);
    target.mMyTop = Utils.findRequiredViewAsType(source, R.id.m_my_top, "field 'mMyTop'", RelativeLayout.class);
    target.mMyHeadpic = Utils.findRequiredViewAsType(source, R.id.m_my_headpic, "field 'mMyHeadpic'", ImageView.class);
    target.mMyUsername = Utils.findRequiredViewAsType(source, R.id.m_my_username, "field 'mMyUsername'", TextView.class);
    target.mMyMember = Utils.findRequiredViewAsType(source, R.id.m_my_member, "field 'mMyMember'", LinearLayout.class);
    target.viptitle = Utils.findRequiredViewAsType(source, R.id.viptitle, "field 'viptitle'", TextView.class);
    target.mMyLogin = Utils.findRequiredViewAsType(source, R.id.m_my_login, "field 'mMyLogin'", TextView.class);
    target.viewMyHead = Utils.findRequiredViewAsType(source, R.id.view_my_head, "field 'viewMyHead'", RelativeLayout.class);
    target.relevant = Utils.findRequiredViewAsType(source, R.id.relevant, "field 'relevant'", ImageView.class);
    target.call = Utils.findRequiredViewAsType(source, R.id.call, "field 'call'", ImageView.class);
    target.timedata = Utils.findRequiredViewAsType(source, R.id.timedata, "field 'timedata'", TextView.class);
    target.selecttime = Utils.findRequiredViewAsType(source, R.id.selecttime, "field 'selecttime'", LinearLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.timesequ = Utils.findRequiredViewAsType(source, R.id.timesequ, "field 'timesequ'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", XRecyclerView.class);
    target.mMyScrollView = Utils.findRequiredViewAsType(source, R.id.m_my_scrollView, "field 'mMyScrollView'", NestedScrollView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.goeval = Utils.findRequiredViewAsType(source, R.id.goeval, "field 'goeval'", Button.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer holds the fragment.
    this.target = null;

    // Each field assigned in the constructor is set to null here, so the fragment stops
    // referencing the old views.
    target.cuseserver = null;
    target.price = null;
    target.mMySetting = null;
    target.mMyTop = null;
    target.mMyHeadpic = null;
    target.mMyUsername = null;
    target.mMyMember = null;
    target.viptitle = null;
    target.mMyLogin = null;
    target.viewMyHead = null;
    target.relevant = null;
    target.call = null;
    target.timedata = null;
    target.selecttime = null;
    target.time = null;
    target.timesequ = null;
    target.recycler = null;
    target.mMyScrollView = null;
    target.smart = null;
    target.goeval = null;
    target.linear = null;
  }
}
