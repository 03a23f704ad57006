/*
 * Binds the empty-state variant of the add-student picture item layout. It requires exactly the
 * same eleven child IDs as the non-empty picture item binding and exposes identical fields, so
 * code can reach both item kinds through matching names. Only the inflated layout resource
 * differs. Lookups run in a fixed order inside a labeled block, and the first ID that cannot be
 * found ends the block and produces an exception that names it.
 */
package com.lormeno.classoverstudents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.widget.FontView;

public final class AddStudentPictureAdapterItemEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontView age;

  @NonNull
  public final FontView ageBig;

  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final ConstraintLayout bgBig;

  @NonNull
  public final LinearLayout big;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final FontView name;

  @NonNull
  public final FontView nameBig;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final ImageView pictureBig;

  @NonNull
  public final LinearLayout small;

  /**
   * Holds the root itself; getRoot returns the same object.
   */
  @NonNull
  public final RelativeLayout view;

  private AddStudentPictureAdapterItemEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull FontView age, @NonNull FontView ageBig, @NonNull ConstraintLayout bg,
      @NonNull ConstraintLayout bgBig, @NonNull LinearLayout big, @NonNull LinearLayout llEmpty,
      @NonNull FontView name, @NonNull FontView nameBig, @NonNull ImageView picture,
      @NonNull ImageView pictureBig, @NonNull LinearLayout small, @NonNull RelativeLayout view) {
    this.rootView = rootView;
    this.age = age;
    this.ageBig = ageBig;
    this.bg = bg;
    this.bgBig = bgBig;
    this.big = big;
    this.llEmpty = llEmpty;
    this.name = name;
    this.nameBig = nameBig;
    this.picture = picture;
    this.pictureBig = pictureBig;
    this.small = small;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddStudentPictureAdapterItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calls inflate with attachToParent false, then adds the root to parent only if asked. That
   * branch needs parent to be non-null.
   */
  @NonNull
  public static AddStudentPictureAdapterItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_student_picture_adapter_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddStudentPictureAdapterItemEmptyBinding bind(@NonNull View rootView) {
    // Carries the ID being resolved into the code after the labeled block, which needs it to build
    // the message.
    int id;
    missingId: {
      id = R.id.age;
      FontView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.age_big;
      FontView ageBig = ViewBindings.findChildViewById(rootView, id);
      if (ageBig == null) {
        break missingId;
      }

      id = R.id.bg;
      ConstraintLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bg_big;
      ConstraintLayout bgBig = ViewBindings.findChildViewById(rootView, id);
      if (bgBig == null) {
        break missingId;
      }

      id = R.id.big;
      LinearLayout big = ViewBindings.findChildViewById(rootView, id);
      if (big == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      // Every one of these lookups is required. A null here skips the remaining lookups, because
      // this variant must also contain ll_empty.
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.name;
      FontView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_big;
      FontView nameBig = ViewBindings.findChildViewById(rootView, id);
      if (nameBig == null) {
        break missingId;
      }

      id = R.id.picture;
      // The returned view is cast to ImageView. A view of another class under this ID throws
      // ClassCastException instead of breaking out.
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.picture_big;
      ImageView pictureBig = ViewBindings.findChildViewById(rootView, id);
      if (pictureBig == null) {
        break missingId;
      }

      id = R.id.small;
      LinearLayout small = ViewBindings.findChildViewById(rootView, id);
      if (small == null) {
        break missingId;
      }

      // There is no lookup for view: it is the root, cast to RelativeLayout. The cast throws if
      // the layout's root is of another type.
      RelativeLayout view = (RelativeLayout) rootView;

      return new AddStudentPictureAdapterItemEmptyBinding((RelativeLayout) rootView, age, ageBig, bg,
          bgBig, big, llEmpty, name, nameBig, picture, pictureBig, small, view);
    }
    // Example: with age present but age_big missing, the second lookup breaks out, id is
    // R.id.age_big, and getResourceName supplies its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
