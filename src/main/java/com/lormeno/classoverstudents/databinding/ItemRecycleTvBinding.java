/*
 * Wraps the item_recycle_tv layout, whose root is itself the only bound view: a single TextView.
 * bind does no id lookup, so it never produces the missing-view error that the other bindings
 * throw.
 */
package com.lormeno.classoverstudents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormeno.classoverstudents.R;

public final class ItemRecycleTvBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemTvTitle;

  private ItemRecycleTvBinding(@NonNull TextView rootView, @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycle_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleTvBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the lookup path; a null root throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // itemTvTitle and rootView end up as the same TextView instance, so text set through either
    // changes the same view.
    TextView itemTvTitle = (TextView) rootView;

    return new ItemRecycleTvBinding((TextView) rootView, itemTvTitle);
  }
}
