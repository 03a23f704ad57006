/*
 * Builds each item as a centred white TextView in code and binds it to a PaintTypeBean, showing
 * the type's name when one is set and otherwise the width. currentPosition marks the highlighted
 * item; a click moves it there, rebinds all items, then tells the listener. setCurrentPosition
 * only stores the index, so the list must be refreshed for the change to show.
 */
package com.zalnotra.painttools;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A row of paint types or widths; the current one is highlighted, and a click selects it and tells
 * the listener.
 */
public class PaintToolsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private List<PaintTypeBean> data;
    /**
     * Starts at 0, so the first item is highlighted until changed.
     */
    private int currentPosition;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(PaintToolsAdapter adapter, View view, int position);
    }

    public PaintToolsAdapter(Context context, List<PaintTypeBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setCurrentPosition(int position) {
        currentPosition = position;
    }

    public void updateData(List<PaintTypeBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setMinHeight((int) (32 * context.getResources().getDisplayMetrics().density));
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        PaintTypeBean bean = data.get(position);
        TextView view = (TextView) holder.itemView;
        // Width beans carry a null type, so a bean (null, 8) shows "8".
        view.setText(bean.toolsPaintType != null ? bean.toolsPaintType.name() : String.valueOf(bean.width));
        view.setBackgroundColor(position == currentPosition ? 0xFF4A90E2 : Color.TRANSPARENT);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than taken from the bound position,
                // which can be stale after the list changes.
                int position = holder.getAdapterPosition();
                currentPosition = position;
                // Rebinds every item so the old highlight is cleared and the new one drawn.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onItemClick(PaintToolsAdapter.this, v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return data == null ? 0 : data.size();
    }
}
