/*
 * Wraps one inflated student card that holds three alternative panes: a small card, an enlarged
 * card and an empty placeholder. setData fills the avatar and nickname into both the small and the
 * big pane, or switches to the empty pane when it is given null. select and unSelect then choose
 * which filled pane is visible, so the caller decides what is shown after setting data.
 */
package com.lormeno.classoverstudents.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.bean.DataListBean;

public class StudentView extends RelativeLayout {
    RelativeLayout rootView;
    private static final String TAG = "StudentView";
    TextView name;
    TextView age;
    ImageView picture;
    ConstraintLayout bg;
    TextView nameBig;
    TextView ageBig;
    ImageView pictureBig;
    ConstraintLayout bgBig;
    LinearLayout ll_small, ll_Big, ll_empty;

    public StudentView(Context context) {
        super(context);
        init(context);
    }

    public StudentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StudentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public void init(Context context) {
        // Inflated with this view as parent but not attached, so the layout's params resolve
        // against a RelativeLayout; addView then adds it by hand as the only child.
        View view = LayoutInflater.from(context).inflate(R.layout.add_student_picture_adapter_item, this, false);
        initView(view);
        addView(view);
    }

    private void initView(View view) {
        rootView = view.findViewById(R.id.view);
        name = view.findViewById(R.id.name);
        age = view.findViewById(R.id.age);
        picture = view.findViewById(R.id.picture);
        bg = view.findViewById(R.id.bg);
        nameBig = view.findViewById(R.id.name_big);
        ageBig = view.findViewById(R.id.age_big);
        pictureBig = view.findViewById(R.id.picture_big);
        bgBig = view.findViewById(R.id.bg_big);

        ll_small = view.findViewById(R.id.small);
        ll_Big = view.findViewById(R.id.big);
        ll_empty = view.findViewById(R.id.ll_empty);

    }

    /**
     * A non-null bean changes no visibility, so after showEmpty the card stays empty until select
     * or unSelect is called.
     */
    public void setData(DataListBean dataListBean) {
        if (dataListBean == null) {
            showEmpty();
            return;
        }
        // Both panes are loaded up front, so switching between small and big needs no new image
        // load.
        Glide.with(getContext()).load(dataListBean.avatar).into(picture);
        Glide.with(getContext()).load(dataListBean.avatar).into(pictureBig);
        name.setText(dataListBean.nickname);
        nameBig.setText(dataListBean.nickname);
    }

    public void showEmpty() {
        ll_small.setVisibility(GONE);
        ll_Big.setVisibility(GONE);
        ll_empty.setVisibility(VISIBLE);

    }

    public void select() {
        ll_small.setVisibility(GONE);
        ll_Big.setVisibility(VISIBLE);
        ll_empty.setVisibility(GONE);
    }

    public void unSelect() {
        ll_small.setVisibility(VISIBLE);
        ll_Big.setVisibility(GONE);
        ll_empty.setVisibility(GONE);
    }
}
