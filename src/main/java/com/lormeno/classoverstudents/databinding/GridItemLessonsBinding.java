/*
 * Exposes the eleven required child views of the grid_item_lessons layout as typed fields on one
 * object, with a LinearLayout as root. Every instance is created through bind, whether the caller
 * inflates with either overload or passes an existing view, so all eleven references are non-null.
 * bind resolves ids one at a time in declaration order and stops at the first absent view, turning
 * its id into a resource name for the exception message. Text views come in three classes,
 * FontView, FontBoldView and plain TextView, and each lookup casts to the class its field
 * declares.
 */
package com.lormeno.classoverstudents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.widget.FontBoldView;
import com.lormeno.classoverstudents.widget.FontView;

public final class GridItemLessonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontView day;

  @NonNull
  public final TextView enterRoom;

  /**
   * Declared as a plain TextView like enterRoom, so any TextView subclass at enter_room_tips
   * satisfies the cast.
   */
  @NonNull
  public final TextView enterRoomTips;

  @NonNull
  public final FontView fvTitle;

  @NonNull
  public final ImageView imgClass;

  @NonNull
  public final FontView lessons;

  @NonNull
  public final FontView levelTitle;

  @NonNull
  public final FontView message;

  @NonNull
  public final FontView starts;

  @NonNull
  public final FontView time;

  /**
   * The only FontBoldView field here; the lookup for title fails with ClassCastException if the
   * view at that id is not a FontBoldView.
   */
  @NonNull
  public final FontBoldView title;

  private GridItemLessonsBinding(@NonNull LinearLayout rootView, @NonNull FontView day,
      @NonNull TextView enterRoom, @NonNull TextView enterRoomTips, @NonNull FontView fvTitle,
      @NonNull ImageView imgClass, @NonNull FontView lessons, @NonNull FontView levelTitle,
      @NonNull FontView message, @NonNull FontView starts, @NonNull FontView time,
      @NonNull FontBoldView title) {
    this.rootView = rootView;
    this.day = day;
    this.enterRoom = enterRoom;
    this.enterRoomTips = enterRoomTips;
    this.fvTitle = fvTitle;
    this.imgClass = imgClass;
    this.lessons = lessons;
    this.levelTitle = levelTitle;
    this.message = message;
    this.starts = starts;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemLessonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView below dereferences
    // it.
    View root = inflater.inflate(R.layout.grid_item_lessons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemLessonsBinding bind(@NonNull View rootView) {
    int id;
    // With eleven checks, a layout missing both day and title reports day, since day is checked
    // first and the break skips the rest.
    missingId: {
      id = R.id.day;
      FontView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.enter_room;
      TextView enterRoom = ViewBindings.findChildViewById(rootView, id);
      if (enterRoom == null) {
        break missingId;
      }

      id = R.id.enter_room_tips;
      TextView enterRoomTips = ViewBindings.findChildViewById(rootView, id);
      if (enterRoomTips == null) {
        break missingId;
      }

      id = R.id.fv_title;
      FontView fvTitle = ViewBindings.findChildViewById(rootView, id);
      if (fvTitle == null) {
        break missingId;
      }

      id = R.id.img_class;
      ImageView imgClass = ViewBindings.findChildViewById(rootView, id);
      if (imgClass == null) {
        break missingId;
      }

      id = R.id.lessons;
      FontView lessons = ViewBindings.findChildViewById(rootView, id);
      if (lessons == null) {
        break missingId;
      }

      id = R.id.level_title;
      FontView levelTitle = ViewBindings.findChildViewById(rootView, id);
      if (levelTitle == null) {
        break missingId;
      }

      id = R.id.message;
      FontView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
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

      id = R.id.title;
      FontBoldView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The unchecked cast of rootView requires the
      // layout root to be a LinearLayout.
      return new GridItemLessonsBinding((LinearLayout) rootView, day, enterRoom, enterRoomTips,
          fvTitle, imgClass, lessons, levelTitle, message, starts, time, title);
    }
    // getResourceName gives the full package:type/name form, for example
    // com.lormeno.classoverstudents:id/enter_room_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
