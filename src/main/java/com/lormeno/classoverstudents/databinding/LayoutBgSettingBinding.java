/*
 * Wraps one inflated layout_bg_setting view tree and keeps direct references to its two
 * LinearLayout rows and its sign-out TextView, so callers do not repeat lookups. Both inflate
 * overloads create the tree from R.layout.layout_bg_setting and end in bind, which finds every
 * child by id and builds the holder. The fields are final and set once in the private constructor,
 * so an instance can only come from bind, directly or through inflate.
 */
package com.lormeno.classoverstudents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormeno.classoverstudents.R;

public final class LayoutBgSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDeleteAccount;

  @NonNull
  public final LinearLayout llSupport;

  @NonNull
  public final TextView tvSignOut;

  private LayoutBgSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDeleteAccount, @NonNull LinearLayout llSupport,
      @NonNull TextView tvSignOut) {
    this.rootView = rootView;
    this.llDeleteAccount = llDeleteAccount;
    this.llSupport = llSupport;
    this.tvSignOut = tvSignOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBgSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach fixed at false lets parent supply layout params without adding the
    // view. The add happens below only when asked, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_bg_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBgSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break id still names the first
    // missing child. For example, if ll_support is absent, the exception reports ll_support even
    // though ll_delete_account was found.
    missingId: {
      id = R.id.ll_delete_account;
      LinearLayout llDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteAccount == null) {
        break missingId;
      }

      id = R.id.ll_support;
      LinearLayout llSupport = ViewBindings.findChildViewById(rootView, id);
      if (llSupport == null) {
        break missingId;
      }

      id = R.id.tv_sign_out;
      TextView tvSignOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSignOut == null) {
        break missingId;
      }

      return new LayoutBgSettingBinding((ConstraintLayout) rootView, llDeleteAccount, llSupport,
          tvSignOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
