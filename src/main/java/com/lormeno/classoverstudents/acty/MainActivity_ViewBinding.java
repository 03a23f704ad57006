/*
 * Binds MainActivity's fields to views under a given root and sends clicks on locklay,
 * classroom_lay and mycourselay to MainActivity.onClick through debouncing listeners. The
 * one-argument constructor uses the window's decor view as the root. Only those three views get
 * listeners; the classroom and mycourse images next to them are plain lookups, as are all other
 * fields. Every lookup is required, so the layout must hold all eighteen ids with matching view
 * types. unbind nulls every field, detaches the three listeners and throws if it is called again.
 */
package com.lormeno.classoverstudents.acty;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.widget.FontView;
import com.lormeno.classoverstudents.widget.NoScrollGridView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and serves as the flag that bindings are still live.
   */
  private MainActivity target;

  /**
   * This and the next two fields keep the clickable views so that unbind can remove their
   * listeners.
   */
  private View view7f09047c;

  private View view7f090153;

  private View view7f0904df;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", FontView.class);
    target.groupHead = Utils.findRequiredViewAsType(source, R.id.group_head, "field 'groupHead'", ImageView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", ConstraintLayout.class);
    target.gridview1 = Utils.findRequiredViewAsType(source, R.id.gridview1, "field 'gridview1'", NoScrollGridView.class);
    target.gridview2 = Utils.findRequiredViewAsType(source, R.id.gridview2, "field 'gridview2'", NoScrollGridView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", HorizontalScrollView.class);
    // Found untyped first and then cast, so the same view object can be stored for the listener
    // and for unbind.
    view = Utils.findRequiredView(source, R.id.locklay, "field 'locklay' and method 'onClick'");
    target.locklay = Utils.castView(view, R.id.locklay, "field 'locklay'", LinearLayout.class);
    view7f09047c = view;
    // Debouncing drops repeated clicks that arrive before the listener re-arms, so a quick double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.classroom = Utils.findRequiredViewAsType(source, R.id.classroom, "field 'classroom'", ImageView.class);
    // The listener goes on the classroom_lay container, not on the classroom image bound just
    // above, so taps anywhere in the container count.
    view = Utils.findRequiredView(source, R.id.classroom_lay, "field 'classroomLay' and method 'onClick'");
    target.classroomLay = Utils.castView(view, R.id.classroom_lay, "field 'classroomLay'", LinearLayout.class);
    view7f090153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mycourse = Utils.findRequiredViewAsType(source, R.id.mycourse, "field 'mycourse'", ImageView.class);
    // As with classroom_lay, the click target is the mycourselay container, not the mycourse
    // image.
    view = Utils.findRequiredView(source, R.id.mycourselay, "field 'mycourselay' and method 'onClick'");
    target.mycourselay = Utils.castView(view, R.id.mycourselay, "field 'mycourselay'", LinearLayout.class);
    view7f0904df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", RelativeLayout.class);
    target.todayLay = Utils.findRequiredViewAsType(source, R.id.today_lay, "field 'todayLay'", LinearLayout.class);
    target.after_lay = Utils.findRequiredViewAsType(source, R.id.after_lay, "field 'after_lay'", LinearLayout.class);
    target.nolessonsAll = Utils.findRequiredViewAsType(source, R.id.nolessons_all, "field 'nolessonsAll'", RelativeLayout.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.rl_loading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rl_loading'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.groupHead = null;
    target.linearLayout = null;
    target.gridview1 = null;
    target.gridview2 = null;
    target.scrollView = null;
    target.locklay = null;
    target.classroom = null;
    target.classroomLay = null;
    target.mycourse = null;
    target.mycourselay = null;
    target.bottom = null;
    target.todayLay = null;
    target.after_lay = null;
    target.nolessonsAll = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.rl_loading = null;

    // Removing the listeners after the fields are cleared means these views no longer reference
    // the activity through their listener objects.
    view7f09047c.setOnClickListener(null);
    view7f09047c = null;
    view7f090153.setOnClickListener(null);
    view7f090153 = null;
    view7f0904df.setOnClickListener(null);
    view7f0904df = null;
  }
}
