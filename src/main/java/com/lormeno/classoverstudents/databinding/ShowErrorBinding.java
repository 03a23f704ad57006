/*
 * Binds show_error, resolving eight children under a ConstraintLayout root: four FontView fields
 * (confirm, settingNetwork, textView17, tokenMsg), a LinearLayout, and three plain View fields.
 * The inflate overloads build the tree from R.layout.show_error and end in bind. bind checks the
 * ids in field order and throws on the first one that is absent, so a holder exists only when all
 * eight were found.
 */
package com.lormeno.classoverstudents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.widget.FontView;

public final class ShowErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontView confirm;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FontView settingNetwork;

  @NonNull
  public final FontView textView17;

  @NonNull
  public final FontView tokenMsg;

  /**
   * Typed as plain View, so bind accepts any view class carrying R.id.view, and callers get no
   * widget-specific methods from it; the same holds for view1 and view17.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view17;

  /**
   * Private, so instances come only from bind, which passes an argument only after its lookup
   * returned non-null.
   */
  private ShowErrorBinding(@NonNull ConstraintLayout rootView, @NonNull FontView confirm,
      @NonNull LinearLayout linearLayout, @NonNull FontView settingNetwork,
      @NonNull FontView textView17, @NonNull FontView tokenMsg, @NonNull View view,
      @NonNull View view1, @NonNull View view17) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.linearLayout = linearLayout;
    this.settingNetwork = settingNetwork;
    this.textView17 = textView17;
    this.tokenMsg = tokenMsg;
    this.view = view;
    this.view1 = view1;
    this.view17 = view17;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.show_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowErrorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: confirm, linearLayout, setting_network, textView17, token_msg,
    // view, view1, view17. If both token_msg and view17 are missing, only token_msg is reported,
    // because the block exits at the first null.
    missingId: {
      id = R.id.confirm;
      FontView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.setting_network;
      FontView settingNetwork = ViewBindings.findChildViewById(rootView, id);
      if (settingNetwork == null) {
        break missingId;
      }

      id = R.id.textView17;
      FontView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.token_msg;
      FontView tokenMsg = ViewBindings.findChildViewById(rootView, id);
      if (tokenMsg == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view17;
      View view17 = ViewBindings.findChildViewById(rootView, id);
      if (view17 == null) {
        break missingId;
      }

      return new ShowErrorBinding((ConstraintLayout) rootView, confirm, linearLayout,
          settingNetwork, textView17, tokenMsg, view, view1, view17);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
