/*
 * Binds four views of MessageDetailsActivity, two ImageViews and two TextViews, and sets them back
 * to null in unbind. The one-argument constructor searches from the window's decor view, so it
 * must run after the activity's content view is set, or the lookups throw.
 */
package com.valnedor.stand.mMy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnedor.stand.R;

public class MessageDetailsActivity_ViewBinding implements Unbinder {
  private MessageDetailsActivity target;

  public MessageDetailsActivity_ViewBinding(MessageDetailsActivity target) {
    // Delegates using the decor view, whose tree holds the content layout set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public MessageDetailsActivity_ViewBinding(MessageDetailsActivity target, View source) {
    this.target = target;

    // Each view is required: a missing id or a mismatched type throws, naming the quoted field.
    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.datas = Utils.findRequiredViewAsType(source, R.id.datas, "field 'datas'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageDetailsActivity target = this.target;
    // unbind may run only once; target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buck = null;
    target.share = null;
    target.title = null;
    target.datas = null;
  }
}
