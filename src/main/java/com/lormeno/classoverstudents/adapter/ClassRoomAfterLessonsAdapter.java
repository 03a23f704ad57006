/*
 * Fills grid cells with lesson details and an enter-classroom button whose state depends on the
 * time left before the lesson starts. getView reuses cached holders and fills the text and course
 * image. It then computes the milliseconds from now until start_at and chooses one of three button
 * states. A tap on the button is passed by position to the onItemEnterListener set through
 * setOnItemEnterClickListener.
 */
package com.lormeno.classoverstudents.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.galtania.adapter.AbsAdapter;

import com.bumptech.glide.Glide;
import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.bean.LessonsBean;
import com.lormeno.classoverstudents.util.Utils;
import com.lormeno.classoverstudents.widget.FontBoldView;
import com.lormeno.classoverstudents.widget.FontView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ClassRoomAfterLessonsAdapter extends AbsAdapter<LessonsBean> {
    private Context mContext;
    private onItemEnterListener mOnItemEnterListener;

    public ClassRoomAfterLessonsAdapter(Context ctx) {
        super(ctx);
        mContext = ctx;
    }

    public void setOnItemEnterClickListener(onItemEnterListener onItemEnterListener) {
        this.mOnItemEnterListener = onItemEnterListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder vh;
        // Views are looked up once per new cell and cached in its tag; recycled cells read them
        // back.
        if (view == null) {
            vh = new ViewHolder();
            view = getInflater().inflate(R.layout.grid_item_lessons, parent, false);
            vh.lessons = view.findViewById(R.id.lessons);
            vh.message = view.findViewById(R.id.message);
            vh.day = view.findViewById(R.id.day);
            vh.time = view.findViewById(R.id.time);
            vh.enter_room = view.findViewById(R.id.enter_room);
            vh.starts = view.findViewById(R.id.starts);
            vh.title = view.findViewById(R.id.title);
            vh.level_title = view.findViewById(R.id.level_title);
            vh.imageView = view.findViewById(R.id.img_class);
            vh.fv_title = view.findViewById(R.id.fv_title);
            vh.tvEnterTips = view.findViewById(R.id.enter_room_tips);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }
        // Shows progress as lesson number over total, for example "3/10".
        vh.lessons.setText(getItem(position).lesson_no + "/" + getItem(position).total_lessons);
        vh.message.setText(getItem(position).message);
        vh.day.setText(getItem(position).day);
        vh.time.setText(getItem(position).time);
        vh.title.setText(getItem(position).course_title);
        vh.level_title.setText(getItem(position).level_title);
        vh.fv_title.setText(getItem(position).course_title);
        Glide.with(view.getContext()).load(getItem(position).course_img).into(vh.imageView);

        //当前时间
        SimpleDateFormat now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long diff;//毫秒
        diff = Long.parseLong(Utils.dateToStamp(getItem(position).start_at)) - Long.parseLong(Utils.dateToStamp(now.format(new Date())));

        // Splits the time into whole days, hours and minutes. For example, 95,410,000 ms
        // gives day 1, hour 2, min 30, and hourSum 26. Division truncates toward zero, so a
        // negative diff gives parts that are zero or negative.
        long day = diff / (24 * 60 * 60 * 1000);
        long hour = (diff / (60 * 60 * 1000) - day * 24);
        long min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);

        long hourSum = day * 24 + hour;
        String countdown = hourSum + " hours " + min + " mins";
        // Logs the countdown on every bind.
        Log.e("TAG", "getView: " + countdown);
        // The button is disabled and greyed when more than 48 hours remain or when the lesson has
        // started. A recycled row keeps the last lesson's label and tip until they are set again.
        vh.enter_room.setText(R.string.enter_classroom);
        vh.tvEnterTips.setText("");
        if (hourSum > 48 || diff <= 0) {
            vh.starts.setVisibility(View.INVISIBLE);
            vh.enter_room.setBackground(mContext.getResources().getDrawable(R.drawable.bg_enter_room));
            vh.enter_room.setEnabled(false);
            vh.enter_room.setTextColor(mContext.getColor(R.color.C_40000000));
        } else if (hourSum == 0 && min <= 5) {
            vh.enter_room.setBackground(mContext.getResources().getDrawable(R.drawable.bg_get));
            vh.enter_room.setEnabled(true);
            vh.enter_room.setTextColor(mContext.getColor(R.color.white));
            vh.tvEnterTips.setText("");
        } else {
            vh.enter_room.setBackground(mContext.getResources().getDrawable(R.drawable.bg_enter_room));
            vh.enter_room.setEnabled(false);
            // The label becomes the countdown, such as "26 hours 30 mins", and only the first row
            // gets the tip.
            vh.enter_room.setText(countdown);
            vh.enter_room.setTextColor(mContext.getColor(R.color.C_40000000));
            if (position == 0)
                vh.tvEnterTips.setText("Enter 5 mins Before Class Start");
        }

        // Hides starts on every row, whatever state was chosen above.
        vh.starts.setVisibility(View.GONE);
        vh.enter_room.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnItemEnterClickListener must be called first, and taps reach this only while
                // the button is enabled.
                mOnItemEnterListener.onEnterClick(position);
            }
        });
        return view;
    }

    class ViewHolder {
        FontView lessons;
        FontView message;
        FontView day;
        FontView time;
        TextView enter_room;
        FontView starts;
        FontBoldView title;
        FontView level_title;
        FontView fv_title;
        ImageView imageView;
        TextView tvEnterTips;
    }

    /**
     * Receives the position of the lesson whose enter button was tapped.
     */
    public interface onItemEnterListener {
        void onEnterClick(int position);
    }
}
