package com.lormeno.classoverstudents.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays the items out in one horizontal row, item 0 centred at rest, and scrolls sideways. Every
 * item is taken to be as wide as item 0. After each layout and scroll, every item shown goes to
 * the ItemTransformer with its distance from the centre in item widths (0 centred, ±1 one slot
 * away).
 */
public class GalleryLayoutManager extends RecyclerView.LayoutManager {
    private ItemTransformer mItemTransformer;
    /** Pixels scrolled since item 0 was centred. */
    private int mScrollX;
    private int mItemWidth;

    public interface ItemTransformer {
        void transformItem(GalleryLayoutManager layoutManager, View item, float fraction);
    }

    public void setItemTransformer(ItemTransformer itemTransformer) {
        mItemTransformer = itemTransformer;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) {
            mScrollX = 0;
            return;
        }
        View first = recycler.getViewForPosition(0);
        addView(first);
        measureChildWithMargins(first, 0, 0);
        mItemWidth = Math.max(1, getDecoratedMeasuredWidth(first));
        detachAndScrapView(first, recycler);
        mScrollX = Math.min(mScrollX, (getItemCount() - 1) * mItemWidth);
        fill(recycler);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0) {
            return 0;
        }
        int target = Math.max(0, Math.min(mScrollX + dx, (getItemCount() - 1) * mItemWidth));
        int consumed = target - mScrollX;
        mScrollX = target;
        fill(recycler);
        return consumed;
    }

    /** Lays out the items that overlap the row, then recycles the ones that left it. */
    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int center = getWidth() / 2;
        for (int i = 0; i < getItemCount(); i++) {
            int left = center - mItemWidth / 2 + i * mItemWidth - mScrollX;
            if (left >= getWidth()) {
                break;
            }
            if (left + mItemWidth <= 0) {
                continue;
            }
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int height = getDecoratedMeasuredHeight(child);
            int top = (getHeight() - height) / 2;
            layoutDecorated(child, left, top, left + mItemWidth, top + height);
            if (mItemTransformer != null) {
                mItemTransformer.transformItem(this, child, (left + mItemWidth / 2f - center) / mItemWidth);
            }
        }
        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrap) {
            recycler.recycleView(holder.itemView);
        }
    }
}
