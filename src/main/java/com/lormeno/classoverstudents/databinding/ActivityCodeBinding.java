/*
 * Gives typed access to the activity_code layout as final fields: a code entry widget, phone and
 * country code texts, texts named time and timeContent, a resend text and an error text. inflate
 * creates the view tree and passes it to bind, and bind can also take a tree inflated elsewhere.
 * bind walks the thirteen ids in a fixed order and returns only when all are present, so callers
 * can use every field without null checks.
 */
package com.lormeno.classoverstudents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.widget.FontView;
import com.lormeno.classoverstudents.widget.VerifyCodeView;

public final class ActivityCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final LinearLayout codelay;

  @NonNull
  public final FontView countryCode;

  @NonNull
  public final FontView invalidCode;

  @NonNull
  public final RelativeLayout lay;

  /**
   * Set from the root by cast, not by id lookup, so it is the same view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout normalView;

  @NonNull
  public final FontView phone;

  @NonNull
  public final LinearLayout phonelay;

  @NonNull
  public final FontView resend;

  @NonNull
  public final FontView textView5;

  @NonNull
  public final FontView textView6;

  @NonNull
  public final FontView time;

  @NonNull
  public final FontView timeContent;

  @NonNull
  public final VerifyCodeView verifyCodeView;

  private ActivityCodeBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout back,
      @NonNull LinearLayout codelay, @NonNull FontView countryCode,
      @NonNull FontView invalidCode, @NonNull RelativeLayout lay,
      @NonNull ConstraintLayout normalView, @NonNull FontView phone,
      @NonNull LinearLayout phonelay, @NonNull FontView resend, @NonNull FontView textView5,
      @NonNull FontView textView6, @NonNull FontView time, @NonNull FontView timeContent,
      @NonNull VerifyCodeView verifyCodeView) {
    this.rootView = rootView;
    this.back = back;
    this.codelay = codelay;
    this.countryCode = countryCode;
    this.invalidCode = invalidCode;
    this.lay = lay;
    this.normalView = normalView;
    this.phone = phone;
    this.phonelay = phonelay;
    this.resend = resend;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.time = time;
    this.timeContent = timeContent;
    this.verifyCodeView = verifyCodeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so the root is added to parent only below, and
    // only on request.
    View root = inflater.inflate(R.layout.activity_code, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Any break exits straight to the message lookup after the block, skipping the remaining
    // checks and the constructor.
    missingId: {
      id = R.id.back;
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.codelay;
      LinearLayout codelay = ViewBindings.findChildViewById(rootView, id);
      if (codelay == null) {
        break missingId;
      }

      id = R.id.countryCode;
      FontView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.invalid_code;
      FontView invalidCode = ViewBindings.findChildViewById(rootView, id);
      if (invalidCode == null) {
        break missingId;
      }

      id = R.id.lay;
      RelativeLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      // If rootView is not a ConstraintLayout, this cast throws ClassCastException after back
      // through lay have already been found.
      ConstraintLayout normalView = (ConstraintLayout) rootView;

      id = R.id.phone;
      FontView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phonelay;
      LinearLayout phonelay = ViewBindings.findChildViewById(rootView, id);
      if (phonelay == null) {
        break missingId;
      }

      id = R.id.resend;
      FontView resend = ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }

      id = R.id.textView5;
      FontView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      FontView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.time;
      FontView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_content;
      FontView timeContent = ViewBindings.findChildViewById(rootView, id);
      if (timeContent == null) {
        break missingId;
      }

      id = R.id.verify_code_view;
      // The only lookup typed as VerifyCodeView; a layout that puts a different view class under
      // verify_code_view fails this assignment with ClassCastException rather than the missing-id
      // error.
      VerifyCodeView verifyCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeView == null) {
        break missingId;
      }

      // All thirteen views were found; the root is cast again for the rootView field and also
      // passed as normalView.
      return new ActivityCodeBinding((ConstraintLayout) rootView, back, codelay, countryCode,
          invalidCode, lay, normalView, phone, phonelay, resend, textView5, textView6, time,
          timeContent, verifyCodeView);
    }
    // With only time_content missing, the eleven lookups before it succeed, id holds
    // R.id.time_content, and the message ends with a name of the form package:id/time_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
