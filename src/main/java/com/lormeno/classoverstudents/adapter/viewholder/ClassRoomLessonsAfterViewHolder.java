/*
 * Holds the views of one lesson row: title, lesson and level text, day, time, start text, the
 * enter-room button with its tip, and an image. The fields are filled by ButterKnife.bind in the
 * BaseViewHolder constructor, which uses the matching _ViewBinding class. The getters hand these
 * views to the code that fills in the row.
 */
package com.lormeno.classoverstudents.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.widget.FontBoldView;
import com.lormeno.classoverstudents.widget.FontView;

public class ClassRoomLessonsAfterViewHolder extends BaseViewHolder {
    /**
     * Fields stay package-private, not private, because the generated binding class assigns them
     * directly from the same package.
     */
    @BindView(R.id.lessons)
    FontView lessons;
    @BindView(R.id.message)
    FontView message;
    @BindView(R.id.title)
    FontBoldView title;
    @BindView(R.id.level_title)
    FontView level_title;
    @BindView(R.id.day)
    FontView day;
    @BindView(R.id.time)
    FontView time;
    @BindView(R.id.starts)
    FontView starts;
    @BindView(R.id.enter_room)
    TextView enter_room;
    /**
     * The field name differs from its id: it binds R.id.img_class.
     */
    @BindView(R.id.img_class)
    ImageView imageView;
    /**
     * Binds R.id.enter_room_tips, the text shown next to the enter_room view.
     */
    @BindView(R.id.enter_room_tips)
    TextView tvEnterTips;
    @BindView(R.id.fv_title)
    FontView fv_title;
    /**
     * All fields are set once super returns, because BaseViewHolder binds during its constructor.
     */
    public ClassRoomLessonsAfterViewHolder(View itemView) {
        super(itemView);
    }

    public FontView getFv_title() {
        return fv_title;
    }

    public FontView getLessons() {
        return lessons;
    }

    public FontView getMessage() {
        return message;
    }

    public FontBoldView getTitle() {
        return title;
    }

    public FontView getLevel_title() {
        return level_title;
    }

    public FontView getDay() {
        return day;
    }

    public FontView getTime() {
        return time;
    }

    public FontView getStarts() {
        return starts;
    }

    public TextView getEnter_room() {
        return enter_room;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public TextView getTvEnterTips() {
        return tvEnterTips;
    }
}
