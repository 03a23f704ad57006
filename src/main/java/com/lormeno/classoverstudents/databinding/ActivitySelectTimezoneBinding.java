/*
 * Gives typed, non-null access to the views of the timezone-selection screen layout. A caller
 * either inflates that layout through one of the inflate overloads or hands an already inflated
 * root to bind. Both paths end in bind, which looks up each child by ID and builds one immutable
 * holder. The fields never change after that, so the holder stays valid for as long as the
 * inflated view tree is in use.
 */
package com.lormeno.classoverstudents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.widget.FontView;

public final class ActivitySelectTimezoneBinding implements ViewBinding {
  /**
   * Kept private; callers reach it only through getRoot, which returns the concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout back;

  /**
   * Refers to the same object as the root; bind does not search for it.
   */
  @NonNull
  public final ConstraintLayout normalView;

  @NonNull
  public final ListView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView search;

  @NonNull
  public final EditText searchContent;

  @NonNull
  public final FontView title;

  @NonNull
  public final View view;

  private ActivitySelectTimezoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout back, @NonNull ConstraintLayout normalView,
      @NonNull ListView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ImageView search, @NonNull EditText searchContent, @NonNull FontView title,
      @NonNull View view) {
    this.rootView = rootView;
    this.back = back;
    this.normalView = normalView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.search = search;
    this.searchContent = searchContent;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTimezoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root takes no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so parent, when given, only supplies the root's layout parameters.
   * The root is added by hand only when asked, and parent must then be non-null.
   */
  @NonNull
  public static ActivitySelectTimezoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_timezone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTimezoneBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that when any lookup fails the code after the
    // block can name exactly that view.
    int id;
    missingId: {
      id = R.id.back;
      // Searches the root's descendants. The result is cast to the declared type, so a view of
      // another class under this ID fails with ClassCastException.
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The root itself serves as normalView. The cast throws ClassCastException if the inflated
      // root is not a ConstraintLayout.
      ConstraintLayout normalView = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      ListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_content;
      EditText searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.title;
      FontView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ActivitySelectTimezoneBinding((ConstraintLayout) rootView, back, normalView,
          recyclerView, refreshLayout, search, searchContent, title, view);
    }
    // getResourceName turns the numeric ID into its full package:type/name form. For example, a
    // missing search field is reported by its search_content entry, and the failure surfaces as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
