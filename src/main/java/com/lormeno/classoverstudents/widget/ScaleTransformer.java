/*
 * Shrinks gallery items by their distance from the center, scaling each one about its own
 * midpoint.
 */
package com.lormeno.classoverstudents.widget;

import android.view.View;

public class ScaleTransformer implements GalleryLayoutManager.ItemTransformer{
    private static final String TAG = "CurveTransformer";

    @Override
    public void transformItem(GalleryLayoutManager layoutManager, View item, float fraction) {
        item.setPivotX(item.getWidth() / 2f);
        item.setPivotY(item.getHeight() / 2f);
        // 离中心越远缩得越小
        float scale = 1.0f - Math.abs(fraction) * 0.2f;
        item.setScaleX(scale);
        item.setScaleY(scale);
    }
}
