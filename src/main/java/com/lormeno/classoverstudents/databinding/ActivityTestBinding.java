/*
 * Binds the test screen layout, whose root is a LinearLayout holding two NoScrollGridView
 * children. The inflate overloads create the view tree and pass it to bind, which resolves both
 * grids and throws if either is missing.
 */
package com.lormeno.classoverstudents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.widget.NoScrollGridView;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollGridView gridview1;

  @NonNull
  public final NoScrollGridView gridview2;

  private ActivityTestBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollGridView gridview1, @NonNull NoScrollGridView gridview2) {
    this.rootView = rootView;
    this.gridview1 = gridview1;
    this.gridview2 = gridview2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and adds the root to parent only afterwards. Passing
   * true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Last ID looked up; the code after the labeled block uses it to build the error text.
    int id;
    missingId: {
      id = R.id.gridview1;
      NoScrollGridView gridview1 = ViewBindings.findChildViewById(rootView, id);
      if (gridview1 == null) {
        break missingId;
      }

      id = R.id.gridview2;
      NoScrollGridView gridview2 = ViewBindings.findChildViewById(rootView, id);
      if (gridview2 == null) {
        break missingId;
      }

      // Both grids were found, so the root is cast here. A root of any type other than
      // LinearLayout throws ClassCastException.
      return new ActivityTestBinding((LinearLayout) rootView, gridview1, gridview2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
