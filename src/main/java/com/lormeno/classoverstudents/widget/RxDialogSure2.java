/*
 * Shows a feedback dialog with two rows of five face icons, one rating the teacher and one the
 * class, plus a comment field, a skip button and a submit button. Tapping a face stores a score
 * from 1 to 5 for its row, puts every face in that row back to its plain image, and then shows the
 * tapped face's selected image. The submit button turns dark only once both rows have a score.
 * Submit passes the trimmed comment and both scores to the registered OnSubmitListener. Skip
 * dismisses the dialog, but submit does not, so closing after a submit is left to the listener.
 */
package com.lormeno.classoverstudents.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.lormeno.classoverstudents.R;

public class RxDialogSure2 extends RxDialog {
    private static final float DEFAULT_WIDTH_PERCENT = 0.75f;
    /**
     * Zero works as a marker here: a heightRatio equal to it leaves the window height as the
     * layout set it.
     */
    private static final float DEFAULT_HEIGHT_PERCENT = 0.0f;
    ImageView iv_01, iv_02, iv_03, iv_04, iv_05, iv_class_01, iv_class_02, iv_class_03, iv_class_04, iv_class_05;
    EditText et;
    TextView tv_submit;
    /**
     * Score for the teacher row: 0 until a face is tapped, then 1 to 5, taken from the face's
     * index plus one.
     */
    int teacher_score = 0;
    /**
     * Score for the class row, with the same rule as teacher_score that 0 means not yet chosen.
     */
    int class_score = 0;
    /**
     * Set through setOnSubmitListener; while it is null, submit taps do nothing.
     */
    OnSubmitListener onSubmitListener;

    /**
     * The size is set after super.show(). The width is the display width times widthRatio, so 1080
     * px * 0.75 gives 810 px. The height is the display height times heightRatio, so 0.5 on a
     * 1920 px display gives 960 px.
     */
    public void show(float heightRatio, final float widthRatio) {
        super.show();
        Display display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = (int) (display.getWidth() * widthRatio);
        // A heightRatio of 0 skips the height and keeps what the window already had; only the
        // width is overwritten on every call.
        if (heightRatio != DEFAULT_HEIGHT_PERCENT) {
            lp.height = (int) (display.getHeight() * heightRatio);
        }
        this.getWindow().setAttributes(lp);
    }

