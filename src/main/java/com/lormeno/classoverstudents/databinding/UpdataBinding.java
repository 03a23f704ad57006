/*
 * Binds the updata layout: four FontView children (cancel, textView17, textView23, update) and one
 * plain View, view17, under a ConstraintLayout root. inflate inflates R.layout.updata and calls
 * bind. bind looks up each id in that order and either builds the holder or throws a
 * NullPointerException naming the first absent id. The fields are final, so one instance stays
 * tied to one inflated tree.
 */
package com.lormeno.classoverstudents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.widget.FontView;

public final class UpdataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontView cancel;

  @NonNull
  public final FontView textView17;

  @NonNull
  public final FontView textView23;

  @NonNull
  public final FontView update;

  /**
   * Plain View type: bind accepts any view class with R.id.view17.
   */
  @NonNull
  public final View view17;

  private UpdataBinding(@NonNull ConstraintLayout rootView, @NonNull FontView cancel,
      @NonNull FontView textView17, @NonNull FontView textView23, @NonNull FontView update,
      @NonNull View view17) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.textView17 = textView17;
    this.textView23 = textView23;
    this.update = update;
    this.view17 = view17;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdataBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent, the root's layout params are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and adding afterwards keeps attaching under this method's control;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.updata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdataBinding bind(@NonNull View rootView) {
    int id;
    // For example, if textView23 and update are both missing, id equals R.id.textView23 at the
    // break, and that is the name in the error.
    missingId: {
      id = R.id.cancel;
      FontView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.textView17;
      FontView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView23;
      FontView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.update;
      FontView update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      id = R.id.view17;
      View view17 = ViewBindings.findChildViewById(rootView, id);
      if (view17 == null) {
        break missingId;
      }

      return new UpdataBinding((ConstraintLayout) rootView, cancel, textView17, textView23, update,
          view17);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
