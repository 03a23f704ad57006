/*
 * RecyclerView adapter base that holds a context and a list and wires item click and long-click
 * callbacks to each row. Subclasses override bindViewHolder to build holders and bindData to fill
 * rows. When they call super, getInflatView inflates against the parent recorded by
 * bindViewHolder. onBindViewHolder catches any exception from bindData, so one bad row is logged
 * instead of crashing the list. StartActivity uses a one-second guard against double taps.
 */
package com.jason.jlib.base;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jason.jlib.base.callback.OnItemClickListener;
import com.jason.jlib.base.callback.OnItemLongClickListener;

import java.util.List;

public class BaseMVPAdapter<T> extends RecyclerView.Adapter {
    protected Context mContext = null;
    protected List<T> mList = null;
    /**
     * With this constructor mList stays null until setData, and getItemCount reports 0.
     */
    public BaseMVPAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public BaseMVPAdapter(Context mContext, List<T> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * 当适配器中持有的数据源不变的时候，setData则可以不调，
     * 但如果数据源显示更换了，一定要调用setData
     *
     * @param mList
     */
    protected void setData(List mList) {
        // Only the reference is swapped; notifying the RecyclerView of the change is left to the
        // caller.
        this.mList = mList;
    }

    /**
     * 重写onCreateViewHolder不要做任何事情，请在bindViewHolder
     * 规范一下，所有的holder都处理掉了
     */
    ViewGroup parent;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return bindViewHolder(parent, viewType);
    }

    /**
     * Records parent for getInflatView, so an override must call super, or set parent itself,
     * before inflating.
     */
    public RecyclerView.ViewHolder bindViewHolder(ViewGroup parent, int viewType) {
        this.parent = parent;
        return null;
    }

    /**
     * Inflates with attachToRoot false so the RecyclerView attaches the view itself while the
     * parent's layout params still apply.
     */
    public View getInflatView(int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, parent, false);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Exceptions from subclass binding are printed and swallowed, leaving that row partly
        // bound.
        try {
            bindData(holder, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ##注意：### 宿主adapter重写这个方法做处理
     *
     * @param holder
     * @param position
     */
    protected void bindData(final RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // position is the value captured at bind time, so the item passed is mList at
                    // that index when the click happens.
                    listener.onItemClick(v, mList.get(position), position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickListener != null) {
                    longClickListener.onItemLongClick(v, mList.get(position), position);
                }
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }

    public OnItemClickListener listener;
    public OnItemLongClickListener longClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (null != mList) {
            return mList.size();
        } else {
            return 0;
        }
    }

    /**
     * The intent is started only if isFastDoubleClick says this tap is not within one second of
     * the last accepted one.
     */
    public void StartActivity(Intent intent) {
        if (!isFastDoubleClick()) {
            mContext.startActivity(intent);
        }
    }

    private long lastClickTime;

    /**
     * 是否限制快速点击
     */
    private boolean clickLimit = true;

    public boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // lastClickTime advances only on an accepted tap: accept at t=5000, tap at t=5800 is
        // rejected (800 ≤ 1000), tap at t=6100 is accepted. The first call compares with 0, so it
        // is always accepted.
        if (timeD > 1000) {
            lastClickTime = time;
        }
        // With the limit off, only a negative gap, meaning the clock went backwards, counts as a
        // repeat.
        if (clickLimit) {
            if (timeD <= 1000) {//重复点击时间为1秒
                return true;
            }
        } else {
            if (timeD < 0) {//重复点击时间为0秒
                return true;
            }
        }
        return false;
    }
}
