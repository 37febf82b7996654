/*
 * Wires an EvaluationFragment to its layout: the constructor finds each view by id inside source,
 * casts it to the expected type and stores it in the matching field of the fragment. Ten of those
 * views also get a click listener that forwards every click to the fragment's single onViewClicked
 * method, and each of those ten views is kept in one of this class's own fields. unbind later
 * clears every fragment field and detaches those ten listeners. A binding is made once and can be
 * unbound only once, after which the fragment's view fields are all null.
 */
package com.valnedor.stand.mTest;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valnedor.stand.R;
import com.valnedor.stand.mTest.view.BodyMapView;

public class EvaluationFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private EvaluationFragment target;

  /**
   * These ten fields keep the clickable views so unbind can remove their listeners even after the
   * fragment's own fields are nulled.
   */
  private View mUseShowRef;
  private View mFrontRef;
  private View mLeftRef;
  private View mBackRef;
  private View mCommitBtnRef;
  private View mVipRef;
  private View mUploadRef;
  private View mCoursePlayerRef;
  private View mPlayRef;
  private View mFullscreenRef;

  /**
   * source must contain every id looked up below; a missing view, or one of the wrong class, makes
   * the lookup fail at once, with the quoted text naming the fragment field involved, instead of
   * leaving a null field for later.
   */
  public EvaluationFragment_ViewBinding(final EvaluationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step, and is used for the views that need no
    // listener.
    target.mLintitle = Utils.findRequiredViewAsType(source, R.id.lin_title, "field 'mLintitle'", LinearLayout.class);
    target.mEvaluateAvatar = Utils.findRequiredViewAsType(source, R.id.m_evaluate_avatar, "field 'mEvaluateAvatar'", ImageView.class);
    target.mEvaluateName = Utils.findRequiredViewAsType(source, R.id.m_evaluate_name, "field 'mEvaluateName'", TextView.class);
    target.mEvaluateAddtester = Utils.findRequiredViewAsType(source, R.id.m_evaluate_addtester, "field 'mEvaluateAddtester'", TextView.class);
    // mEvaluateTopLine, mEvaluateLine and mEvaluateLine2 are kept as plain View, so no cast is
    // checked for them.
    target.mEvaluateTopLine = Utils.findRequiredView(source, R.id.m_evaluate_top_line, "field 'mEvaluateTopLine'");
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    // Clickable views are looked up as plain Views first, so the same reference can be cast into
    // the fragment field, kept in a Ref field and given a listener.
    view = Utils.findRequiredView(source, R.id.m_evaluate_use_show, "field 'mEvaluateUseShow' and method 'onViewClicked'");
    target.mEvaluateUseShow = Utils.castView(view, R.id.m_evaluate_use_show, "field 'mEvaluateUseShow'", TextView.class);
    mUseShowRef = view;
    // The debouncing listener keeps a quick double tap from calling onViewClicked twice; the view
    // passed on lets the fragment tell the ten sources apart, for example by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBodyFront = Utils.findRequiredViewAsType(source, R.id.ivBodyFront, "field 'ivBodyFront'", ImageView.class);
    // The front, left and back body views follow the same find, cast, keep and listen steps, each
    // with its own listener instance.
    view = Utils.findRequiredView(source, R.id.m_evaluate_front, "field 'mEvaluateFront' and method 'onViewClicked'");
    target.mEvaluateFront = Utils.castView(view, R.id.m_evaluate_front, "field 'mEvaluateFront'", CardView.class);
    mFrontRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBodyLeft = Utils.findRequiredViewAsType(source, R.id.ivBodyLeft, "field 'ivBodyLeft'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.m_evaluate_left, "field 'mEvaluateLeft' and method 'onViewClicked'");
    target.mEvaluateLeft = Utils.castView(view, R.id.m_evaluate_left, "field 'mEvaluateLeft'", CardView.class);
    mLeftRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBodyBack = Utils.findRequiredViewAsType(source, R.id.ivBodyBack, "field 'ivBodyBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.m_evaluate_back, "field 'mEvaluateBack' and method 'onViewClicked'");
    target.mEvaluateBack = Utils.castView(view, R.id.m_evaluate_back, "field 'mEvaluateBack'", CardView.class);
    mBackRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBodyDesc = Utils.findRequiredViewAsType(source, R.id.tvBodyDesc, "field 'tvBodyDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.m_evaluate_commit_btn, "field 'mEvaluateCommitBtn' and method 'onViewClicked'");
    target.mEvaluateCommitBtn = Utils.castView(view, R.id.m_evaluate_commit_btn, "field 'mEvaluateCommitBtn'", TextView.class);
    mCommitBtnRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEvaluateLine = Utils.findRequiredView(source, R.id.m_evaluate_line, "field 'mEvaluateLine'");
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    target.ivBodyModelSecond = Utils.findRequiredViewAsType(source, R.id.ivBodyModelSecond, "field 'ivBodyModelSecond'", ImageView.class);
    target.mEvaluateScrollView = Utils.findRequiredViewAsType(source, R.id.m_evaluate_scroll_view, "field 'mEvaluateScrollView'", NestedScrollView.class);
    // bodyMap is bound as BodyMapView, so the layout element with this id must be that class or a
    // subclass, or the cast fails.
    target.bodyMap = Utils.findRequiredViewAsType(source, R.id.bodyMap, "field 'bodyMap'", BodyMapView.class);
    target.mEvaluateLine2 = Utils.findRequiredView(source, R.id.m_evaluate_line2, "field 'mEvaluateLine2'");
    // recycler is bound as XRecyclerView and smart as SmartRefreshLayout, so those layout elements
    // must use these library classes.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", XRecyclerView.class);
    target.textView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'textView9'", TextView.class);
    target.report = Utils.findRequiredViewAsType(source, R.id.report, "field 'report'", LinearLayout.class);
    target.pricetext = Utils.findRequiredViewAsType(source, R.id.pricetext, "field 'pricetext'", TextView.class);
    target.freetime = Utils.findRequiredViewAsType(source, R.id.freetime, "field 'freetime'", TextView.class);
    target.exchange = Utils.findRequiredViewAsType(source, R.id.exchange, "field 'exchange'", TextView.class);
    target.ll_two = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'll_two'", LinearLayout.class);
    // The field bt_vip and the id bt_kaitonghuiyuan have different names, so renaming either one
    // means updating both the lookup and the cast here.
    view = Utils.findRequiredView(source, R.id.bt_kaitonghuiyuan, "field 'bt_vip' and method 'onViewClicked'");
    target.bt_vip = Utils.castView(view, R.id.bt_kaitonghuiyuan, "field 'bt_vip'", Button.class);
    mVipRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field bt_shangChuan differs in case from the id bt_shangchuan; the id used here must
    // match the layout exactly.
    view = Utils.findRequiredView(source, R.id.bt_shangchuan, "field 'bt_shangChuan' and method 'onViewClicked'");
    target.bt_shangChuan = Utils.castView(view, R.id.bt_shangchuan, "field 'bt_shangChuan'", Button.class);
    mUploadRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    // The player controls courseplayer, iv_play and fullscreen are clickable and share
    // onViewClicked, while surface and seekBar get no listener here.
    view = Utils.findRequiredView(source, R.id.courseplayer, "field 'courseplayer' and method 'onViewClicked'");
    target.courseplayer = Utils.castView(view, R.id.courseplayer, "field 'courseplayer'", ImageView.class);
    mCoursePlayerRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // surface is kept only as a field; no callback is attached to it in this class.
    target.surface = Utils.findRequiredViewAsType(source, R.id.surface, "field 'surface'", SurfaceView.class);
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    mPlayRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.fullscreen, "field 'fullscreen' and method 'onViewClicked'");
    target.fullscreen = Utils.castView(view, R.id.fullscreen, "field 'fullscreen'", ImageView.class);
    mFullscreenRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last views are plain lookups; like the rest, each must exist in source or the
    // constructor stops.
    target.bottomContainer = Utils.findRequiredViewAsType(source, R.id.bottom_container, "field 'bottomContainer'", LinearLayout.class);
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
    target.constition = Utils.findRequiredViewAsType(source, R.id.constition, "field 'constition'", ConstraintLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local first lets the method clear the field before nulling the
    // fragment's views.
    EvaluationFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; a newly bound field needs a matching
    // line, or the fragment keeps a view reference after unbind.
    target.mLintitle = null;
    target.mEvaluateAvatar = null;
    target.mEvaluateName = null;
    target.mEvaluateAddtester = null;
    target.mEvaluateTopLine = null;
    target.textView1 = null;
    target.textView2 = null;
    target.mEvaluateUseShow = null;
    target.ivBodyFront = null;
    target.mEvaluateFront = null;
    target.ivBodyLeft = null;
    target.mEvaluateLeft = null;
    target.ivBodyBack = null;
    target.mEvaluateBack = null;
    target.tvBodyDesc = null;
    target.mEvaluateCommitBtn = null;
    target.mEvaluateLine = null;
    target.textView5 = null;
    target.textView6 = null;
    target.textView7 = null;
    target.textView8 = null;
    target.ivBodyModelSecond = null;
    target.mEvaluateScrollView = null;
    target.bodyMap = null;
    target.mEvaluateLine2 = null;
    target.recycler = null;
    target.textView9 = null;
    target.report = null;
    target.pricetext = null;
    target.freetime = null;
    target.exchange = null;
    target.ll_two = null;
    target.bt_vip = null;
    target.bt_shangChuan = null;
    target.smart = null;
    target.courseplayer = null;
    target.surface = null;
    target.ivPlay = null;
    target.seekBar = null;
    target.fullscreen = null;
    target.bottomContainer = null;
    target.fragment = null;
    target.constition = null;
    target.img = null;

    // Listeners are removed through the Ref fields because the views may still be alive and would
    // otherwise keep calling into the released fragment.
    mUseShowRef.setOnClickListener(null);
    mUseShowRef = null;
    mFrontRef.setOnClickListener(null);
    mFrontRef = null;
    mLeftRef.setOnClickListener(null);
    mLeftRef = null;
    mBackRef.setOnClickListener(null);
    mBackRef = null;
    mCommitBtnRef.setOnClickListener(null);
    mCommitBtnRef = null;
    mVipRef.setOnClickListener(null);
    mVipRef = null;
    mUploadRef.setOnClickListener(null);
    mUploadRef = null;
    mCoursePlayerRef.setOnClickListener(null);
    mCoursePlayerRef = null;
    mPlayRef.setOnClickListener(null);
    mPlayRef = null;
    mFullscreenRef.setOnClickListener(null);
    mFullscreenRef = null;
  }
}
