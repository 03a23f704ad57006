/*
 * Binds the add-student footer item layout and exposes an add icon, the item's root and a text
 * label. Inflation ends in bind, which finds the two children by ID. If either is absent, bind
 * fails with an error that names it.
 */
package com.lormeno.classoverstudents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.widget.FontView;

public final class AddStudentFootViewAdapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView add;

  /**
   * The same object as the root, not a separate child.
   */
  @NonNull
  public final ConstraintLayout lay;

  @NonNull
  public final FontView textView22;

  private AddStudentFootViewAdapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView add, @NonNull ConstraintLayout lay, @NonNull FontView textView22) {
    this.rootView = rootView;
    this.add = add;
    this.lay = lay;
    this.textView22 = textView22;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddStudentFootViewAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Detached inflation keeps parent-based layout parameters. The root joins parent only when
   * attachToParent is true, and parent must then not be null.
   */
  @NonNull
  public static AddStudentFootViewAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_student_foot_view_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddStudentFootViewAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, so it can never be missing. The cast requires a
      // ConstraintLayout root.
      ConstraintLayout lay = (ConstraintLayout) rootView;

      id = R.id.textView22;
      FontView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      return new AddStudentFootViewAdapterItemBinding((ConstraintLayout) rootView, add, lay,
          textView22);
    }
    // Example: a layout that lacks textView22 leaves id at R.id.textView22, so the message carries
    // that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
