/*
 * Wraps the activity_add layout, which holds a name input, a birthday text, a picture image and
 * add and back controls, in an object whose final fields point at those views. inflate builds the
 * tree from the layout and hands it to bind. bind finds each view by id and either returns the
 * filled object or throws, naming the first id it could not find.
 */
package com.lormeno.classoverstudents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.widget.FontView;

public final class ActivityAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontView add;

  @NonNull
  public final ImageView addPicture;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Refers to the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout normalView;

  @NonNull
  public final TextView studentBirthday;

  @NonNull
  public final EditText studentName;

  @NonNull
  public final FontView title;

  private ActivityAddBinding(@NonNull ConstraintLayout rootView, @NonNull FontView add,
      @NonNull ImageView addPicture, @NonNull LinearLayout back, @NonNull ImageView bg,
      @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout normalView,
      @NonNull TextView studentBirthday, @NonNull EditText studentName, @NonNull FontView title) {
    this.rootView = rootView;
    this.add = add;
    this.addPicture = addPicture;
    this.back = back;
    this.bg = bg;
    this.linearLayout = linearLayout;
    this.normalView = normalView;
    this.studentBirthday = studentBirthday;
    this.studentName = studentName;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and parent null, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order: add, add_picture, back, bg, linearLayout, then student_birthday,
    // student_name and title, so that order decides which id an error reports.
    missingId: {
      id = R.id.add;
      FontView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.add_picture;
      ImageView addPicture = ViewBindings.findChildViewById(rootView, id);
      if (addPicture == null) {
        break missingId;
      }

      id = R.id.back;
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Taken from rootView by cast instead of a search, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      ConstraintLayout normalView = (ConstraintLayout) rootView;

      id = R.id.student_birthday;
      TextView studentBirthday = ViewBindings.findChildViewById(rootView, id);
      if (studentBirthday == null) {
        break missingId;
      }

      id = R.id.student_name;
      EditText studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      id = R.id.title;
      FontView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached when all eight lookups returned a view, so every field is non-null.
      return new ActivityAddBinding((ConstraintLayout) rootView, add, addPicture, back, bg,
          linearLayout, normalView, studentBirthday, studentName, title);
    }
    // For a layout missing only student_name, the block exits with id set to R.id.student_name,
    // and the message ends with its resource name in the form package:id/student_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
