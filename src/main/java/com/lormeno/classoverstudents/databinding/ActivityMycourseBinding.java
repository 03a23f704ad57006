/*
 * Binds the views of the activity_mycourse layout to typed fields, by the same path as the other
 * bindings: inflate builds the tree, then bind checks it. bind finds twelve views by ID beneath
 * the root and needs the root to be a LinearLayout. Only when every lookup succeeds does it build
 * an instance, whose public fields are then all non-null and fixed.
 */
package com.lormeno.classoverstudents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.widget.FontView;
import com.lormeno.classoverstudents.widget.NoScrollGridView;

public final class ActivityMycourseBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed LinearLayout here, while the main binding's root is a
   * RelativeLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final ImageView classroom;

  @NonNull
  public final LinearLayout classroomLay;

  @NonNull
  public final NoScrollGridView gridview2;

  @NonNull
  public final ImageView groupHead;

  /**
   * Typed LinearLayout here, while the main binding types the same ID as ConstraintLayout. Each
   * binding casts to what its own layout holds.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout locklay;

  @NonNull
  public final ImageView mycourse;

  @NonNull
  public final LinearLayout mycourselay;

  @NonNull
  public final FontView name;

  @NonNull
  public final RelativeLayout nolessonsAll;

  @NonNull
  public final HorizontalScrollView scrollView;

  /**
   * Private, so only bind creates instances. Argument order must match the call in bind:
   * linearLayout and locklay sit side by side with the same type, and a swap would still compile.
   */
  private ActivityMycourseBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bottom,
      @NonNull ImageView classroom, @NonNull LinearLayout classroomLay,
      @NonNull NoScrollGridView gridview2, @NonNull ImageView groupHead,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout locklay, @NonNull ImageView mycourse,
      @NonNull LinearLayout mycourselay, @NonNull FontView name,
      @NonNull RelativeLayout nolessonsAll, @NonNull HorizontalScrollView scrollView) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.classroom = classroom;
    this.classroomLay = classroomLay;
    this.gridview2 = gridview2;
    this.groupHead = groupHead;
    this.linearLayout = linearLayout;
    this.locklay = locklay;
    this.mycourse = mycourse;
    this.mycourselay = mycourselay;
    this.name = name;
    this.nolessonsAll = nolessonsAll;
    this.scrollView = scrollView;
  }

  /**
   * Returns the LinearLayout bind received, with no cast needed by the caller.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root gets no layout params from a container and is attached nowhere.
   */
  @NonNull
  public static ActivityMycourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent reaches the inflater only for layout params. Attaching is left to the addView below,
   * which runs when attachToParent is true and then needs a non-null parent.
   */
  @NonNull
  public static ActivityMycourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mycourse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a tree not made by inflate, if its root is a LinearLayout and every ID below lies
   * beneath it.
   */
  @NonNull
  public static ActivityMycourseBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // First check in the fixed order. If bottom is absent, the method throws at once and looks
      // up nothing else.
      id = R.id.bottom;
      RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.classroom;
      ImageView classroom = ViewBindings.findChildViewById(rootView, id);
      if (classroom == null) {
        break missingId;
      }

      id = R.id.classroom_lay;
      LinearLayout classroomLay = ViewBindings.findChildViewById(rootView, id);
      if (classroomLay == null) {
        break missingId;
      }

      id = R.id.gridview2;
      NoScrollGridView gridview2 = ViewBindings.findChildViewById(rootView, id);
      if (gridview2 == null) {
        break missingId;
      }

      id = R.id.group_head;
      ImageView groupHead = ViewBindings.findChildViewById(rootView, id);
      if (groupHead == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.locklay;
      LinearLayout locklay = ViewBindings.findChildViewById(rootView, id);
      if (locklay == null) {
        break missingId;
      }

      id = R.id.mycourse;
      ImageView mycourse = ViewBindings.findChildViewById(rootView, id);
      if (mycourse == null) {
        break missingId;
      }

      id = R.id.mycourselay;
      LinearLayout mycourselay = ViewBindings.findChildViewById(rootView, id);
      if (mycourselay == null) {
        break missingId;
      }

      id = R.id.name;
      FontView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nolessons_all;
      RelativeLayout nolessonsAll = ViewBindings.findChildViewById(rootView, id);
      if (nolessonsAll == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root of another type throws
      // ClassCastException only when no ID is missing.
      return new ActivityMycourseBinding((LinearLayout) rootView, bottom, classroom, classroomLay,
          gridview2, groupHead, linearLayout, locklay, mycourse, mycourselay, name, nolessonsAll,
          scrollView);
    }
    // The message carries the resource name of the first ID not found, for example
    // "com.lormeno.classoverstudents:id/bottom".
    String missingId = rootView.getResources().getResourceName(id);
    // bind therefore never returns null or a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
