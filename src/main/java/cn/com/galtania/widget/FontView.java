/*
 * Text view that adds nothing yet to AppCompatTextView; the two-argument constructor lets XML
 * layouts inflate it.
 */
package cn.com.galtania.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view of the galtania widgets.
 */
public class FontView extends AppCompatTextView {
    public FontView(Context context) {
        super(context);
    }

    public FontView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
