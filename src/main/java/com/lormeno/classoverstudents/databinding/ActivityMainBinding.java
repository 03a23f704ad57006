/*
 * Binds the views of the activity_main layout to typed fields, so callers reach each one without
 * their own lookup or cast. Either inflate builds the view tree from that layout and hands its
 * root to bind, and bind can also be given a tree built elsewhere. bind finds twenty-two views by
 * ID beneath the root and casts the root to RelativeLayout. It builds an instance only when every
 * lookup succeeded. The instance holds nothing but references into that tree, all final and
 * non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.widget.FontView;
import com.lormeno.classoverstudents.widget.NoScrollGridView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is assigned once, from a lookup that bind has already checked for
   * null, and never changes, so callers need no null check. A field name follows its view's ID:
   * for example, after_lay becomes afterLay.
   */
  @NonNull
  public final LinearLayout afterLay;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final ImageView classroom;

  @NonNull
  public final LinearLayout classroomLay;

  @NonNull
  public final ConstraintLayout constrain;

  /**
   * gridview1 and gridview2 share a type, as do recyclerView1 and recyclerView2, so each pair is
   * told apart only by the ID bind used for it.
   */
  @NonNull
  public final NoScrollGridView gridview1;

  @NonNull
  public final NoScrollGridView gridview2;

  @NonNull
  public final ImageView groupHead;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final ImageView imgSetting;

  /**
   * Typed ConstraintLayout because bind casts the view at R.id.linearLayout to this type. The
   * mycourse binding types the same ID as LinearLayout, each following its own layout.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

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
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final LinearLayout todayLay;

  @NonNull
  public final FontView tvTime;

  /**
   * Private, so every instance has passed the checks in bind. Argument order must match the call
   * in bind: several parameters share a type, such as the five ImageViews, and a swap would still
   * compile.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout afterLay,
      @NonNull RelativeLayout bottom, @NonNull ImageView classroom,
      @NonNull LinearLayout classroomLay, @NonNull ConstraintLayout constrain,
      @NonNull NoScrollGridView gridview1, @NonNull NoScrollGridView gridview2,
      @NonNull ImageView groupHead, @NonNull ImageView imgRefresh, @NonNull ImageView imgSetting,
      @NonNull ConstraintLayout linearLayout, @NonNull LinearLayout locklay,
      @NonNull ImageView mycourse, @NonNull LinearLayout mycourselay, @NonNull FontView name,
      @NonNull RelativeLayout nolessonsAll, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2, @NonNull RelativeLayout rlLoading,
      @NonNull HorizontalScrollView scrollView, @NonNull LinearLayout todayLay,
      @NonNull FontView tvTime) {
    // Only stores references. Nothing is checked or changed here, as bind has already rejected
    // every null.
    this.rootView = rootView;
    this.afterLay = afterLay;
    this.bottom = bottom;
    this.classroom = classroom;
    this.classroomLay = classroomLay;
    this.constrain = constrain;
    this.gridview1 = gridview1;
    this.gridview2 = gridview2;
    this.groupHead = groupHead;
    this.imgRefresh = imgRefresh;
    this.imgSetting = imgSetting;
    this.linearLayout = linearLayout;
    this.locklay = locklay;
    this.mycourse = mycourse;
    this.mycourselay = mycourselay;
    this.name = name;
    this.nolessonsAll = nolessonsAll;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.rlLoading = rlLoading;
    this.scrollView = scrollView;
    this.todayLay = todayLay;
    this.tvTime = tvTime;
  }

  /**
   * Required by ViewBinding. Returns the root with its concrete type, so callers get a
   * RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so no container supplies layout params for the root.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only so it can build the root's layout params. attachToRoot stays
   * false and the add is done here instead, before bind runs. When attachToParent is true, parent
   * is dereferenced and so must not be null.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // The add happens before bind checks the tree, so if bind throws, root stays inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree, not only one from inflate, as long as every ID below sits beneath rootView
   * and the root is a RelativeLayout. Lookups run in a fixed order, so with after_lay and bottom
   * both absent the message names after_lay.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    // A labeled block stands in for nested ifs. break missingId leaves id holding the ID that
    // failed, and the block can't fall through to the throw because it ends in a return.
    missingId: {
      id = R.id.after_lay;
      // findChildViewById searches the views under rootView and returns null when the ID is
      // absent. The result is cast to the local's declared type, so a view of another class at
      // this ID throws ClassCastException here instead of breaking.
      LinearLayout afterLay = ViewBindings.findChildViewById(rootView, id);
      if (afterLay == null) {
        break missingId;
      }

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

      id = R.id.constrain;
      ConstraintLayout constrain = ViewBindings.findChildViewById(rootView, id);
      if (constrain == null) {
        break missingId;
      }

      id = R.id.gridview1;
      NoScrollGridView gridview1 = ViewBindings.findChildViewById(rootView, id);
      if (gridview1 == null) {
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

      id = R.id.img_refresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.today_lay;
      LinearLayout todayLay = ViewBindings.findChildViewById(rootView, id);
      if (todayLay == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only at this point, after all lookups, so a root of the wrong type shows
      // up as ClassCastException only when no ID is missing.
      return new ActivityMainBinding((RelativeLayout) rootView, afterLay, bottom, classroom,
          classroomLay, constrain, gridview1, gridview2, groupHead, imgRefresh, imgSetting,
          linearLayout, locklay, mycourse, mycourselay, name, nolessonsAll, recyclerView1,
          recyclerView2, rlLoading, scrollView, todayLay, tvTime);
    }
    // Turns the numeric ID of the first missing view into its resource name for the message, for
    // example "Missing required view with ID: com.lormeno.classoverstudents:id/after_lay". No
    // binding with a null field is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning keeps the @NonNull promise of bind and of both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
