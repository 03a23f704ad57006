/*
 * Connects AddActivity to its layout: each required view is found under a source view, cast, and
 * stored in the matching field of the activity. The four clickable views get debouncing listeners
 * that forward to onClick and are kept in fields. unbind then clears those listeners and every
 * bound field.
 */
package com.lormeno.classoverstudents.acty;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormeno.classoverstudents.R;

public class AddActivity_ViewBinding implements Unbinder {
  private AddActivity target;

  private View addPictureView;

  private View backView;

  private View studentBirthdayView;

  private View addView;

  public AddActivity_ViewBinding(AddActivity target) {
    // Searches the whole window, using the decor view as the source.
    this(target, target.getWindow().getDecorView());
  }

  public AddActivity_ViewBinding(final AddActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method for the error raised when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.add_picture, "field 'add_picture' and method 'onClick'");
    target.add_picture = Utils.castView(view, R.id.add_picture, "field 'add_picture'", ImageView.class);
    addPictureView = view;
    // Drops rapid repeat clicks before forwarding to the activity's shared onClick, which branches
    // on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Has no click handler, so finding and casting happen in one step and no extra reference is
    // kept.
    target.student_name = Utils.findRequiredViewAsType(source, R.id.student_name, "field 'student_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.student_birthday, "field 'student_birthday' and method 'onClick'");
    target.student_birthday = Utils.castView(view, R.id.student_birthday, "field 'student_birthday'", TextView.class);
    studentBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onClick'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.add_picture = null;
    target.back = null;
    target.student_name = null;
    target.student_birthday = null;
    target.add = null;

    // Removing the listeners stops the views from keeping references to the activity through the
    // forwarding lambdas.
    addPictureView.setOnClickListener(null);
    addPictureView = null;
    backView.setOnClickListener(null);
    backView = null;
    studentBirthdayView.setOnClickListener(null);
    studentBirthdayView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
