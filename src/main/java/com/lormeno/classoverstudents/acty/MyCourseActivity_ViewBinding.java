/*
 * Connects each view id in the course screen's layout to the matching activity field and routes
 * clicks on locklay and classroom_lay to the activity's onClick. A view that is missing or of the
 * wrong type raises an error instead of leaving the field null. unbind reverses all of this once:
 * it clears the fields and listeners, and a second call throws.
 */
package com.lormeno.classoverstudents.acty;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.widget.FontView;
import com.lormeno.classoverstudents.widget.NoScrollGridView;

public class MyCourseActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; setting it to null marks the bindings as cleared.
     */
    private MyCourseActivity target;

    /**
     * The click-bound views are kept so unbind can remove the listeners that were attached to
     * them.
     */
    private View locklayView;

    private View classroomLayView;

    public MyCourseActivity_ViewBinding(MyCourseActivity target) {
        // With no explicit root, views are looked up from the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public MyCourseActivity_ViewBinding(final MyCourseActivity target, View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", FontView.class);
        target.groupHead = Utils.findRequiredViewAsType(source, R.id.group_head, "field 'groupHead'", ImageView.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
        target.nolessonsAll = Utils.findRequiredViewAsType(source, R.id.nolessons_all, "field 'nolessonsAll'", RelativeLayout.class);
        target.gridview2 = Utils.findRequiredViewAsType(source, R.id.gridview2, "field 'gridview2'", NoScrollGridView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", HorizontalScrollView.class);
        // The view is found once and used both for the field (after a cast to LinearLayout) and
        // for the click listener.
        locklayView = Utils.findRequiredView(source, R.id.locklay, "field 'locklay' and method 'onClick'");
        target.locklay = Utils.castView(locklayView, R.id.locklay, "field 'locklay'", LinearLayout.class);
        // The debouncing listener drops rapid repeat taps before forwarding the click to the
        // shared onClick, which switches on the view id.
        locklayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.classroom = Utils.findRequiredViewAsType(source, R.id.classroom, "field 'classroom'", ImageView.class);
        classroomLayView = Utils.findRequiredView(source, R.id.classroom_lay, "field 'classroomLay' and method 'onClick'");
        target.classroomLay = Utils.castView(classroomLayView, R.id.classroom_lay, "field 'classroomLay'", LinearLayout.class);
        classroomLayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mycourse = Utils.findRequiredViewAsType(source, R.id.mycourse, "field 'mycourse'", ImageView.class);
        target.mycourselay = Utils.findRequiredViewAsType(source, R.id.mycourselay, "field 'mycourselay'", LinearLayout.class);
        target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MyCourseActivity target = this.target;
        // Calling unbind twice is an error, not a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.groupHead = null;
        target.linearLayout = null;
        target.nolessonsAll = null;
        target.gridview2 = null;
        target.scrollView = null;
        target.locklay = null;
        target.classroom = null;
        target.classroomLay = null;
        target.mycourse = null;
        target.mycourselay = null;
        target.bottom = null;

        // Removing the listeners stops them from keeping a reference to the activity after unbind.
        locklayView.setOnClickListener(null);
        locklayView = null;
        classroomLayView.setOnClickListener(null);
        classroomLayView = null;
    }
}
