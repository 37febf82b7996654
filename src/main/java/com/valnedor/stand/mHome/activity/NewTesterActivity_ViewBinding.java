/*
 * A ButterKnife binder for NewTesterActivity. The constructor finds each of the thirteen @BindView
 * views by id under a root view, checks its type and assigns it to the matching field. unbind
 * later sets those same fields to null and drops the binder's reference to the activity.
 */
package com.valnedor.stand.mHome.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnedor.stand.R;

public class NewTesterActivity_ViewBinding implements Unbinder {
  private NewTesterActivity target;

  public NewTesterActivity_ViewBinding(NewTesterActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public NewTesterActivity_ViewBinding(NewTesterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is missing or the view is of the
    // wrong class. The quoted text names the field in that error.
    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.nan = Utils.findRequiredViewAsType(source, R.id.nan, "field 'nan'", RadioButton.class);
    target.nv = Utils.findRequiredViewAsType(source, R.id.nv, "field 'nv'", RadioButton.class);
    target.RadioGroup1 = Utils.findRequiredViewAsType(source, R.id.RadioGroup1, "field 'RadioGroup1'", RadioGroup.class);
    target.confiy = Utils.findRequiredViewAsType(source, R.id.confiy, "field 'confiy'", Button.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.data = Utils.findRequiredViewAsType(source, R.id.data, "field 'data'", TextView.class);
    target.height = Utils.findRequiredViewAsType(source, R.id.height, "field 'height'", EditText.class);
    target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", EditText.class);
    target.hitstory = Utils.findRequiredViewAsType(source, R.id.hitstory, "field 'hitstory'", EditText.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", Button.class);
    target.newadd = Utils.findRequiredViewAsType(source, R.id.newadd, "field 'newadd'", TextView.class);
  }

  @Override
  public void unbind() {
    NewTesterActivity target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the binder's reference before the fields, so the binder no longer points at the
    // activity after this call.
    this.target = null;

    target.buck = null;
    target.share = null;
    target.nan = null;
    target.nv = null;
    target.RadioGroup1 = null;
    target.confiy = null;
    target.name = null;
    target.data = null;
    target.height = null;
    target.weight = null;
    target.hitstory = null;
    target.delete = null;
    target.newadd = null;
  }
}
