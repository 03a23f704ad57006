/*
 * Inflates or wraps the error_view layout and returns one object holding typed references to its
 * views, so callers reach them as fields instead of by id lookups. Both inflate overloads pass the
 * inflated root to bind. bind resolves each required child by id and stops at the first absent
 * view with an exception naming it. The root view must be a RelativeLayout, and errorGroup is that
 * same root object rather than a child, so errorGroup and getRoot return one instance. Fields are
 * final and set once in the private constructor, so a binding never changes which views it points
 * to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.widget.FontView;

public final class ErrorViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView classroom;

  @NonNull
  public final ImageView error;

  /**
   * Not looked up by id: bind assigns the root view itself here, so changing errorGroup's layout
   * params or visibility affects the whole inflated layout.
   */
  @NonNull
  public final RelativeLayout errorGroup;

  @NonNull
  public final FontView errorReloadTv;

  @NonNull
  public final FontView errorTv;

  @NonNull
  public final FontView errorTv1;

  @NonNull
  public final ImageView groupHead;

  /**
   * This field's FontView comes from a different package than the other text fields. The view in
   * the layout must be that class (or a subclass), or bind fails with a ClassCastException.
   */
  @NonNull
  public final cn.com.galtania.widget.FontView hiDarrell;

  @NonNull
  public final RelativeLayout lessonCard;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final ImageView mycourse;

  @NonNull
  public final LinearLayout mycourselay;

  private ErrorViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView classroom,
      @NonNull ImageView error, @NonNull RelativeLayout errorGroup,
      @NonNull FontView errorReloadTv, @NonNull FontView errorTv, @NonNull FontView errorTv1,
      @NonNull ImageView groupHead, @NonNull cn.com.galtania.widget.FontView hiDarrell,
      @NonNull RelativeLayout lessonCard, @NonNull ImageView lock, @NonNull ImageView mycourse,
      @NonNull LinearLayout mycourselay) {
    this.rootView = rootView;
    this.classroom = classroom;
    this.error = error;
    this.errorGroup = errorGroup;
    this.errorReloadTv = errorReloadTv;
    this.errorTv = errorTv;
    this.errorTv1 = errorTv1;
    this.groupHead = groupHead;
    this.hiDarrell = hiDarrell;
    this.lessonCard = lessonCard;
    this.lock = lock;
    this.mycourse = mycourse;
    this.mycourselay = mycourselay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes are not turned into layout
    // params for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached but still passes parent, so LayoutInflater can build layout params
    // that suit it; attaching is done separately below. When attachToParent is true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the first missing view in the order checked. The return at the end of the block is reached
    // only when every lookup succeeds.
    missingId: {
      id = R.id.classroom;
      // ViewBindings.findChildViewById searches the root's children, not the root itself. The
      // declared type is applied by a cast, so a view with the right id but a different class
      // throws ClassCastException instead of breaking out.
      ImageView classroom = ViewBindings.findChildViewById(rootView, id);
      if (classroom == null) {
        break missingId;
      }

      id = R.id.error;
      ImageView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      RelativeLayout errorGroup = (RelativeLayout) rootView;

      id = R.id.error_reload_tv;
      FontView errorReloadTv = ViewBindings.findChildViewById(rootView, id);
      if (errorReloadTv == null) {
        break missingId;
      }

      id = R.id.error_tv;
      FontView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.error_tv1;
      FontView errorTv1 = ViewBindings.findChildViewById(rootView, id);
      if (errorTv1 == null) {
        break missingId;
      }

      id = R.id.group_head;
      ImageView groupHead = ViewBindings.findChildViewById(rootView, id);
      if (groupHead == null) {
        break missingId;
      }

      id = R.id.hi_darrell_;
      cn.com.galtania.widget.FontView hiDarrell = ViewBindings.findChildViewById(rootView, id);
      if (hiDarrell == null) {
        break missingId;
      }

      id = R.id.lesson_card;
      RelativeLayout lessonCard = ViewBindings.findChildViewById(rootView, id);
      if (lessonCard == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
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

      return new ErrorViewBinding((RelativeLayout) rootView, classroom, error, errorGroup,
              errorReloadTv, errorTv, errorTv1, groupHead, hiDarrell, lessonCard, lock, mycourse,
              mycourselay);
    }
    // Example: if classroom and error are found but error_reload_tv is not, id still holds
    // R.id.error_reload_tv, and the exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
