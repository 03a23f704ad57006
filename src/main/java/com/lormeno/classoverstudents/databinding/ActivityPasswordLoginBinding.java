/*
 * Binds the views of the activity_password_login layout to typed fields, by the same
 * inflate-then-bind path as the other bindings. bind finds twenty views by ID beneath the root and
 * also exposes the root itself twice, once through getRoot and once as normalView. It builds an
 * instance only when every lookup succeeds, so each public field is non-null and never reassigned.
 */
package com.lormeno.classoverstudents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.widget.FontBoldView;
import com.lormeno.classoverstudents.widget.FontView;

public final class ActivityPasswordLoginBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. normalView holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final LinearLayout country;

  @NonNull
  public final FontView countryCode;

  /**
   * edPhone and editPassword share the EditText type and are told apart only by the ID bind used
   * for each.
   */
  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final FontView forgotPassword;

  @NonNull
  public final ImageView hide;

  @NonNull
  public final FontView invalidPassword;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final RelativeLayout lessonCard;

  @NonNull
  public final FontView login;

  /**
   * Not looked up: bind sets it to the root itself, so normalView == getRoot() holds for every
   * instance.
   */
  @NonNull
  public final ConstraintLayout normalView;

  @NonNull
  public final FontView passwordLogin;

  @NonNull
  public final LinearLayout pwd;

  /**
   * signin and student are FontBoldView, not FontView. bind casts to the declared type, so the
   * views at those IDs must be of that class.
   */
  @NonNull
  public final FontBoldView signin;

  @NonNull
  public final FontBoldView student;

  @NonNull
  public final FontView textView;

  @NonNull
  public final FontView textView19;

  @NonNull
  public final FontView textView2;

  @NonNull
  public final FontView tvCountryName;

  /**
   * Typed only as View, so whatever view class sits at that ID passes bind's cast.
   */
  @NonNull
  public final View view4;

  /**
   * Private, so only bind creates instances. Argument order must match the call in bind: many
   * neighbours share FontView or EditText, and a swap would still compile.
   */
  private ActivityPasswordLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull LinearLayout country, @NonNull FontView countryCode, @NonNull EditText edPhone,
      @NonNull EditText editPassword, @NonNull FontView forgotPassword, @NonNull ImageView hide,
      @NonNull FontView invalidPassword, @NonNull RelativeLayout lay,
      @NonNull RelativeLayout lessonCard, @NonNull FontView login,
      @NonNull ConstraintLayout normalView, @NonNull FontView passwordLogin,
      @NonNull LinearLayout pwd, @NonNull FontBoldView signin, @NonNull FontBoldView student,
      @NonNull FontView textView, @NonNull FontView textView19, @NonNull FontView textView2,
      @NonNull FontView tvCountryName, @NonNull View view4) {
    this.rootView = rootView;
    this.bg = bg;
    this.country = country;
    this.countryCode = countryCode;
    this.edPhone = edPhone;
    this.editPassword = editPassword;
    this.forgotPassword = forgotPassword;
    this.hide = hide;
    this.invalidPassword = invalidPassword;
    this.lay = lay;
    this.lessonCard = lessonCard;
    this.login = login;
    this.normalView = normalView;
    this.passwordLogin = passwordLogin;
    this.pwd = pwd;
    this.signin = signin;
    this.student = student;
    this.textView = textView;
    this.textView19 = textView19;
    this.textView2 = textView2;
    this.tvCountryName = tvCountryName;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root gets no layout params from a container and is not attached.
   */
  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and does the add itself when attachToParent is true, so
   * parent must then be non-null. bind runs only after the add.
   */
  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_password_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any tree can be bound, not only one from inflate, if its root is a ConstraintLayout and all
   * twenty IDs lie beneath it. Lookups go in a fixed order, so the message names the first absent
   * ID in that order.
   */
  @NonNull
  public static ActivityPasswordLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.country;
      LinearLayout country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.country_code;
      FontView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.edit_password;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.forgotPassword;
      FontView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.hide;
      ImageView hide = ViewBindings.findChildViewById(rootView, id);
      if (hide == null) {
        break missingId;
      }

      id = R.id.invalidPassword;
      FontView invalidPassword = ViewBindings.findChildViewById(rootView, id);
      if (invalidPassword == null) {
        break missingId;
      }

      id = R.id.lay;
      RelativeLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.lesson_card;
      RelativeLayout lessonCard = ViewBindings.findChildViewById(rootView, id);
      if (lessonCard == null) {
        break missingId;
      }

      id = R.id.login;
      FontView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      // Taken by casting the root, not by a search, so this step never sets id or breaks. A root
      // that is not a ConstraintLayout throws ClassCastException here, before password_login and
      // the later IDs are looked up.
      ConstraintLayout normalView = (ConstraintLayout) rootView;

      id = R.id.password_login;
      FontView passwordLogin = ViewBindings.findChildViewById(rootView, id);
      if (passwordLogin == null) {
        break missingId;
      }

      id = R.id.pwd;
      LinearLayout pwd = ViewBindings.findChildViewById(rootView, id);
      if (pwd == null) {
        break missingId;
      }

      id = R.id.signin;
      FontBoldView signin = ViewBindings.findChildViewById(rootView, id);
      if (signin == null) {
        break missingId;
      }

      id = R.id.student;
      FontBoldView student = ViewBindings.findChildViewById(rootView, id);
      if (student == null) {
        break missingId;
      }

      id = R.id.textView;
      FontView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView19;
      FontView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView2;
      FontView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      FontView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.view4;
      // findChildViewById is generic, so with a plain View target no narrower cast is made.
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The second cast of the root yields the same object already held in normalView.
      return new ActivityPasswordLoginBinding((ConstraintLayout) rootView, bg, country, countryCode,
          edPhone, editPassword, forgotPassword, hide, invalidPassword, lay, lessonCard, login,
          normalView, passwordLogin, pwd, signin, student, textView, textView19, textView2,
          tvCountryName, view4);
    }
    // Reached only by break, with id holding the first ID whose lookup returned null.
    // getResourceName turns it into a readable name for the message, for example
    // com.lormeno.classoverstudents:id/bg when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
