/*
 * Binds each LessonsBean in the shared list onto a lesson card and turns the enter-classroom
 * button on or off from the time left before start_at. The card's text fields are filled first.
 * The countdown then decides the button's look, its label and the first-row tip. A click goes to
 * the inherited listener with the bean and its position. Items that are not LessonsBean, and
 * holders of another type, keep only what the base adapter's bindData set.
 */
package com.lormeno.classoverstudents.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jason.jlib.base.BaseAdapter;
import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.adapter.viewholder.ClassRoomLessonsAfterViewHolder;
import com.lormeno.classoverstudents.bean.LessonsBean;
import com.lormeno.classoverstudents.util.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ClassRoomAfterLessonsAdapter2 extends BaseAdapter {
    /**
     * Read only while binding, so a change shows on the next bind of row 0; starts true.
     */
    private boolean isShow5Min_in_lable = true;

    public ClassRoomAfterLessonsAdapter2(Context context, List list) {
        super(context, list);
    }

    public ClassRoomAfterLessonsAdapter2(Context context) {
        super(context);
    }

    //在第一个item是否显示5分钟之前就可进入教室标签
    public void show5min_in_Label(boolean is5min){
        isShow5Min_in_lable = is5min;
    }

    @Override
    public RecyclerView.ViewHolder bindViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same card layout and holder.
        return new ClassRoomLessonsAfterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.grid_item_lessons, parent, false));
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder holder, int position) {
        super.bindData(holder, position);
        if (holder instanceof ClassRoomLessonsAfterViewHolder){
            ClassRoomLessonsAfterViewHolder clvh = (ClassRoomLessonsAfterViewHolder) holder;
            if (mList.get(position) instanceof LessonsBean){
                final LessonsBean lessonsBean = (LessonsBean) mList.get(position);
                clvh.getMessage().setText(lessonsBean.message);
                clvh.getDay().setText(lessonsBean.day);
                clvh.getTime().setText(lessonsBean.time);
                clvh.getTitle().setText(lessonsBean.course_title);
                clvh.getLevel_title().setText(lessonsBean.level_title);
                clvh.getLessons().setText(lessonsBean.lesson_no + "/" + lessonsBean.total_lessons);
                Glide.with(mContext).load(lessonsBean.course_img).into(clvh.getImageView());
                clvh.getFv_title().setText(lessonsBean.course_title);
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // Both instants go through Utils.dateToStamp, and now is first formatted to whole
                // seconds; the divisors below treat diff as milliseconds.
                long diff = Long.parseLong(Utils.dateToStamp(lessonsBean.start_at)) - Long.parseLong(Utils.dateToStamp(formatter.format(new Date())));
                long days = diff / (1000 * 60 * 60 * 24);
                long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                // Splits diff into days, leftover hours and leftover minutes, dropping seconds.
                // Example: diff 90,061,000 gives 1 day, 1 hour, 1 minute.
                long minute = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);

                // Folds the days back into hours, so the example reads "25 hours 1 mins".
                long hour = days * 24 + hours;

                String countdown = hour + " hours " + minute + " mins";

                Log.e("TAG", "getView: " + countdown);
                // A recycled card keeps the last lesson's label and tip until they are set again.
                clvh.getEnter_room().setText(mContext.getString(R.string.enter_classroom));
                clvh.getTvEnterTips().setText("");
                // Lessons that have started or passed, and those at least 49 whole hours away, get
                // a disabled button that keeps the enter-classroom label; 48 hours and some
                // minutes still falls to the countdown.
                if (hour > 48 || diff <= 0) {//开课时间大于48小时或小于等于0
                    clvh.getStarts().setVisibility(View.INVISIBLE);
                    clvh.getEnter_room().setBackground(mContext.getResources().getDrawable(R.drawable.bg_enter_room));
                    clvh.getEnter_room().setEnabled(false);
                    clvh.getEnter_room().setTextColor(mContext.getColor(R.color.C_40000000));
                } else {//开课时间小于48小时
                    // Opens the button once fewer than 6 whole minutes remain, since minute is
                    // truncated: 5 min 59 s gives minute 5.
                    if (hour == 0 && minute <= 5) {
                        clvh.getEnter_room().setBackground(mContext.getResources().getDrawable(R.drawable.bg_get));
                        clvh.getEnter_room().setEnabled(true);
                        clvh.getEnter_room().setTextColor(mContext.getColor(R.color.white));
                        clvh.getTvEnterTips().setText("");
                    } else {
                        clvh.getEnter_room().setBackground(mContext.getResources().getDrawable(R.drawable.bg_enter_room));
                        clvh.getEnter_room().setEnabled(false);
                        clvh.getEnter_room().setText(countdown);
                        clvh.getEnter_room().setTextColor(mContext.getColor(R.color.C_40000000));
                        // Only the first row gets the tip, and only while the flag is on.
                        if (position == 0 && isShow5Min_in_lable){
                            clvh.getTvEnterTips().setText("Enter 5 mins Before Class Start");
                        }
                    }

                }
                // Runs after every branch, so the starts view always ends GONE here, whatever was
                // set above.
                clvh.getStarts().setVisibility(View.GONE);
                clvh.getEnter_room().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is captured at bind time; the listener inherited from
                        // BaseAdapter receives the button view, the bean and that index.
                        listener.onItemClick(v,lessonsBean,position);
                    }
                });
            }
        }
    }
}
