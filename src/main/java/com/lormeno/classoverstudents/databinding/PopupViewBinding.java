/*
 * Binds popup_view, exposing two FontView children, change and logout, and the ImageView delete
 * under a RelativeLayout root. The inflate overloads build the tree from R.layout.popup_view and
 * delegate to bind. bind checks the three ids in the order change, delete, logout and stops at the
 * first missing one.
 */
package com.lormeno.classoverstudents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.widget.FontView;

public final class PopupViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontView change;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final FontView logout;

  private PopupViewBinding(@NonNull RelativeLayout rootView, @NonNull FontView change,
      @NonNull ImageView delete, @NonNull FontView logout) {
    this.rootView = rootView;
    this.change = change;
    this.delete = delete;
    this.logout = logout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_view, parent, false);
    // With attachToParent true, the view is added as the parent's last child; parent must then be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for every failed lookup: break skips the constructor and
    // lands on the throw, with id set to the id just searched. For example, if delete is missing,
    // the error names delete even though change was already found.
    missingId: {
      id = R.id.change;
      FontView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.logout;
      FontView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      return new PopupViewBinding((RelativeLayout) rootView, change, delete, logout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
