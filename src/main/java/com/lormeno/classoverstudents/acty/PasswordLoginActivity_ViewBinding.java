/*
 * Connects PasswordLoginActivity's views and click handler by id. ButterKnife.bind(activity) finds
 * this class by name and calls the single-argument constructor, which searches the window's decor
 * view. Each clickable view gets a debouncing listener that forwards to the activity's onClick.
 * unbind undoes this by nulling the fields and removing the listeners.
 */
package com.lormeno.classoverstudents.acty;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormeno.classoverstudents.R;

public class PasswordLoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings have already been released.
   */
  private PasswordLoginActivity target;

  /**
   * Kept only so that unbind can remove their listeners.
   */
  private View hideClickView;
  private View forgotClickView;
  private View loginClickView;
  private View passwordLoginClickView;
  private View countryClickView;

  public PasswordLoginActivity_ViewBinding(PasswordLoginActivity target) {
    // Searches the whole window, so every id must exist in the activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  public PasswordLoginActivity_ViewBinding(final PasswordLoginActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, quoting the field name, if the id is absent or the view has the
    // wrong type. A layout missing any of these ids therefore fails inside onCreate.
    target.mEditPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'mEditPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.hide, "field 'hide' and method 'onClick'");
    target.hide = Utils.castView(view, R.id.hide, "field 'hide'", ImageView.class);
    hideClickView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the re-enable task
    // posted by the previous click has run. This applies across all such listeners, not just this
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgotPassword, "field 'forgotPassword' and method 'onClick'");
    target.forgotPassword = Utils.castView(view, R.id.forgotPassword, "field 'forgotPassword'", TextView.class);
    forgotClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onClick'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", TextView.class);
    loginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.password_login, "field 'pssword_login' and method 'onClick'");
    target.pssword_login = Utils.castView(view, R.id.password_login, "field 'pssword_login'", TextView.class);
    passwordLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.invalidPassword = Utils.findRequiredViewAsType(source, R.id.invalidPassword, "field 'invalidPassword'", TextView.class);
    view = Utils.findRequiredView(source, R.id.country, "field 'mCountry' and method 'onClick'");
    target.mCountry = Utils.castView(view, R.id.country, "field 'mCountry'", LinearLayout.class);
    countryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mCountryCode = Utils.findRequiredViewAsType(source, R.id.country_code, "field 'mCountryCode'", TextView.class);
    target.lay = Utils.findRequiredViewAsType(source, R.id.lay, "field 'lay'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PasswordLoginActivity target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditPassword = null;
    target.hide = null;
    target.forgotPassword = null;
    target.login = null;
    target.ed_phone = null;
    target.pssword_login = null;
    target.invalidPassword = null;
    target.mCountry = null;
    target.mCountryCode = null;
    target.lay = null;

    // Removing the listeners drops their references to the activity, which they reach through the
    // captured target.
    hideClickView.setOnClickListener(null);
    hideClickView = null;
    forgotClickView.setOnClickListener(null);
    forgotClickView = null;
    loginClickView.setOnClickListener(null);
    loginClickView = null;
    passwordLoginClickView.setOnClickListener(null);
    passwordLoginClickView = null;
    countryClickView.setOnClickListener(null);
    countryClickView = null;
  }
}
