/*
 * Holds typed references to the views of the activity_account_information layout, such as the
 * email and code inputs and their error texts, so an activity can reach them without its own
 * findViewById calls. inflate creates the view tree and passes its root to bind, and bind may also
 * be called on a tree inflated elsewhere. bind looks up every id in a fixed order and throws on
 * the first absent one, so a returned instance never has a null field.
 */
package com.lormeno.classoverstudents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.widget.FontBoldView;
import com.lormeno.classoverstudents.widget.FontView;

public final class ActivityAccountInformationBinding implements ViewBinding {
  /**
   * The inflated top view; getRoot returns it, and it is the same object as normalView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final EditText editEmailAddress;

  @NonNull
  public final EditText editcode;

  @NonNull
  public final TextView invalidCode;

  @NonNull
  public final TextView invalideEmailAddress;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final NestedScrollView lessonCard;

  @NonNull
  public final TextView next;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout normalView;

  @NonNull
  public final FontBoldView student;

  @NonNull
  public final FontView textView14;

  @NonNull
  public final FontView textView5;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Private so instances come only from bind, after every view has been found.
   */
  private ActivityAccountInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout back, @NonNull ImageView bg, @NonNull EditText editEmailAddress,
      @NonNull EditText editcode, @NonNull TextView invalidCode,
      @NonNull TextView invalideEmailAddress, @NonNull RelativeLayout lay,
      @NonNull NestedScrollView lessonCard, @NonNull TextView next,
      @NonNull ConstraintLayout normalView, @NonNull FontBoldView student,
      @NonNull FontView textView14, @NonNull FontView textView5, @NonNull View view4,
      @NonNull View view5) {
    this.rootView = rootView;
    this.back = back;
    this.bg = bg;
    this.editEmailAddress = editEmailAddress;
    this.editcode = editcode;
    this.invalidCode = invalidCode;
    this.invalideEmailAddress = invalideEmailAddress;
    this.lay = lay;
    this.lessonCard = lessonCard;
    this.next = next;
    this.normalView = normalView;
    this.student = student;
    this.textView14 = textView14;
    this.textView5 = textView5;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build the root's layout parameters from, and the
   * view stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityAccountInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make layout parameters for the root; attaching
    // is done separately below so it happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account_information, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches below rootView, not rootView itself, and the first failure ends the
   * search, so the error names only one missing id even when several are absent.
   */
  @NonNull
  public static ActivityAccountInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.editEmailAddress;
      EditText editEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (editEmailAddress == null) {
        break missingId;
      }

      id = R.id.editcode;
      EditText editcode = ViewBindings.findChildViewById(rootView, id);
      if (editcode == null) {
        break missingId;
      }

      id = R.id.invalid_code;
      TextView invalidCode = ViewBindings.findChildViewById(rootView, id);
      if (invalidCode == null) {
        break missingId;
      }

      id = R.id.invalide_email_address;
      TextView invalideEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (invalideEmailAddress == null) {
        break missingId;
      }

      id = R.id.lay;
      RelativeLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.lesson_card;
      NestedScrollView lessonCard = ViewBindings.findChildViewById(rootView, id);
      if (lessonCard == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException before the
      // remaining ids are checked.
      ConstraintLayout normalView = (ConstraintLayout) rootView;

      id = R.id.student;
      FontBoldView student = ViewBindings.findChildViewById(rootView, id);
      if (student == null) {
        break missingId;
      }

      id = R.id.textView14;
      FontView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView5;
      FontView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new ActivityAccountInformationBinding((ConstraintLayout) rootView, back, bg,
          editEmailAddress, editcode, invalidCode, invalideEmailAddress, lay, lessonCard, next,
          normalView, student, textView14, textView5, view4, view5);
    }
    // id still holds the id of the failed lookup; for example, if bg alone is missing, back is
    // found, bg fails, and the name comes out in the form package:id/bg.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never see a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
