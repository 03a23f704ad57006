/*
 * Binds the views of the activity_picture layout to typed fields, by the same inflate-then-bind
 * path as the other bindings. bind finds three views by ID beneath the root and exposes the root
 * itself through both getRoot and normalView. It returns an instance only when all three lookups
 * succeed.
 */
package com.lormeno.classoverstudents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.widget.FontBoldView;

public final class ActivityPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout back;

  /**
   * Same object as the root. bind takes it by casting, not by lookup.
   */
  @NonNull
  public final ConstraintLayout normalView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FontBoldView textView10;

  private ActivityPictureBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout back,
      @NonNull ConstraintLayout normalView, @NonNull RecyclerView recyclerView,
      @NonNull FontBoldView textView10) {
    this.rootView = rootView;
    this.back = back;
    this.normalView = normalView;
    this.recyclerView = recyclerView;
    this.textView10 = textView10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds root to parent itself only when attachToParent is true, so parent must then be non-null.
   * In both cases parent also lets the inflater build the root's layout params.
   */
  @NonNull
  public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.back;
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // A cast, not a search, so it sets no id. A root that is not a ConstraintLayout throws
      // ClassCastException here, before recyclerView and textView10 are looked up.
      ConstraintLayout normalView = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView10;
      FontBoldView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      return new ActivityPictureBinding((ConstraintLayout) rootView, back, normalView, recyclerView,
          textView10);
    }
    // id holds the first ID whose lookup returned null, for example the ID of back when that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
