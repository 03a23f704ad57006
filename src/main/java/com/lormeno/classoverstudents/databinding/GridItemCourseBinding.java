/*
 * Gives typed access to the grid_item_course layout: a LinearLayout root with a course image, a
 * level title, a NoScrollListView, a MySeekBar and a bold title. The inflate overloads build the
 * view tree and pass its root to bind. bind must find all five children by id before it constructs
 * the binding, and the first one missing aborts with an exception naming it.
 */
package com.lormeno.classoverstudents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.adapter.NoScrollListView;
import com.lormeno.classoverstudents.widget.FontBoldView;
import com.lormeno.classoverstudents.widget.FontView;
import com.lormeno.classoverstudents.widget.MySeekBar;

public final class GridItemCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView courseImg;

  @NonNull
  public final FontView levelTitle;

  /**
   * Typed as NoScrollListView from the app's adapter package, so the view at listView in the
   * layout must be that class or a subclass.
   */
  @NonNull
  public final NoScrollListView listView;

  @NonNull
  public final MySeekBar seekBar;

  @NonNull
  public final FontBoldView title;

  private GridItemCourseBinding(@NonNull LinearLayout rootView, @NonNull ImageView courseImg,
      @NonNull FontView levelTitle, @NonNull NoScrollListView listView,
      @NonNull MySeekBar seekBar, @NonNull FontBoldView title) {
    this.rootView = rootView;
    this.courseImg = courseImg;
    this.levelTitle = levelTitle;
    this.listView = listView;
    this.seekBar = seekBar;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.grid_item_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemCourseBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order course_img, level_title, listView, seekBar, title decides which id a
    // failure reports. Reordering the checks changes the message but not whether binding fails.
    missingId: {
      id = R.id.course_img;
      ImageView courseImg = ViewBindings.findChildViewById(rootView, id);
      if (courseImg == null) {
        break missingId;
      }

      id = R.id.level_title;
      FontView levelTitle = ViewBindings.findChildViewById(rootView, id);
      if (levelTitle == null) {
        break missingId;
      }

      id = R.id.listView;
      NoScrollListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      MySeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.title;
      FontBoldView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new GridItemCourseBinding((LinearLayout) rootView, courseImg, levelTitle, listView,
          seekBar, title);
    }
    // Converts the failing int id to its resource name so the message is readable. id here is the
    // last one assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
