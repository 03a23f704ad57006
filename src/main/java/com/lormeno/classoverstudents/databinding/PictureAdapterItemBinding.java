/*
 * Holds the picture_adapter_item layout's root ConstraintLayout, an inner ConstraintLayout called
 * bg, and the ImageView picture. inflate creates the tree from R.layout.picture_adapter_item and
 * passes it to bind. bind requires both children, checking bg first, before it builds the holder,
 * whose final fields never change afterwards.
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

public final class PictureAdapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.bg in bind rather than taken from rootView, so a layout without that id fails
   * binding.
   */
  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final ImageView picture;

  private PictureAdapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bg, @NonNull ImageView picture) {
    this.rootView = rootView;
    this.bg = bg;
    this.picture = picture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picture_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg;
      ConstraintLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the cast needs the layout root to be a
      // ConstraintLayout.
      return new PictureAdapterItemBinding((ConstraintLayout) rootView, bg, picture);
    }
    // If bg and picture are both absent, only bg is reported, since the search stops at the first
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
