/*
 * Binds the loading_view layout: two ImageView children, bg and imageView3, plus loadingGroup.
 * bind finds the images by id and then reuses the root itself as loadingGroup, so loadingGroup and
 * getRoot() return the same ConstraintLayout. The inflate overloads inflate R.layout.loading_view
 * and finish in bind.
 */
package com.lormeno.classoverstudents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormeno.classoverstudents.R;

public final class LoadingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView imageView3;

  /**
   * Not a looked-up child: bind assigns the root here, so any change made through this field also
   * shows through getRoot().
   */
  @NonNull
  public final ConstraintLayout loadingGroup;

  private LoadingViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView imageView3, @NonNull ConstraintLayout loadingGroup) {
    this.rootView = rootView;
    this.bg = bg;
    this.imageView3 = imageView3;
    this.loadingGroup = loadingGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // loadingGroup is taken straight from rootView rather than looked up, so it can never be
      // missing and needs no break check.
      ConstraintLayout loadingGroup = (ConstraintLayout) rootView;

      return new LoadingViewBinding((ConstraintLayout) rootView, bg, imageView3, loadingGroup);
    }
    // Here id is R.id.bg or R.id.imageView3, whichever lookup broke first; bg is checked first, so
    // it wins if both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
