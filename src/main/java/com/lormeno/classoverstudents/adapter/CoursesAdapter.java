/*
 * ListView adapter for courses. Each row shows the course image, the titles, a read-only lesson
 * progress bar and a nested list of the course's dates. Row views are reused through the holder in
 * their tag. The nested list gets a fresh DateAdapter fed from settingFormatArr on every bind.
 */
package com.lormeno.classoverstudents.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.com.galtania.adapter.AbsAdapter;

import com.bumptech.glide.Glide;
import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.bean.CoursesBean;
import com.lormeno.classoverstudents.widget.FontBoldView;
import com.lormeno.classoverstudents.widget.FontView;
import com.lormeno.classoverstudents.widget.MySeekBar;

public class CoursesAdapter extends AbsAdapter<CoursesBean> {
    /**
     * Replaced on every getView, so it only refers to the row bound last.
     */
    private DateAdapter dateAdapter;
    private Context mContext;

    public CoursesAdapter(Context context) {
        super(context);
        mContext = context;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view = convertView;
        if (convertView == null) {
            holder = new ViewHolder();
            view = getInflater().inflate(R.layout.grid_item_course, parent, false);
            holder.course_img = view.findViewById(R.id.course_img);
            holder.title = view.findViewById(R.id.title);
            holder.level_title = view.findViewById(R.id.level_title);
            holder.listView = view.findViewById(R.id.listView);
            holder.seekBar = view.findViewById(R.id.seekBar);
            view.setTag(holder);
        } else {
            // A reused row has all its fields rebound below, so nothing from the earlier course
            // stays.
            holder = (ViewHolder) view.getTag();
        }
        dateAdapter = new DateAdapter(mContext);
        // A fresh DateAdapter per bind keeps a reused row from showing the previous course's
        // dates.
        holder.listView.setAdapter(dateAdapter);
        dateAdapter.setDataSource(getItem(position).settingFormatArr);

        holder.title.setText(getItem(position).course_title);
        holder.level_title.setText(getItem(position).level_title);
        Glide.with(mContext).load(getItem(position).img).into(holder.course_img);
        // Progress is lessons out of lessons_total, e.g. 4 of 12.
        holder.seekBar.setMax(getItem(position).lessons_total);
        holder.seekBar.setProgress(getItem(position).lessons);
        // 进度条仅用于展示，拦截触摸
        holder.seekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        return view;
    }

    /**
     * View lookups done once per inflated row.
     */
    class ViewHolder {
        ImageView course_img;
        FontBoldView title;
        FontView level_title;
        NoScrollListView listView;
        MySeekBar seekBar;
    }

}
