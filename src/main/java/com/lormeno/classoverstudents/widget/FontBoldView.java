/*
 * A FontView whose text paint draws a synthetic bold, set in both constructors, so it applies
 * however the view is created.
 */
package com.lormeno.classoverstudents.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's text view in bold.
 */
public class FontBoldView extends FontView {
    public FontBoldView(Context context) {
        super(context);
        getPaint().setFakeBoldText(true);
    }

    public FontBoldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getPaint().setFakeBoldText(true);
    }
}
