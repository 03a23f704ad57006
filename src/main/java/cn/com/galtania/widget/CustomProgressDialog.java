package cn.com.galtania.widget;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A progress dialog of the galtania widgets.
 */
public class CustomProgressDialog extends ProgressDialog {
    public CustomProgressDialog(Context context) {
        super(context);
    }
}
