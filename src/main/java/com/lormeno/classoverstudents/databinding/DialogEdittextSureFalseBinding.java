/*
 * Holds typed references to the answer EditText, the enter and question FontViews and the
 * img_close ImageView of the dialog_edittext_sure_false layout, whose root is a LinearLayout.
 * inflate builds the tree and passes it to bind. bind resolves the four ids one after another and
 * calls the constructor only once all are found.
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

import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.widget.FontView;

public final class DialogEdittextSureFalseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText answer;

  @NonNull
  public final FontView enter;

  @NonNull
  public final ImageView imgClose;

  /**
   * Bound from R.id.question and, like every other field, set only in the constructor.
   */
  @NonNull
  public final FontView question;

  private DialogEdittextSureFalseBinding(@NonNull LinearLayout rootView, @NonNull EditText answer,
      @NonNull FontView enter, @NonNull ImageView imgClose, @NonNull FontView question) {
    this.rootView = rootView;
    this.answer = answer;
    this.enter = enter;
    this.imgClose = imgClose;
    this.question = question;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEdittextSureFalseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEdittextSureFalseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edittext_sure_false, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEdittextSureFalseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.answer;
      // The target type comes from this assignment, so a view with this id that is not an EditText
      // fails with ClassCastException rather than being treated as missing.
      EditText answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.enter;
      FontView enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.question;
      FontView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      return new DialogEdittextSureFalseBinding((LinearLayout) rootView, answer, enter, imgClose,
          question);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. The message
    // therefore names the first missing view in lookup order: answer, enter, img_close, question.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
