/*
 * Wraps the gird_nolessons_item layout in an object that exposes its required child views as typed
 * fields. inflate creates the views from XML, using the parent only for layout params, and
 * optionally adds them to that parent. It then relies on bind, which checks six ids in turn and
 * throws with the resource name of the first missing one. The fields match the first-item binding
 * except that completedNum is absent, so the two bindings carry the same set of fields apart from
 * that one.
 */
package com.lormeno.classoverstudents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.widget.FontView;

public final class GirdNolessonsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontView day;

  @NonNull
  public final TextView enterRoom;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final FontView lessons;

  @NonNull
  public final FontView starts;

  @NonNull
  public final FontView time;

  private GirdNolessonsItemBinding(@NonNull RelativeLayout rootView, @NonNull FontView day,
      @NonNull TextView enterRoom, @NonNull ImageView imageView4, @NonNull FontView lessons,
      @NonNull FontView starts, @NonNull FontView time) {
    this.rootView = rootView;
    this.day = day;
    this.enterRoom = enterRoom;
    this.imageView4 = imageView4;
    this.lessons = lessons;
    this.starts = starts;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GirdNolessonsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GirdNolessonsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gird_nolessons_item, parent, false);
    if (attachToParent) {
      // Adds the root after inflation rather than letting the inflater attach it. bind still
      // receives the inflated root, not the parent, so lookups stay inside this layout.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GirdNolessonsItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks to the throw below. On success the method returns from inside the
    // block, so the throw is never reached when all six views exist.
    missingId: {
      id = R.id.day;
      FontView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.enter_room;
      TextView enterRoom = ViewBindings.findChildViewById(rootView, id);
      if (enterRoom == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.lessons;
      FontView lessons = ViewBindings.findChildViewById(rootView, id);
      if (lessons == null) {
        break missingId;
      }

      id = R.id.starts;
      FontView starts = ViewBindings.findChildViewById(rootView, id);
      if (starts == null) {
        break missingId;
      }

      id = R.id.time;
      FontView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Root cast to RelativeLayout: the layout's top-level element must be that class or a
      // subclass.
      return new GirdNolessonsItemBinding((RelativeLayout) rootView, day, enterRoom, imageView4,
          lessons, starts, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
