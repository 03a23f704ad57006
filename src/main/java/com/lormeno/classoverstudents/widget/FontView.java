/*
 * A plain AppCompatTextView subclass offering the code and layout-inflation constructors, with
 * FontBoldView built on top of it.
 */
package com.lormeno.classoverstudents.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text view.
 */
public class FontView extends AppCompatTextView {
    public FontView(Context context) {
        super(context);
    }

    public FontView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
