package com.lormeno.classoverstudents.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.lormeno.classoverstudents.R;

/**
 * Question dialog with sure and cancel labels (dialog_sure_false). The caller wires both through
 * the getters; the close icon cancels the dialog.
 */
public class RxDialogSureCancel extends RxDialog {

    private View sure, cancel;

    public RxDialogSureCancel(Context context) {
        super(context);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_sure_false, null);
        sure = view.findViewById(R.id.tv_sure);
        cancel = view.findViewById(R.id.tv_cancel);
        view.findViewById(R.id.img_close).setOnClickListener(v -> cancel());
        setContentView(view);
    }

    public View getSureView() {
        return sure;
    }

    public View getCancelView() {
        return cancel;
    }
}
