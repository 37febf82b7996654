/*
 * Binds five views of MyVideoActivity: two ImageViews, a RecyclerView and two TextViews. unbind
 * sets them back to null. The one-argument constructor searches from the decor view, so the
 * activity's content view must be set first, and unbind may run only once.
 */
package com.valnedor.stand.mMy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnedor.stand.R;

public class MyVideoActivity_ViewBinding implements Unbinder {
  private MyVideoActivity target;

  public MyVideoActivity_ViewBinding(MyVideoActivity target) {
    // Delegates to the two-argument constructor, passing the decor view as the root of every
    // lookup.
    this(target, target.getWindow().getDecorView());
  }

  public MyVideoActivity_ViewBinding(MyVideoActivity target, View source) {
    this.target = target;

    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // The title field is bound to the view with id data, not to an id named title, so renaming
    // either side must keep this pairing.
    target.title = Utils.findRequiredViewAsType(source, R.id.data, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    MyVideoActivity target = this.target;
    // The first unbind clears target, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buck = null;
    target.share = null;
    target.recycler = null;
    target.name = null;
    target.title = null;
  }
}
