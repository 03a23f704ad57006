/*
 * Binds TestActivity's two NoScrollGridView fields by id and clears them on unbind. The
 * constructor sets the fields directly on the activity, and unbind() nulls them and refuses a
 * second call.
 */
package com.lormeno.classoverstudents.acty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.widget.NoScrollGridView;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  public TestActivity_ViewBinding(TestActivity target) {
    // Uses the window's decor view as the root to search for both ids.
    this(target, target.getWindow().getDecorView());
  }

  public TestActivity_ViewBinding(TestActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a NoScrollGridView.
    target.gridview1 = Utils.findRequiredViewAsType(source, R.id.gridview1, "field 'gridview1'", NoScrollGridView.class);
    target.gridview2 = Utils.findRequiredViewAsType(source, R.id.gridview2, "field 'gridview2'", NoScrollGridView.class);
  }

  @Override
  public void unbind() {
    TestActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridview1 = null;
    target.gridview2 = null;
  }
}
