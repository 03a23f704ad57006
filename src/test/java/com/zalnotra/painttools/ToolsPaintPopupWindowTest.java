/*
 * Opens a ToolsPaintPopupWindow for the pen, the eraser and the font, and clicks entries in its
 * paint-type list, its width list and its colour rows. Each listener call is recorded as a string
 * in heard: a colour string, a paint type name or a width. Each assertion compares what was heard
 * since the last check, then checks PaintToolsResourceData's static state and what reopening the
 * popup for each tool reports.
 */
package com.zalnotra.painttools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.classroomsdk.common.ToolsType;
import com.zalnotra.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ToolsPaintPopupWindowTest {
    /**
     * Filled by the listener and emptied by open and taken, so each assertion sees only the calls
     * made since the previous one.
     */
    private final List<String> heard = new ArrayList<>();
    private View content;

    private final ToolsPaintPopupWindow.ToolsPaintListener listener = new ToolsPaintPopupWindow.ToolsPaintListener() {
        @Override
        public void setSelectedResource(int resId) {
        }

        @Override
        public void selectedColor(int color) {
            heard.add(PaintToolsResourceData.colorString(color));
        }

        @Override
        public void selectedPaintType(ToolsPaintType paintType) {
            heard.add(paintType.name());
        }

        @Override
        public void paintWidth(int width) {
            heard.add(String.valueOf(width));
        }
    };

    /** Opens the popup for a tool and gives what the listener heard. */
    private String open(ToolsPaintPopupWindow popup, View anchor, ToolsType type) {
        // Clears the log first, so the returned string holds only what showing the popup reported.
        heard.clear();
        popup.showPopPen(anchor, 100, 500, type);
        // Running the main looper's pending work lets the popup finish showing before its content
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The content view is taken from the newest popup that Robolectric's shadow application
        // has recorded.
        content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        return taken();
    }

    private String taken() {
        String s = heard.toString();
        heard.clear();
        return s;
    }

    /** Clicks item i of a list or of a colour row. */
    private void click(ViewGroup group, int i) {
        if (group instanceof RecyclerView) {
            // A RecyclerView has no children to click until it has been measured and laid out.
            // Here it gets a width of exactly 400 px and an unspecified height.
            group.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
            group.layout(0, 0, 400, group.getMeasuredHeight());
        }
        group.getChildAt(i).performClick();
    }

    @Test
    public void widthAndColourChoicesReachTheListener() {
        // PaintToolsResourceData keeps these as static fields, so they are reset to known values
        // before the popup reads them.
        PaintToolsResourceData.saveWidthPenPos = 0;
        PaintToolsResourceData.selectColor = 0xFF000000;
        Activity activity = Robolectric.setupActivity(Activity.class);
        Button anchor = new Button(activity);
        activity.setContentView(anchor);
        ToolsPaintPopupWindow popup = new ToolsPaintPopupWindow(activity, false, true, 0);
        popup.setOnToolsListener(listener);

        // On opening, the pen reports its type, then its width, then its colour.
        assertEquals("[fountainPen, 4, #000000]", open(popup, anchor, ToolsType.pen));
        RecyclerView types = content.findViewById(R.id.tk_rv_paint_type);
        RecyclerView widths = content.findViewById(R.id.tk_rv_paint_width);
        PaintColorView colors = content.findViewById(R.id.tk_paint_color_view);
        // Width entry 2 reports 12, and entry 2 of the first colour row reports #ED3E3A.
        click(widths, 2);
        click((ViewGroup) colors.getChildAt(0), 2);
        assertEquals("[12, #ED3E3A]", taken());
        // A custom colour is the fountain pen's only: another pen style goes back to the default.
        click((ViewGroup) colors.getChildAt(1), 0);
        click(types, 2);
        // Picking type entry 2 first reports the colour going back to #000000, then the type line.
        assertEquals("[#9013FE, #000000, line]", taken());
        click((ViewGroup) colors.getChildAt(0), 4);
        popup.dismisspop();
        // The colour picked last is still held in the static state after the popup is dismissed.
        assertEquals("#4A90E2", PaintToolsResourceData.getSelectColorString());

        // Each tool keeps its width; the eraser and the font have no type.
        assertEquals("[10, #4A90E2]", open(popup, anchor, ToolsType.eraser));
        assertEquals("[16, #4A90E2]", open(popup, anchor, ToolsType.font));
        // On reopening, the pen reports fountainPen again even though line was picked, along with
        // the width 12 chosen earlier.
        assertEquals("[fountainPen, 12, #4A90E2]", open(popup, anchor, ToolsType.pen));
    }
}
