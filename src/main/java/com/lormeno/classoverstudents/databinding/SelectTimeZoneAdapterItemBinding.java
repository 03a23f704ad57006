/*
 * Binds select_time_zone_adapter_item, a ConstraintLayout root holding one FontView named content.
 * inflate builds the tree from R.layout.select_time_zone_adapter_item and calls bind. bind either
 * returns a holder with content resolved or throws a NullPointerException naming the content id.
 */
package com.lormeno.classoverstudents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.widget.FontView;

public final class SelectTimeZoneAdapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontView content;

  private SelectTimeZoneAdapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectTimeZoneAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root whose layout params are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectTimeZoneAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets its layout params apply; the flag then
    // decides the add, so true with a null parent fails.
    View root = inflater.inflate(R.layout.select_time_zone_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectTimeZoneAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      FontView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type throws
      // ClassCastException.
      return new SelectTimeZoneAdapterItemBinding((ConstraintLayout) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
