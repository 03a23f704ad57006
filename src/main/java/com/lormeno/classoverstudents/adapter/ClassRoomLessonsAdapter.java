/*
 * Builds ListView rows for lessons. A lesson that passes the layout test gets a card whose enter
 * button state comes from how far now is from start_at and end_at; any other lesson gets the plain
 * no-lessons view. A click on the enter button reports the row position to the listener given
 * through setOnItemEnterClickListener. The button's look, label and the first-row tip are all
 * decided in one pass while the card is built.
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

/**
 * ListView adapter over LessonsBean. It picks between the lesson card and the no-lessons layout
 * and binds the row only when a row view is created, so it creates one for every row.
 */
public class ClassRoomLessonsAdapter extends AbsAdapter<LessonsBean> {
    /**
     * Kept for resource and color lookups while binding.
     */
    private Context mContext;

    public ClassRoomLessonsAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view = convertView;
        if (convertView == null) {
            holder = new ViewHolder();
            // Only lessons with complete_num of 0 that are marked showItem get the card;
            // everything else falls to the no-lessons layout.
            if (getItem(position).complete_num == 0 && getItem(position).showItem) {
                view = getInflater().inflate(R.layout.grid_item_lessons, parent, false);
                holder.lessons = view.findViewById(R.id.lessons);
                holder.message = view.findViewById(R.id.message);
                holder.day = view.findViewById(R.id.day);
                holder.time = view.findViewById(R.id.time);
                holder.enter_room = view.findViewById(R.id.enter_room);// 进入教室
                holder.starts = view.findViewById(R.id.starts);
                holder.title = view.findViewById(R.id.title);
                holder.fv_title = view.findViewById(R.id.fv_title);
                holder.level_title = view.findViewById(R.id.level_title);

                // Shown as progress, e.g. lesson_no 3 of total_lessons 10 reads "3/10".
                holder.lessons.setText(getItem(position).lesson_no + "/" + getItem(position).total_lessons);

                holder.day.setText(getItem(position).day);
                holder.time.setText(getItem(position).time);
                holder.title.setText(getItem(position).course_title);
                holder.fv_title.setText(getItem(position).course_title);
                holder.level_title.setText(getItem(position).level_title);
                holder.imageView = view.findViewById(R.id.img_class);
                holder.tvEnterRoomTips = view.findViewById(R.id.enter_room_tips);
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Glide.with(view.getContext()).load(getItem(position).course_img).into(holder.imageView);


                // Time left until the lesson starts, from dateToStamp values with now cut to whole
                // seconds.
                long diff = Long.parseLong(Utils.dateToStamp(getItem(position).start_at)) - Long.parseLong(Utils.dateToStamp(formatter.format(new Date())));
                // Time left until the lesson ends; only read once the start has passed.
                long diff2 = Long.parseLong(Utils.dateToStamp(getItem(position).end_at)) - Long.parseLong(Utils.dateToStamp(formatter.format(new Date())));
                if (diff > 0) {//没开课
                    long days = diff / (1000 * 60 * 60 * 24);
                    long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                    // Days, leftover hours and leftover minutes of diff; 3 hours 20 minutes gives
                    // days 0, hours 3, minute 20.
                    long minute = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);

                    long hour = days * 24 + hours;

                    String countdown = hour + " hours " + minute + " mins";

                    Log.e("TAG", "getView: " + countdown);
                    // Because diff is positive in this branch, only 49 or more whole hours left
                    // disables the button, with the countdown as its label.
                    if (hour > 48 || diff <= 0) {//开课时间大于48小时或小于等于0
                        holder.starts.setVisibility(View.INVISIBLE);
                        holder.enter_room.setBackground(mContext.getResources().getDrawable(R.drawable.bg_enter_room));
                        holder.enter_room.setEnabled(false);
                        holder.enter_room.setText(countdown);
                        holder.enter_room.setTextColor(mContext.getColor(R.color.C_40000000));
                    } else {//开课时间小于48小时
                        // Enabled when fewer than 6 whole minutes remain, as minute is truncated;
                        // with 3 hours 20 minutes left the next branch shows "3 hours 20 mins"
                        // instead.
                        if (hour == 0 && minute <= 5) {
                            holder.enter_room.setBackground(mContext.getResources().getDrawable(R.drawable.bg_get));
                            holder.enter_room.setEnabled(true);
                            holder.enter_room.setTextColor(mContext.getColor(R.color.white));
                            holder.tvEnterRoomTips.setText("");
                        } else {
                            holder.enter_room.setBackground(mContext.getResources().getDrawable(R.drawable.bg_enter_room));
                            holder.enter_room.setEnabled(false);
                            holder.enter_room.setText(countdown);
                            holder.enter_room.setTextColor(mContext.getColor(R.color.C_40000000));
                            // Only the top row carries the tip.
                            if (position == 0){
                                holder.tvEnterRoomTips.setText("Enter 5 mins Before Class Start");
                            }
                        }

                    }
                } else {//开课了
                    // Between start and end the button is live; once end_at is reached it is
                    // greyed out. In both cases the label stays as the freshly inflated layout has
                    // it.
                    if (diff2 > 0) {//没下课
                        holder.enter_room.setBackground(mContext.getResources().getDrawable(R.drawable.bg_get));
                        holder.enter_room.setEnabled(true);
                        holder.enter_room.setTextColor(mContext.getColor(R.color.white));
                    } else {//下课了
                        holder.enter_room.setBackground(mContext.getResources().getDrawable(R.drawable.bg_enter_room));
                        holder.enter_room.setEnabled(false);
                        holder.enter_room.setTextColor(mContext.getColor(R.color.C_40000000));
                    }

                }

                // position is fixed when this row is built, which holds because a row view is
                // never rebound to another position.
                holder.enter_room.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 进入教室
                        mOnItemEnterListener.onEnterClick(position);
                    }
                });

            } else {
                view = getInflater().inflate(R.layout.gird_nolessons_item, parent, false);
            }
            // Both layouts carry a ViewHolder tag. For the no-lessons layout, all of the holder's
            // fields stay null.
            view.setTag(holder);
        } else {
            // A recycled row still shows another lesson, maybe in the other layout: build afresh.
            return getView(position, null, parent);
        }

        return view;
    }

    /**
     * Kept in the row tag; only the lesson layout fills its fields.
     */
    class ViewHolder {
        FontView lessons, message, day, time, completed_num, starts, title, fv_title, level_title;
        ImageView imageView;
        TextView enter_room, tvEnterRoomTips;
    }


    /**
     * Set by the host; the enter button calls it with the tapped row's position.
     */
    private onItemEnterListener mOnItemEnterListener;

    public void setOnItemEnterClickListener(onItemEnterListener onItemEnterListener) {
        mOnItemEnterListener = onItemEnterListener;
    }


    /**
     * Receives the list position of the lesson whose enter button was tapped.
     */
    public interface onItemEnterListener {
        public void onEnterClick(int position);
    }

}
