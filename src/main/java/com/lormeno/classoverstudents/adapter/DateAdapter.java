/*
 * Fills each date row of a course with its weekday and start_at text. A recycled view is reused,
 * but both text views are looked up again on every call because no holder is kept.
 */
package com.lormeno.classoverstudents.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.com.galtania.adapter.AbsAdapter;

import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.bean.CoursesBean;
import com.lormeno.classoverstudents.widget.FontView;

public class DateAdapter extends AbsAdapter<CoursesBean.Date> {
    private Context mContext;

    public DateAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (convertView == null) {
            view = getInflater().inflate(R.layout.list_item_date, parent, false);
        }
        FontView week = view.findViewById(R.id.week);
        FontView time = view.findViewById(R.id.time);
        week.setText(getItem(position).weekday);
        time.setText(getItem(position).start_at);
        return view;
    }

}
