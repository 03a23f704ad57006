/*
 * A RelativeLayout subclass with only the two-argument constructor, which layout inflation calls
 * with the XML attributes.
 */
package com.zalnotra.ui.holder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The root of a video tile.
 */
public class TkVideoRelativeLayout extends RelativeLayout {
    public TkVideoRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
