/*
 * RecyclerView adapter that shows each lesson either as a card or as a no-lessons placeholder.
 * getItemViewType sorts items by complete_num and showItem, bindViewHolder inflates the matching
 * layout, and bindData fills only card holders. On a card, is_class of 1 opens the enter button
 * outright. Otherwise the time to start_at and end_at sets the button, its label and the first-row
 * tip. Taps go to the listener inherited from BaseAdapter.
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
import com.lormeno.classoverstudents.adapter.viewholder.ClassRoomLessonsViewHolder;
import com.lormeno.classoverstudents.adapter.viewholder.NoClassViewHolder;
import com.lormeno.classoverstudents.bean.LessonsBean;
import com.lormeno.classoverstudents.util.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ClassRoomLessonsAdapter2 extends BaseAdapter {
    /**
     * Controls the tip on row 0; true until show5min_in_Label turns it off.
     */
    private boolean isShow5Min_in_lable = true;

    /**
     * View type codes returned by getItemViewType and read by bindViewHolder.
     */
    public static final int TYPE_LESSON = 1;
    public static final int TYPE_NO_LESSON = 2;

    public ClassRoomLessonsAdapter2(Context context, List list) {
        super(context, list);
    }

    public ClassRoomLessonsAdapter2(Context context) {
        super(context);
    }

    //在第一个item是否显示5分钟之前就可进入教室标签
    public void show5min_in_Label(boolean is5min){
        isShow5Min_in_lable = is5min;
    }

    @Override
    public RecyclerView.ViewHolder bindViewHolder(ViewGroup parent, int viewType) {
        // Anything but TYPE_LESSON, including a type the base class returns for non-lesson items,
        // gets the placeholder.
        if (viewType == TYPE_LESSON){
            return new ClassRoomLessonsViewHolder(LayoutInflater.from(mContext).inflate(R.layout.grid_item_lessons, parent, false));
        }else {
            return new NoClassViewHolder(LayoutInflater.from(mContext).inflate(R.layout.gird_nolessons_item, parent, false));
        }

    }

    @Override
    public int getItemViewType(int position) {
        if (mList.get(position) instanceof LessonsBean){
            LessonsBean bean = (LessonsBean)mList.get(position);
            // Example: complete_num 0 with showItem true is a lesson card; complete_num 2, or
            // showItem false, is the placeholder.
            return bean.complete_num == 0 && bean.showItem ? TYPE_LESSON : TYPE_NO_LESSON;
        }
        // Entries that are not LessonsBean fall back to the base adapter's view type.
        return super.getItemViewType(position);
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder holder, int position) {
        super.bindData(holder, position);

        // Placeholder holders get nothing beyond the base binding.
        if (holder instanceof ClassRoomLessonsViewHolder){
            final ClassRoomLessonsViewHolder clvh = (ClassRoomLessonsViewHolder) holder;
            if (mList.get(position) instanceof LessonsBean){
                final LessonsBean lessonsBean = (LessonsBean) mList.get(position);

                // Bound first so every card branch, including the always-open one, reports taps.
                clvh.getEnter_room().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap with no listener set does nothing.
                        if (listener != null){
                            listener.onItemClick(v,lessonsBean,position);
                        }
                    }
                });

                // is_class of 1 skips the time checks entirely and sets the label and tip
                // explicitly, since the holder may come from a card that was counting down.
                if (lessonsBean.is_class == 1){ //无论什么时候都可以进入教室
                    clvh.getEnter_room().setBackground(mContext.getResources().getDrawable(R.drawable.bg_get));
                    clvh.getEnter_room().setEnabled(true);
                    clvh.getEnter_room().setTextColor(mContext.getColor(R.color.white));
                    clvh.getTvEnterRoomTips().setText("");
                    clvh.getEnter_room().setText(mContext.getString(R.string.enter_classroom));
                    clvh.getDay().setText(lessonsBean.day);
                    Glide.with(mContext).load(lessonsBean.course_img).into(clvh.getImageView());
                    clvh.getTime().setText(lessonsBean.time);
                    clvh.getFv_title().setText(lessonsBean.course_title);
                } else if (lessonsBean.complete_num == 0 && lessonsBean.showItem) {
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                    Glide.with(mContext).load(lessonsBean.course_img).into(clvh.getImageView());
                    clvh.getFv_title().setText(lessonsBean.course_title);
                    clvh.getDay().setText(lessonsBean.day);
                    clvh.getTime().setText(lessonsBean.time);
                    // A recycled card keeps the last lesson's label and tip until they are set again.
                    clvh.getEnter_room().setText(mContext.getString(R.string.enter_classroom));
                    clvh.getTvEnterRoomTips().setText("");
                    // Time to the start and to the end, in milliseconds judging by the divisors
                    // below; now is first formatted to whole seconds.
                    long diff = Long.parseLong(Utils.dateToStamp(lessonsBean.start_at)) - Long.parseLong(Utils.dateToStamp(formatter.format(new Date())));
                    long diff2 = Long.parseLong(Utils.dateToStamp(lessonsBean.end_at)) - Long.parseLong(Utils.dateToStamp(formatter.format(new Date())));
                    if (diff > 0) {//没开课
                        long days = diff / (1000 * 60 * 60 * 24);
                        long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                        // Example: 47 hours 10 minutes is days 1, hours 23, minute 10, so hour
                        // becomes 47 and the label reads "47 hours 10 mins".
                        long minute = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);

                        long hour = days * 24 + hours;

                        String countdown = hour + " hours " + minute + " mins";

                        Log.e("TAG", "getView: " + countdown);
                        // Within diff > 0 only the 48-hour test can pass; the countdown is then
                        // shown on a disabled button.
                        if (hour > 48 || diff <= 0) {//开课时间大于48小时或小于等于0
                            clvh.getStarts().setVisibility(View.INVISIBLE);
                            clvh.getEnter_room().setBackground(mContext.getResources().getDrawable(R.drawable.bg_enter_room));
                            clvh.getEnter_room().setEnabled(false);
                            clvh.getEnter_room().setText(countdown);
                            clvh.getEnter_room().setTextColor(mContext.getColor(R.color.C_40000000));
                        } else {//开课时间小于48小时
                            // Opens with fewer than 6 whole minutes left; the label stays as reset
                            // above.
                            if (hour == 0 && minute <= 5) {
                                clvh.getEnter_room().setBackground(mContext.getResources().getDrawable(R.drawable.bg_get));
                                clvh.getEnter_room().setEnabled(true);
                                clvh.getEnter_room().setTextColor(mContext.getColor(R.color.white));
                                clvh.getTvEnterRoomTips().setText("");
                            } else {
                                clvh.getEnter_room().setBackground(mContext.getResources().getDrawable(R.drawable.bg_enter_room));
                                clvh.getEnter_room().setEnabled(false);
                                clvh.getEnter_room().setText(countdown);
                                clvh.getEnter_room().setTextColor(mContext.getColor(R.color.C_40000000));
                                // The tip needs both the first row and the flag.
                                if (position == 0 && isShow5Min_in_lable){
                                    clvh.getTvEnterRoomTips().setText("Enter 5 mins Before Class Start");
                                }
                            }

                        }
                    } else {//开课了
                        // Once started, the button stays enabled until end_at, then greys out;
                        // both cases keep the reset label.
                        if (diff2 > 0) {//没下课
                            clvh.getEnter_room().setBackground(mContext.getResources().getDrawable(R.drawable.bg_get));
                            clvh.getEnter_room().setEnabled(true);
                            clvh.getEnter_room().setTextColor(mContext.getColor(R.color.white));
                        } else {//下课了
                            clvh.getEnter_room().setBackground(mContext.getResources().getDrawable(R.drawable.bg_enter_room));
                            clvh.getEnter_room().setEnabled(false);
                            clvh.getEnter_room().setTextColor(mContext.getColor(R.color.C_40000000));
                        }

                    }
                }
            }
        }
    }

    /**
     * Typed with ClassRoomLessonsAdapter's callback, so callers pass that adapter's interface, not
     * the one declared below.
     */
    private ClassRoomLessonsAdapter.onItemEnterListener mOnItemEnterListener;

    public void setOnItemEnterClickListener(ClassRoomLessonsAdapter.onItemEnterListener onItemEnterListener) {
        mOnItemEnterListener = onItemEnterListener;
    }

    /**
     * Callback taking a row position, with the same shape as
     * ClassRoomLessonsAdapter.onItemEnterListener.
     */
    public interface onItemEnterListener {
        public void onEnterClick(int position);
    }
}
