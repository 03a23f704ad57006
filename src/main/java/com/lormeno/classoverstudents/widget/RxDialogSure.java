/*
 * Presents a feedback dialog whose star rating bar, comment field, send label and close image come
 * from one layout inflated at construction and are exposed through getters and setters. Callers
 * read the rating and text themselves when their send handler fires, because the dialog neither
 * collects nor checks them. Only the send view gets a listener through this class, and any
 * handling of the close image is left to callers.
 */
package com.lormeno.classoverstudents.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.lormeno.classoverstudents.R;

public class RxDialogSure extends RxDialog {

    private SimpleRatingBar star_comments;
    private EditText edit_comments;
    private FontView send;
    private ImageView img_close;


    public RxDialogSure(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public RxDialogSure(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public RxDialogSure(Context context) {
        super(context);
        initView();
    }

    public RxDialogSure(Context context, float alpha, int gravity) {
        super(context, alpha, gravity);
        initView();
    }

    /**
     * Binds to the send field's current view, and a later setSend call does not move a listener
     * that is already attached onto the new view.
     */
    public void setSureListener(View.OnClickListener l){
        send.setOnClickListener(l);
    }

    /**
     * Each constructor calls this after super, so all four fields are filled before any getter or
     * setSureListener can be used.
     */
    private void initView(){
        View view =  LayoutInflater.from(getContext()).inflate(R.layout.dialog_sure, null);
        star_comments= view.findViewById(R.id.star_comments);
        edit_comments= view.findViewById(R.id.edit_comments);
        send=view.findViewById(R.id.send);
        img_close=view.findViewById(R.id.img_close);
        setContentView(view);
    }

    public SimpleRatingBar getStar_comments() {
        return star_comments;
    }

    /**
     * These setters only replace the stored reference and do not put the new view into the
     * dialog's displayed layout.
     */
    public void setStar_comments(SimpleRatingBar star_comments) {
        this.star_comments = star_comments;
    }

    public EditText getEdit_comments() {
        return edit_comments;
    }

    public void setEdit_comments(EditText edit_comments) {
        this.edit_comments = edit_comments;
    }

    public FontView getSend() {
        return send;
    }

    public void setSend(FontView send) {
        this.send = send;
    }

    public ImageView getImg_close() {
        return img_close;
    }

    public void setImg_close(ImageView img_close) {
        this.img_close = img_close;
    }
}
