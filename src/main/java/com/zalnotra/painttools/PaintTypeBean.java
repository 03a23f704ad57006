package com.zalnotra.painttools;

/**
 * One item of the popup's lists: a paint type, or a width.
 */
public class PaintTypeBean {
    public ToolsPaintType toolsPaintType;
    public int width;

    public PaintTypeBean(ToolsPaintType toolsPaintType, int width) {
        this.toolsPaintType = toolsPaintType;
        this.width = width;
    }
}
