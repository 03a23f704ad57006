/*
 * Dialog with no title bar that shows the loading layout; touches outside don't close it, but the
 * back key still can, because only touch-outside cancelling is switched off.
 */
package com.jason.jlib.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.jason.jlib.R;

/**
 * A spinner (layout loading) shown while something loads.
 */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
        // requestWindowFeature must run before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.loading);
        setCanceledOnTouchOutside(false);
    }
}
