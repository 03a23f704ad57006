/*
 * Binds four views of a settings screen to SettingActivity2.onClick and unbinds them again. The
 * constructor finds each view by id, keeps it in a field and sets a DebouncingOnClickListener on
 * it that forwards the tapped view to the activity. unbind() detaches those listeners and drops
 * every reference, and it may run only once.
 */
package com.lormeno.classoverstudents.acty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormeno.classoverstudents.R;

public class SettingActivity2_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(), so it also marks whether the bindings are
   * still live.
   */
  private SettingActivity2 target;

  /**
   * Each view field keeps a bound view so that unbind() can remove its listener later.
   */
  private View view7f090341;

  private View view7f090437;

  private View view7f090407;

  private View view7f09086f;

  public SettingActivity2_ViewBinding(SettingActivity2 target) {
    // With no root given, the window's decor view is used, so every id is searched in the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity2_ViewBinding(final SettingActivity2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, so the layout must contain all
    // four views.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f090341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_support, "method 'onClick'");
    view7f090437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delete, "method 'onClick'");
    view7f090407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onClick'");
    view7f09086f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws instead of failing later on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090341.setOnClickListener(null);
    view7f090341 = null;
    view7f090437.setOnClickListener(null);
    view7f090437 = null;
    view7f090407.setOnClickListener(null);
    view7f090407 = null;
    view7f09086f.setOnClickListener(null);
    view7f09086f = null;
  }
}
