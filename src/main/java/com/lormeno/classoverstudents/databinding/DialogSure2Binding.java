/*
 * Binds the sixteen child views of the dialog_sure2 layout to fields under a RelativeLayout root:
 * an EditText, a RoundImageView, ten ImageViews in two numbered series, two LinearLayouts and two
 * TextViews. inflate creates the tree and delegates to bind, which resolves the ids one by one in
 * declaration order and builds the object only after every lookup succeeds. Each field is final
 * and set once in the constructor, so a binding either has all sixteen views or is never created.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.widget.RoundImageView;

public final class DialogSure2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText et;

  /**
   * A RoundImageView rather than a plain ImageView, so bind needs the view with id iv to be of
   * that type.
   */
  @NonNull
  public final RoundImageView iv;

  /**
   * iv01 through iv05 are bound from ids iv_01 to iv_05, in that order.
   */
  @NonNull
  public final ImageView iv01;

  @NonNull
  public final ImageView iv02;

  @NonNull
  public final ImageView iv03;

  @NonNull
  public final ImageView iv04;

  @NonNull
  public final ImageView iv05;

  /**
   * ivClass01 through ivClass05 come from ids iv_class_01 to iv_class_05.
   */
  @NonNull
  public final ImageView ivClass01;

  @NonNull
  public final ImageView ivClass02;

  @NonNull
  public final ImageView ivClass03;

  @NonNull
  public final ImageView ivClass04;

  @NonNull
  public final ImageView ivClass05;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Takes seventeen parameters in a fixed order. It is private, so bind is its only caller and
   * must pass the views in the same order as the fields.
   */
  private DialogSure2Binding(@NonNull RelativeLayout rootView, @NonNull EditText et,
      @NonNull RoundImageView iv, @NonNull ImageView iv01, @NonNull ImageView iv02,
      @NonNull ImageView iv03, @NonNull ImageView iv04, @NonNull ImageView iv05,
      @NonNull ImageView ivClass01, @NonNull ImageView ivClass02, @NonNull ImageView ivClass03,
      @NonNull ImageView ivClass04, @NonNull ImageView ivClass05, @NonNull LinearLayout ll,
      @NonNull LinearLayout ll2, @NonNull TextView tvSkip, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.et = et;
    this.iv = iv;
    this.iv01 = iv01;
    this.iv02 = iv02;
    this.iv03 = iv03;
    this.iv04 = iv04;
    this.iv05 = iv05;
    this.ivClass01 = ivClass01;
    this.ivClass02 = ivClass02;
    this.ivClass03 = ivClass03;
    this.ivClass04 = ivClass04;
    this.ivClass05 = ivClass05;
    this.ll = ll;
    this.ll2 = ll2;
    this.tvSkip = tvSkip;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSure2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSure2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes resolve against it, while false defers
    // attaching to the branch below.
    View root = inflater.inflate(R.layout.dialog_sure2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSure2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run strictly in sequence and stop at the first null. For example, if iv_03 is
    // absent, et, iv, iv01 and iv02 have been found but are dropped, id holds R.id.iv_03, and the
    // later ids are never checked.
    missingId: {
      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.iv;
      // A view with id iv that is not a RoundImageView makes this assignment throw
      // ClassCastException instead of reaching the null check.
      RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_01;
      ImageView iv01 = ViewBindings.findChildViewById(rootView, id);
      if (iv01 == null) {
        break missingId;
      }

      id = R.id.iv_02;
      ImageView iv02 = ViewBindings.findChildViewById(rootView, id);
      if (iv02 == null) {
        break missingId;
      }

      id = R.id.iv_03;
      ImageView iv03 = ViewBindings.findChildViewById(rootView, id);
      if (iv03 == null) {
        break missingId;
      }

      id = R.id.iv_04;
      ImageView iv04 = ViewBindings.findChildViewById(rootView, id);
      if (iv04 == null) {
        break missingId;
      }

      id = R.id.iv_05;
      ImageView iv05 = ViewBindings.findChildViewById(rootView, id);
      if (iv05 == null) {
        break missingId;
      }

      id = R.id.iv_class_01;
      ImageView ivClass01 = ViewBindings.findChildViewById(rootView, id);
      if (ivClass01 == null) {
        break missingId;
      }

      id = R.id.iv_class_02;
      ImageView ivClass02 = ViewBindings.findChildViewById(rootView, id);
      if (ivClass02 == null) {
        break missingId;
      }

      id = R.id.iv_class_03;
      ImageView ivClass03 = ViewBindings.findChildViewById(rootView, id);
      if (ivClass03 == null) {
        break missingId;
      }

      id = R.id.iv_class_04;
      ImageView ivClass04 = ViewBindings.findChildViewById(rootView, id);
      if (ivClass04 == null) {
        break missingId;
      }

      id = R.id.iv_class_05;
      ImageView ivClass05 = ViewBindings.findChildViewById(rootView, id);
      if (ivClass05 == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // All sixteen lookups have succeeded at this point. The cast to RelativeLayout throws if the
      // layout's root is another type.
      return new DialogSure2Binding((RelativeLayout) rootView, et, iv, iv01, iv02, iv03, iv04, iv05,
          ivClass01, ivClass02, ivClass03, ivClass04, ivClass05, ll, ll2, tvSkip, tvSubmit);
    }
    // Builds the message from the resource name of the last id tried, so the exception text
    // identifies only the first missing view, not all of them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
