package com.lormeno.classoverstudents.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.galtania.adapter.AbsAdapter;

import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.widget.MySeekBar;

/**
 * Shows each string item above a MySeekBar in a grid cell, reusing the cell view when one is
 * passed in. Each bind sets a random progress and blocks touches, so the bar only displays a
 * value.
 */
public class AppGridViewAdapter extends AbsAdapter<String> {

    private Context mContext;
    public AppGridViewAdapter(Context ctx) { 
        super(ctx);
        mContext = ctx;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A recycled convertView is reused, and only a missing one is inflated.
        if(view==null){
            view = getInflater().inflate(R.layout.grid_item,parent,false);
        }
        TextView tv = view.findViewById(R.id.textView);
        MySeekBar seekBar = view.findViewById(R.id.seekBar);
        tv.setText(getItem(position));
        // Math.random() * 100 is truncated to 0 to 99, and a new value is drawn on every bind, so
        // a row that is drawn again shows a different bar.
        seekBar.setProgress((int)(Math.random()*100));
        seekBar.setMax(100);
        // 拦截触摸，进度条不可拖动
        seekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch before the seek bar handles it.
                return true;
            }
        });
        return view;
    }
}
