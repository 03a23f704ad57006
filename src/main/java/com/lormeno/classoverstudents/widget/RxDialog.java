/*
 * Gives each dialog the same window setup whichever of its four constructors is used: no title, a
 * transparent background, a gravity, and a dim amount for the screen behind. The constructors
 * without those arguments use a dim of 0.5 and centred gravity.
 */
package com.lormeno.classoverstudents.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Base of the app's dialogs: no title, a see-through window, centred unless told otherwise;
 * (alpha, gravity) sets how much the screen behind dims and where the dialog sits.
 */
public class RxDialog extends AppCompatDialog {

    public RxDialog(Context context) {
        // Delegates to the four-argument constructor with the defaults.
        this(context, 0.5f, Gravity.CENTER);
    }

    public RxDialog(Context context, int themeResId) {
        super(context, themeResId);
        setUp(0.5f, Gravity.CENTER);
    }

    public RxDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        setUp(0.5f, Gravity.CENTER);
    }

    public RxDialog(Context context, float alpha, int gravity) {
        super(context);
        setUp(alpha, gravity);
    }

    private void setUp(float alpha, int gravity) {
        // Done in the constructor, before any content is set, because window features must be
        // requested before content exists.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(gravity);
        WindowManager.LayoutParams lp = window.getAttributes();
        // dimAmount runs from 0 (no dimming) to 1 (fully dark). It takes effect only once
        // FLAG_DIM_BEHIND is added below.
        lp.dimAmount = alpha;
        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
