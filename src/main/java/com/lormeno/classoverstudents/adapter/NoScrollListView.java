/*
 * Makes a ListView that lays out every row at full height and ignores all touch input, so touches
 * go to whatever view contains it instead of scrolling the list. The height comes from onMeasure;
 * the three touch overrides all return false.
 */
package com.lormeno.classoverstudents.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

public class NoScrollListView extends ListView {
    public NoScrollListView(Context context) {
        super(context);
    }

    public NoScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //进行数据测量
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A MeasureSpec keeps its mode in the top two bits, so Integer.MAX_VALUE >> 2 is the
        // largest size that fits. With AT_MOST, ListView adds up its rows' heights up to this
        // bound, so the list grows to show every row instead of scrolling.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        //调用父类的测量
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    //拦截事件传递
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false without calling super means neither the list nor its rows get the
        // gesture, so rows can't be scrolled or clicked here.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
