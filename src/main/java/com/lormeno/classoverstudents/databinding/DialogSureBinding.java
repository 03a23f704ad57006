/*
 * Binds the dialog_sure layout's edit_comments EditText, img_close ImageView, send FontView and
 * star_comments SimpleRatingBar, all under a LinearLayout root. The two inflate overloads differ
 * only in whether a parent is supplied. Both hand the inflated root to bind, which finds each id
 * in turn and constructs the binding only when all four are present, and otherwise throws with the
 * missing id's name.
 */
package com.lormeno.classoverstudents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.widget.FontView;

public final class DialogSureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editComments;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final FontView send;

  /**
   * Typed as the library's SimpleRatingBar, so the view with id star_comments must be that class
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final SimpleRatingBar starComments;

  private DialogSureBinding(@NonNull LinearLayout rootView, @NonNull EditText editComments,
      @NonNull ImageView imgClose, @NonNull FontView send, @NonNull SimpleRatingBar starComments) {
    this.rootView = rootView;
    this.editComments = editComments;
    this.imgClose = imgClose;
    this.send = send;
    this.starComments = starComments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.edit_comments;
      EditText editComments = ViewBindings.findChildViewById(rootView, id);
      if (editComments == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.send;
      FontView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.star_comments;
      // As with the other lookups, a view of the wrong type here throws ClassCastException at the
      // assignment rather than being treated as missing.
      SimpleRatingBar starComments = ViewBindings.findChildViewById(rootView, id);
      if (starComments == null) {
        break missingId;
      }

      return new DialogSureBinding((LinearLayout) rootView, editComments, imgClose, send,
          starComments);
    }
    // When edit_comments is missing, for instance, id is still R.id.edit_comments and no other
    // lookup has run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
