// Stand-in for the classroom SDK (not to be had): a text view of its own, here the platform's.
package com.zalnotra.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MarqueeTextView extends TextView {
    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
