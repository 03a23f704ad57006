package com.zalnotra.painttools;

/**
 * The pen styles and the shapes the popup offers.
 */
public enum ToolsPaintType {
    fountainPen, nitePen, line, arrows,
    hollow_rectangle, solid_rectangle, hollow_ellipse, solid_ellipse
}
