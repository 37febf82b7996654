/*
 * Wires MainActivity to its layout. The constructor finds each view by id in a source view and
 * stores it in the activity's fields. For eight clickable views it also attaches a listener that
 * forwards to target.onViewClicked, and keeps those views in this object's own fields. unbind
 * reverses all of it exactly once: it clears the activity's view fields, removes the listeners and
 * drops the stored views, and refuses a second call.
 */
package com.valnedor.stand.aMain;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnedor.stand.R;

/**
 * Holds the bound activity until unbind; a null target marks the bindings as already cleared.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Each of these eight fields keeps a view that received a click listener, including the account,
   * xieyi and yinsi views that the activity has no field for. unbind needs them to remove those
   * listeners.
   */
  private View edituserClick;
  private View accountClick;
  private View cleanClick;
  private View xieyiClick;
  private View yinsiClick;
  private View mSettingContactTextClick;
  private View mSettingLoginoutClick;
  private View passwordClick;

  /**
   * Uses the window's decor view as the lookup root, so every id must exist somewhere in the
   * activity's current content; call this only after the layout has been set.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an IllegalStateException naming the quoted field when the
    // id is missing from source or the view has another type. A layout change that drops or
    // retypes one of these ids therefore fails here at bind time rather than later.
    target.mainFragmentContentFrameLayout = Utils.findRequiredViewAsType(source, R.id.main_fragment_content_frame_layout, "field 'mainFragmentContentFrameLayout'", FrameLayout.class);
    target.mainBottomBarTips1ImageView = Utils.findRequiredViewAsType(source, R.id.main_bottom_bar_tips1_image_view, "field 'mainBottomBarTips1ImageView'", ImageView.class);
    target.mainBottomBarTips1TextView = Utils.findRequiredViewAsType(source, R.id.main_bottom_bar_tips1_text_view, "field 'mainBottomBarTips1TextView'", TextView.class);
    target.mMainBottomBarTips1LinearLayout = Utils.findRequiredViewAsType(source, R.id.main_bottom_bar_tips1_linear_layout, "field 'mMainBottomBarTips1LinearLayout'", LinearLayout.class);
    target.mainBottomBarTips2ImageView = Utils.findRequiredViewAsType(source, R.id.main_bottom_bar_tips2_image_view, "field 'mainBottomBarTips2ImageView'", ImageView.class);
    target.mainBottomBarTips2TextView = Utils.findRequiredViewAsType(source, R.id.main_bottom_bar_tips2_text_view, "field 'mainBottomBarTips2TextView'", TextView.class);
    target.mMainBottomBarTips2LinearLayout = Utils.findRequiredViewAsType(source, R.id.main_bottom_bar_tips2_linear_layout, "field 'mMainBottomBarTips2LinearLayout'", LinearLayout.class);
    target.mainBottomBarTips5ImageView = Utils.findRequiredViewAsType(source, R.id.main_bottom_bar_tips5_image_view, "field 'mainBottomBarTips5ImageView'", ImageView.class);
    target.mainBottomBarTips5TextView = Utils.findRequiredViewAsType(source, R.id.main_bottom_bar_tips5_text_view, "field 'mainBottomBarTips5TextView'", TextView.class);
    target.mMainBottomBarTips5LinearLayout = Utils.findRequiredViewAsType(source, R.id.main_bottom_bar_tips5_linear_layout, "field 'mMainBottomBarTips5LinearLayout'", LinearLayout.class);
    target.mainBottomBarLinearLayout = Utils.findRequiredViewAsType(source, R.id.main_bottom_bar_linear_layout, "field 'mainBottomBarLinearLayout'", LinearLayout.class);
    // Kept as a plain View with no cast, so any view type with this id is accepted.
    target.mainBottomBarLine = Utils.findRequiredView(source, R.id.main_bottom_bar_line, "field 'mainBottomBarLine'");
    // Clickable fields follow a fixed order: find the view once, cast it for the activity's field,
    // keep the same View in the click holder, then attach the listener. The field and the listener
    // thus share one view.
    view = Utils.findRequiredView(source, R.id.m_setting_contact_text, "field 'mSettingContactText' and method 'onViewClicked'");
    target.mSettingContactText = Utils.castView(view, R.id.m_setting_contact_text, "field 'mSettingContactText'", TextView.class);
    mSettingContactTextClick = view;
    // DebouncingOnClickListener, shared by all such listeners, drops a further click that arrives
    // before its re-enable step, posted to the main thread, has run. A fast double tap therefore
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onViewClicked with the clicked view, so the activity must
        // tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.mSettingContactMode = Utils.findRequiredViewAsType(source, R.id.m_setting_contact_mode, "field 'mSettingContactMode'", TextView.class);
    target.mSettingFeedback = Utils.findRequiredViewAsType(source, R.id.m_setting_feedback, "field 'mSettingFeedback'", TextView.class);
    view = Utils.findRequiredView(source, R.id.m_setting_loginout, "field 'mSettingLoginout' and method 'onViewClicked'");
    target.mSettingLoginout = Utils.castView(view, R.id.m_setting_loginout, "field 'mSettingLoginout'", TextView.class);
    mSettingLoginoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSettingOpen = Utils.findRequiredViewAsType(source, R.id.m_setting_open, "field 'mSettingOpen'", LinearLayout.class);
    target.mSettingHeadpic = Utils.findRequiredViewAsType(source, R.id.m_setting_headpic, "field 'mSettingHeadpic'", ImageView.class);
    target.mSettingName = Utils.findRequiredViewAsType(source, R.id.m_setting_name, "field 'mSettingName'", TextView.class);
    target.mSettingTop = Utils.findRequiredViewAsType(source, R.id.m_setting_top, "field 'mSettingTop'", LinearLayout.class);
    target.viewSettingMenu = Utils.findRequiredViewAsType(source, R.id.view_setting_menu, "field 'viewSettingMenu'", RelativeLayout.class);
    target.viewDrawerLayout = Utils.findRequiredViewAsType(source, R.id.view_drawer_layout, "field 'viewDrawerLayout'", DrawerLayout.class);
    target.viewMainHome = Utils.findRequiredViewAsType(source, R.id.view_main_home, "field 'viewMainHome'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.clean, "field 'clean' and method 'onViewClicked'");
    target.clean = Utils.castView(view, R.id.clean, "field 'clean'", TextView.class);
    cleanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edituser, "field 'edituser' and method 'onViewClicked'");
    target.edituser = Utils.castView(view, R.id.edituser, "field 'edituser'", TextView.class);
    edituserClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password, "field 'password' and method 'onViewClicked'");
    target.password = Utils.castView(view, R.id.password, "field 'password'", TextView.class);
    passwordClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // account, xieyi and yinsi are bound for clicks only: no activity field is set, and the
    // description passed names only the method.
    view = Utils.findRequiredView(source, R.id.account, "method 'onViewClicked'");
    accountClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi, "method 'onViewClicked'");
    xieyiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsi, "method 'onViewClicked'");
    yinsiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Call at most once; afterwards both the activity's view fields and this object's references are
   * null.
   */
  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call finds target already nulled by the first and throws instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, any activity code that reads one of these fields gets null, so such reads must
    // not run after this point.
    target.mainFragmentContentFrameLayout = null;
    target.mainBottomBarTips1ImageView = null;
    target.mainBottomBarTips1TextView = null;
    target.mMainBottomBarTips1LinearLayout = null;
    target.mainBottomBarTips2ImageView = null;
    target.mainBottomBarTips2TextView = null;
    target.mMainBottomBarTips2LinearLayout = null;
    target.mainBottomBarTips5ImageView = null;
    target.mainBottomBarTips5TextView = null;
    target.mMainBottomBarTips5LinearLayout = null;
    target.mainBottomBarLinearLayout = null;
    target.mainBottomBarLine = null;
    target.mSettingContactText = null;
    target.mSettingContactMode = null;
    target.mSettingFeedback = null;
    target.mSettingLoginout = null;
    target.mSettingOpen = null;
    target.mSettingHeadpic = null;
    target.mSettingName = null;
    target.mSettingTop = null;
    target.viewSettingMenu = null;
    target.viewDrawerLayout = null;
    target.viewMainHome = null;
    target.clean = null;
    target.edituser = null;
    target.password = null;

    // Each listener is removed before its holder is dropped. The listeners capture target, so
    // leaving them set would keep the activity reachable from these views.
    edituserClick.setOnClickListener(null);
    edituserClick = null;
    accountClick.setOnClickListener(null);
    accountClick = null;
    cleanClick.setOnClickListener(null);
    cleanClick = null;
    xieyiClick.setOnClickListener(null);
    xieyiClick = null;
    yinsiClick.setOnClickListener(null);
    yinsiClick = null;
    mSettingContactTextClick.setOnClickListener(null);
    mSettingContactTextClick = null;
    mSettingLoginoutClick.setOnClickListener(null);
    mSettingLoginoutClick = null;
    passwordClick.setOnClickListener(null);
    passwordClick = null;
  }
}
