/*
 * Builds a dialog with a close image, a question label, a text answer field and an enter label,
 * all inflated from one layout when the dialog is constructed. No click handling is attached here,
 * so callers fetch the views through the getters and set their own listeners and text.
 */
package com.lormeno.classoverstudents.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.lormeno.classoverstudents.R;

public class RxDialogEditSureCancel extends RxDialog {

    private EditText answer;
    private FontView question,enter;
    private ImageView img_close;

    public FontView getQuestion() {
        return question;
    }

    public EditText getAnswer() {
        return answer;
    }

    public FontView getEnter() {
        return enter;
    }

    public ImageView getCloseView() {
        return img_close;
    }

    public RxDialogEditSureCancel(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public RxDialogEditSureCancel(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public RxDialogEditSureCancel(Context context) {
        super(context);
        initView();
    }

    public RxDialogEditSureCancel(Activity activity) {
        super(activity);
        initView();
    }

    public RxDialogEditSureCancel(Context context, float alpha, int gravity) {
        super(context, alpha, gravity);
        initView();
    }

    /**
     * Each constructor calls this after the superclass constructor, so getContext() is already
     * usable here. The view fields stay null until it finishes.
     */
    private void initView(){
        View view =  LayoutInflater.from(getContext()).inflate(R.layout.dialog_edittext_sure_false, null);
        img_close= view.findViewById(R.id.img_close);
        question= view.findViewById(R.id.question);
        answer= view.findViewById(R.id.answer);
        enter= view.findViewById(R.id.enter);
        // The views shown to the user are the ones found above, so changes made through the
        // getters appear in the dialog.
        setContentView(view);
    }
}
