package com.zalnotra.painttools;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.classroomsdk.common.ToolsType;

/**
 * The popup's colours: a row of the default colours and, for the fountain pen, a row of custom
 * ones. A click chooses a colour and tells the listener.
 */
public class PaintColorView extends LinearLayout {
    /** Set by the popup each time it opens. */
    public boolean isChangeColor;
    private final LinearLayout defaultRow;
    private final LinearLayout customRow;
    private int selectedColor = PaintToolsResourceData.selectColor;
    private ToolsPaintPopupWindow.ToolsPaintListener listener;

    public PaintColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        defaultRow = addRow(PaintToolsResourceData.defaultColorArray);
        customRow = new LinearLayout(context);
    }

    /** A background colour, 0 for none. */
    public void setBackground(int color) {
        setBackgroundColor(color);
    }

    /** Adds the custom colours and shows the shared colour as chosen. */
    public void initCustomColor() {
        if (customRow.getParent() == null) {
            for (String color : PaintToolsResourceData.customColorArray) {
                customRow.addView(swatch(Color.parseColor(color)));
            }
            addView(customRow);
        }
        selectedColor = PaintToolsResourceData.selectColor;
        refresh();
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public String getSelectedColorString() {
        return PaintToolsResourceData.colorString(selectedColor);
    }

    /** frame, anchor and showLeft place the popup; the colours only need the listener. */
    public void setData(RelativeLayout frame, View anchor, boolean showLeft, ToolsPaintPopupWindow.ToolsPaintListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the custom colours or hides them; when they go while one of them is chosen, the first
     * default colour is chosen instead, as the popup does with the shared colour.
     */
    public void showOrHideCustomColor(boolean show, boolean isSwitch, ToolsType type) {
        customRow.setVisibility(show ? VISIBLE : GONE);
        if (!show && !PaintToolsResourceData.isDefaultColor(selectedColor)) {
            selectedColor = Color.parseColor(PaintToolsResourceData.defaultColorArray[0]);
        }
        refresh();
    }

    /** Back to the first default colour. */
    public void cleanDefaultColor() {
        selectedColor = Color.parseColor(PaintToolsResourceData.defaultColorArray[0]);
        PaintToolsResourceData.selectColor = selectedColor;
        refresh();
    }

    private LinearLayout addRow(String[] colors) {
        LinearLayout row = new LinearLayout(getContext());
        for (String color : colors) {
            row.addView(swatch(Color.parseColor(color)));
        }
        addView(row);
        return row;
    }

    private View swatch(final int color) {
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        View view = new View(getContext());
        LayoutParams params = new LayoutParams(size, size);
        params.setMargins(size / 8, size / 8, size / 8, size / 8);
        view.setLayoutParams(params);
        view.setTag(color);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedColor = color;
                refresh();
                if (listener != null) {
                    listener.selectedColor(color);
                }
            }
        });
        return view;
    }

    /** The chosen swatch gets a white ring. */
    private void refresh() {
        for (LinearLayout row : new LinearLayout[]{defaultRow, customRow}) {
            for (int i = 0; i < row.getChildCount(); i++) {
                View view = row.getChildAt(i);
                int color = (Integer) view.getTag();
                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(GradientDrawable.OVAL);
                drawable.setColor(color);
                drawable.setStroke(color == selectedColor ? 4 : 1, color == selectedColor ? Color.WHITE : Color.GRAY);
                view.setBackground(drawable);
            }
        }
    }
}
