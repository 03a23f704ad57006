/*
 * Defines integer codes 0 to 4 for placing a popup horizontally against an anchor view.
 */
package com.lormeno.classoverstudents.widget.popupwindow;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention drops this annotation after compilation, so it has no effect at runtime.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface HorizontalPosition {
    int CENTER = 0;//视图中心点与anchorView中心点对齐
    int LEFT = 1;//视图中心点与anchorView左边点对齐
    int RIGHT = 2;//视图中心点与anchorView右边点对齐
    int ALIGN_LEFT = 3;//视图左边与anchorView左边对齐
    int ALIGN_RIGHT = 4;//视图右边与anchorView右边对齐
}
