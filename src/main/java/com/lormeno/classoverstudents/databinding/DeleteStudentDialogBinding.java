/*
 * Binds the delete-student dialog layout and exposes four FontView children: cancel, content,
 * determine and titel. Both inflate overloads hand the new tree to bind, which resolves the four
 * IDs in order. If any is missing, bind throws an exception that names the first one.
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

public final class DeleteStudentDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontView cancel;

  @NonNull
  public final FontView content;

  @NonNull
  public final FontView determine;

  @NonNull
  public final FontView titel;

  /**
   * Private; only bind calls it, and only after all four views were found.
   */
  private DeleteStudentDialogBinding(@NonNull ConstraintLayout rootView, @NonNull FontView cancel,
      @NonNull FontView content, @NonNull FontView determine, @NonNull FontView titel) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.determine = determine;
    this.titel = titel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteStudentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when non-null, provides layout parameters during inflation. It receives the root only
   * when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static DeleteStudentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delete_student_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteStudentDialogBinding bind(@NonNull View rootView) {
    // Tracks the ID currently sought, so a failed lookup can be named after the code leaves the
    // labeled block.
    int id;
    missingId: {
      id = R.id.cancel;
      FontView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      FontView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.determine;
      FontView determine = ViewBindings.findChildViewById(rootView, id);
      if (determine == null) {
        break missingId;
      }

      id = R.id.titel;
      FontView titel = ViewBindings.findChildViewById(rootView, id);
      if (titel == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. A dialog layout with a different root type throws
      // ClassCastException here.
      return new DeleteStudentDialogBinding((ConstraintLayout) rootView, cancel, content, determine,
          titel);
    }
    // Example: a layout without titel makes the fourth lookup return null, which leaves id at
    // R.id.titel for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
