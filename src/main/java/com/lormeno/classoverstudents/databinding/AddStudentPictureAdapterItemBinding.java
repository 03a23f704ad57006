/*
 * Binds the add-student picture item layout. Its views come in pairs, a plain one and a Big
 * counterpart (age, bg, name, picture), alongside the small, big and llEmpty containers. bind
 * resolves eleven child IDs in a fixed order and stops at the first one that is absent. The
 * twelfth field, view, is the root itself. Holders are immutable once built.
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

public final class AddStudentPictureAdapterItemBinding implements ViewBinding {
  /**
   * The same object as the view field; both refer to the inflated root.
   */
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
   * Not looked up: bind assigns the root here, so it can never be reported missing.
   */
  @NonNull
  public final RelativeLayout view;

  private AddStudentPictureAdapterItemBinding(@NonNull RelativeLayout rootView,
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
  public static AddStudentPictureAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, so parent, when given, only supplies layout parameters. Attaching happens
   * by hand and needs a non-null parent.
   */
  @NonNull
  public static AddStudentPictureAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_student_picture_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddStudentPictureAdapterItemBinding bind(@NonNull View rootView) {
    // Reassigned before each of the eleven lookups, so after a break it names the view whose
    // lookup returned null.
    int id;
    missingId: {
      id = R.id.age;
      // Searches the root's descendants. The result is cast to FontView, so a different view class
      // under this ID throws ClassCastException instead of giving null.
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

      // All eleven children were found. The root doubles as the view field, and the cast requires
      // a RelativeLayout root.
      RelativeLayout view = (RelativeLayout) rootView;

      return new AddStudentPictureAdapterItemBinding((RelativeLayout) rootView, age, ageBig, bg,
          bgBig, big, llEmpty, name, nameBig, picture, pictureBig, small, view);
    }
    // Example: if picture_big is absent, the nine lookups before it succeed, id equals
    // R.id.picture_big, and the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
