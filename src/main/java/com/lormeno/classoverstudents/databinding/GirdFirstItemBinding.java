/*
 * Turns the gird_first_item layout into an object with one typed field per required child view, so
 * callers set text and images without id lookups. inflate builds the layout from XML and passes it
 * to bind. bind finds each child by id in a fixed order and throws, naming the first one absent.
 * The root must be a RelativeLayout. Compared with the no-lessons item binding, this one also
 * requires a completed_num view.
 */
package com.lormeno.classoverstudents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.widget.FontView;

public final class GirdFirstItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontView completedNum;

  @NonNull
  public final FontView day;

  @NonNull
  public final TextView enterRoom;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final FontView lessons;

  @NonNull
  public final FontView starts;

  @NonNull
  public final FontView time;

  private GirdFirstItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FontView completedNum, @NonNull FontView day, @NonNull TextView enterRoom,
      @NonNull ImageView imageView4, @NonNull FontView lessons, @NonNull FontView starts,
      @NonNull FontView time) {
    this.rootView = rootView;
    this.completedNum = completedNum;
    this.day = day;
    this.enterRoom = enterRoom;
    this.imageView4 = imageView4;
    this.lessons = lessons;
    this.starts = starts;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GirdFirstItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GirdFirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only to resolve layout params. Attachment happens through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gird_first_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GirdFirstItemBinding bind(@NonNull View rootView) {
    int id;
    // The checked order is completed_num, day, enter_room, imageView4, lessons, starts, time; when
    // several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.completed_num;
      FontView completedNum = ViewBindings.findChildViewById(rootView, id);
      if (completedNum == null) {
        break missingId;
      }

      id = R.id.day;
      FontView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.enter_room;
      // enterRoom is typed as a plain TextView, unlike the FontView text fields, so any TextView
      // subclass at enter_room binds.
      TextView enterRoom = ViewBindings.findChildViewById(rootView, id);
      if (enterRoom == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.lessons;
      FontView lessons = ViewBindings.findChildViewById(rootView, id);
      if (lessons == null) {
        break missingId;
      }

      id = R.id.starts;
      FontView starts = ViewBindings.findChildViewById(rootView, id);
      if (starts == null) {
        break missingId;
      }

      id = R.id.time;
      FontView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a RelativeLayout fails
      // here with ClassCastException after all children were found.
      return new GirdFirstItemBinding((RelativeLayout) rootView, completedNum, day, enterRoom,
          imageView4, lessons, starts, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
