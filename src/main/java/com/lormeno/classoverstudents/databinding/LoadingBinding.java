/*
 * Binds the loading layout, whose only looked-up child is the ProgressBar progressBae under a
 * LinearLayout root. Both inflate overloads inflate R.layout.loading and pass the result to bind,
 * so a missing progressBae surfaces as a NullPointerException from either path.
 */
package com.lormeno.classoverstudents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormeno.classoverstudents.R;

public final class LoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBae;

  private LoadingBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBae) {
    this.rootView = rootView;
    this.progressBae = progressBae;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressBae;
      ProgressBar progressBae = ViewBindings.findChildViewById(rootView, id);
      if (progressBae == null) {
        break missingId;
      }

      return new LoadingBinding((LinearLayout) rootView, progressBae);
    }
    // Reached only through the break, and id then holds R.id.progressBae, so the message names
    // that resource in its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
