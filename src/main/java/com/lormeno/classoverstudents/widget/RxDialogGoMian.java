/*
 * Shows a dialog from its own layout whose only referenced view, the send label, is exposed so
 * callers can attach a confirm handler.
 */
package com.lormeno.classoverstudents.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import com.lormeno.classoverstudents.R;

public class RxDialogGoMian extends RxDialog {

    private FontView send;

    public RxDialogGoMian(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public RxDialogGoMian(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public RxDialogGoMian(Context context) {
        super(context);
        initView();
    }

    public RxDialogGoMian(Context context, float alpha, int gravity) {
        super(context, alpha, gravity);
        initView();
    }

    /**
     * Attaches the handler to whatever view the send field holds at call time, so calling setSend
     * first changes which view receives it.
     */
    public void setSureListener(View.OnClickListener l){
        send.setOnClickListener(l);
    }

    /**
     * Inflates without a parent and keeps only the send view; the rest of the layout is displayed
     * but never referenced.
     */
    private void initView(){
        View view =  LayoutInflater.from(getContext()).inflate(R.layout.dialog_go_mian, null);
        send= view.findViewById(R.id.send);

        setContentView(view);
    }

    public FontView getSend() {
        return send;
    }

    public void setSend(FontView send) {
        this.send = send;
    }
}
