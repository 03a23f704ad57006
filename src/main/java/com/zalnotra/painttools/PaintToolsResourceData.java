/*
 * Holds the popup's shared state in static fields: the chosen colour as an int, and a saved width
 * position per tool. Colour lists are hex strings parsed with Color.parseColor whenever they are
 * compared. Each call to a list getter builds a fresh PaintTypeBean list, with types given width 0
 * and widths given a null type.
 */
package com.zalnotra.painttools;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * What the pen-tools popup offers and what was chosen: the colour, and the width position of each
 * tool.
 */
public class PaintToolsResourceData {
    /** The colours every tool has; the first is the default. */
    public static String[] defaultColorArray = {"#000000", "#FFFFFF", "#ED3E3A", "#F5A623", "#4A90E2", "#7ED321"};
    /** The colours only the fountain pen has. */
    static String[] customColorArray = {"#9013FE", "#FF69B4", "#8B572A", "#9B9B9B"};

    /**
     * Starts as the first default colour, stored as an opaque ARGB int.
     */
    public static int selectColor = Color.parseColor(defaultColorArray[0]);

    public static int saveWidthPenPos;
    public static int saveWidthFontPos;
    public static int saveWidthFormPos;
    public static int saveWidthEraserPos;

    public static String getSelectColorString() {
        return colorString(selectColor);
    }

    /** #RRGGBB of a colour. */
    static String colorString(int color) {
        // Masking drops the alpha byte so six hex digits remain: 0xFFED3E3A gives "#ED3E3A".
        return String.format("#%06X", color & 0xFFFFFF);
    }

    /** Whether the chosen colour is one of the default colours. */
    public static boolean isDefaultCheck() {
        return isDefaultColor(selectColor);
    }

    static boolean isDefaultColor(int color) {
        for (String c : defaultColorArray) {
            // Compares full ARGB ints, so a colour that matches a default in RGB but has another
            // alpha is not a default.
            if (Color.parseColor(c) == color) {
                return true;
            }
        }
        return false;
    }

    public static List<PaintTypeBean> getPenTypeData() {
        // Builds a new list on each call, in the order the adapter shows the items.
        return types(ToolsPaintType.fountainPen, ToolsPaintType.nitePen, ToolsPaintType.line, ToolsPaintType.arrows);
    }

    public static List<PaintTypeBean> getFormTypeData() {
        return types(ToolsPaintType.hollow_rectangle, ToolsPaintType.solid_rectangle,
                ToolsPaintType.hollow_ellipse, ToolsPaintType.solid_ellipse);
    }

    public static List<PaintTypeBean> getPenWidthData() {
        return widths(4, 8, 12, 16);
    }

    public static List<PaintTypeBean> getFontWidthData() {
        return widths(16, 24, 36, 48);
    }

    public static List<PaintTypeBean> getFormWidthData() {
        return widths(2, 4, 8, 12);
    }

    public static List<PaintTypeBean> getEraserWidthData() {
        return widths(10, 20, 40, 60);
    }

    /**
     * Type items carry width 0, which the adapter ignores because it shows the type's name
     * instead.
     */
    private static List<PaintTypeBean> types(ToolsPaintType... types) {
        List<PaintTypeBean> list = new ArrayList<>();
        for (ToolsPaintType type : types) {
            list.add(new PaintTypeBean(type, 0));
        }
        return list;
    }

    /**
     * Width items carry a null type, which is how the adapter tells them from type items.
     */
    private static List<PaintTypeBean> widths(int... widths) {
        List<PaintTypeBean> list = new ArrayList<>();
        for (int width : widths) {
            list.add(new PaintTypeBean(null, width));
        }
        return list;
    }
}