    public RxDialogSure2(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public RxDialogSure2(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public RxDialogSure2(Context context) {
        super(context);
        initView();
    }


    public RxDialogSure2(Context context, float dimAmount, int gravity) {
        super(context, dimAmount, gravity);
        initView();
    }

    /**
     * Replaces the submit click handler wired in initView, so after this call a submit tap no
     * longer runs the score check or calls the OnSubmitListener.
     */
    public void setSureListener(View.OnClickListener sureListener) {
        tv_submit.setOnClickListener(sureListener);
    }

    /**
     * These four fields are read and written only by the accessor pairs at the end of the class;
     * initView does not assign them.
     */
    private EditText edit_comments;
    private FontView send;
    private SimpleRatingBar star_comments;

    private ImageView img_close;
    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_sure2, null);
        // The dialog's own findViewById below searches this content view, so it can find the
        // buttons only after setContentView has run.
        setContentView(view);

        TextView tv_skip = findViewById(R.id.tv_skip);
        tv_submit = findViewById(R.id.tv_submit);
        et = findViewById(R.id.et);
        iv_01 = view.findViewById(R.id.iv_01);
        iv_02 = view.findViewById(R.id.iv_02);
        iv_03 = view.findViewById(R.id.iv_03);
        iv_04 = view.findViewById(R.id.iv_04);
        iv_05 = view.findViewById(R.id.iv_05);
        iv_class_01 = view.findViewById(R.id.iv_class_01);
        iv_class_02 = view.findViewById(R.id.iv_class_02);
        iv_class_03 = view.findViewById(R.id.iv_class_03);
        iv_class_04 = view.findViewById(R.id.iv_class_04);
        iv_class_05 = view.findViewById(R.id.iv_class_05);

        // Indexes 0 to 4 become scores 1 to 5 and pick the matching selected image, so iv_03 with
        // index 2 stores a score of 3.
        setTeacherFaceListener(iv_01, 0);
        setTeacherFaceListener(iv_02, 1);
        setTeacherFaceListener(iv_03, 2);
        setTeacherFaceListener(iv_04, 3);
        setTeacherFaceListener(iv_05, 4);
        setClassFaceListener(iv_class_01, 0);
        setClassFaceListener(iv_class_02, 1);
        setClassFaceListener(iv_class_03, 2);
        setClassFaceListener(iv_class_04, 3);
        setClassFaceListener(iv_class_05, 4);
        tv_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both scores must be nonzero, so a submit before both rows are rated is silently
                // ignored; the comment may still be empty after trimming.
                if (teacher_score != 0 && class_score != 0 && onSubmitListener != null) {
                    onSubmitListener.onSubmit(et.getText().toString().trim(), teacher_score, class_score);
                }
            }
        });
    }



    public void setOnSubmitListener(OnSubmitListener onSubmitListener) {
        this.onSubmitListener = onSubmitListener;
    }

    /**
     * Holds the row logic for the teacher faces; every icon gets the same handler shape, and index
     * sets both the score and the highlighted image.
     */
    public void setTeacherFaceListener(final ImageView iv, final int index) {
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping iv_04 (index 3) stores 4; tapping another face later simply overwrites
                // the score.
                teacher_score = index + 1;
                // Resets all five teacher faces so that only the face set by the switch below ends
                // up highlighted.
                clearTeacherFaces();
                // teacher_score was just set to at least 1, so which background is used depends on
                // class_score alone.
                if (teacher_score != 0 && class_score != 0) {
                    tv_submit.setBackgroundResource(R.drawable.shape_black_roud);
                } else {
                    tv_submit.setBackgroundResource(R.drawable.shape_light_gray);
                }
                // An index outside 0 to 4 still stores a score but leaves the face at its plain
                // image.
                switch (index) {
                    case 0:
                        iv.setImageResource(R.mipmap.emo_01_selected);
                        break;
                    case 1:
                        iv.setImageResource(R.mipmap.emo_02_selected);
                        break;
                    case 2:
                        iv.setImageResource(R.mipmap.emo_03_selected);
                        break;
                    case 3:
                        iv.setImageResource(R.mipmap.emo_04_selected);
                        break;
                    case 4:
                        iv.setImageResource(R.mipmap.emo_05_selected);
                        break;
                }
            }
        });
    }

    /**
     * Same rules as setTeacherFaceListener, but for the class row and class_score. Here the reset
     * runs before the score is stored, which gives the same result.
     */
    public void setClassFaceListener(final ImageView iv, final int index) {
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearClassFaces();
                class_score = index + 1;
                if (teacher_score != 0 && class_score != 0) {
                    tv_submit.setBackgroundResource(R.drawable.shape_black_roud);
                } else {
                    tv_submit.setBackgroundResource(R.drawable.shape_light_gray);
                }
                switch (index) {
                    case 0:
                        iv.setImageResource(R.mipmap.emo_01_selected);
                        break;
                    case 1:
                        iv.setImageResource(R.mipmap.emo_02_selected);
                        break;
                    case 2:
                        iv.setImageResource(R.mipmap.emo_03_selected);
                        break;
                    case 3:
                        iv.setImageResource(R.mipmap.emo_04_selected);
                        break;
                    case 4:
                        iv.setImageResource(R.mipmap.emo_05_selected);
                        break;
                }
            }
        });
    }

    /**
     * Changes the images only; teacher_score keeps its value.
     */
    public void clearTeacherFaces() {
        iv_01.setImageResource(R.mipmap.emo_01);
        iv_02.setImageResource(R.mipmap.emo_02);
        iv_03.setImageResource(R.mipmap.emo_03);
        iv_04.setImageResource(R.mipmap.emo_04);
        iv_05.setImageResource(R.mipmap.emo_05);
    }

    public void clearClassFaces() {
        iv_class_01.setImageResource(R.mipmap.emo_01);
        iv_class_02.setImageResource(R.mipmap.emo_02);
        iv_class_03.setImageResource(R.mipmap.emo_03);
        iv_class_04.setImageResource(R.mipmap.emo_04);
        iv_class_05.setImageResource(R.mipmap.emo_05);
    }

    /**
     * Receives the trimmed comment text and both scores, each from 1 to 5, once submit passes its
     * check.
     */
    public interface OnSubmitListener {
        void onSubmit(String content, int teacher_score, int class_score);
    }


    public SimpleRatingBar getStar_comments() {
        return star_comments;
    }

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
