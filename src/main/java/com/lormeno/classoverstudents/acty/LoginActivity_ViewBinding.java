/*
 * Connects LoginActivity's annotated fields to views under a given root and sends clicks on the
 * country, password-login and send-code views to LoginActivity.onClick. The one-argument
 * constructor uses the activity window's decor view as that root. Every lookup is required, and
 * the quoted strings describe the field in the error raised when an id is missing or has the wrong
 * type. unbind clears the fields and listeners, and a second call throws.
 */
package com.lormeno.classoverstudents.acty;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.widget.FontBoldView;
import com.lormeno.classoverstudents.widget.FontView;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private LoginActivity target;

  /**
   * This and the next two fields keep the clickable views so that unbind can detach their
   * listeners.
   */
  private View view7f090188;

  private View view7f090534;

  private View view7f090638;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are separate here so that the untyped view can be kept for the
    // listener; plain fields use findRequiredViewAsType in one step.
    view = Utils.findRequiredView(source, R.id.country, "field 'mCountry' and method 'onClick'");
    target.mCountry = Utils.castView(view, R.id.country, "field 'mCountry'", LinearLayout.class);
    view7f090188 = view;
    // The debouncing listener ignores repeated clicks that arrive before it re-arms, so a fast
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mCountryCode = Utils.findRequiredViewAsType(source, R.id.country_code, "field 'mCountryCode'", FontView.class);
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.password_login, "field 'mPasswordLogin' and method 'onClick'");
    target.mPasswordLogin = Utils.castView(view, R.id.password_login, "field 'mPasswordLogin'", FontView.class);
    view7f090534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_code, "field 'mSendCode' and method 'onClick'");
    target.mSendCode = Utils.castView(view, R.id.send_code, "field 'mSendCode'", FontView.class);
    view7f090638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.textView, "field 'title'", FontBoldView.class);
    target.normalView = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'normalView'", ConstraintLayout.class);
    target.lessonCard = Utils.findRequiredViewAsType(source, R.id.lesson_card, "field 'lessonCard'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call throws instead of clearing again.
    this.target = null;

    target.mCountry = null;
    target.mCountryCode = null;
    target.ed_phone = null;
    target.mPasswordLogin = null;
    target.mSendCode = null;
    target.title = null;
    target.normalView = null;
    target.lessonCard = null;

    // Detaching the listeners stops these views from holding the activity through the listener
    // objects.
    view7f090188.setOnClickListener(null);
    view7f090188 = null;
    view7f090534.setOnClickListener(null);
    view7f090534 = null;
    view7f090638.setOnClickListener(null);
    view7f090638 = null;
  }
}
