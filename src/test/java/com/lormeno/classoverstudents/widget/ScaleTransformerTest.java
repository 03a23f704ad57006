/*
 * Builds a five-item RecyclerView gallery in a Robolectric activity, driven by a
 * GalleryLayoutManager with a ScaleTransformer, and lays it out at exactly 300 by 100 px. It then
 * reads item positions and scales from the layout manager before and after horizontal scrolls. The
 * asserted numbers show that a centred item has scale 1, an item one width (100 px) away has 0.8,
 * and an item half a width away has 0.9.
 */
package com.lormeno.classoverstudents.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScaleTransformerTest {

    /** Five 100 px items in a 300 px gallery: the centred one is full size, the others shrink with distance. */
    @Test
    public void galleryScalesItemsByTheirDistanceFromTheCentre() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView gallery = new RecyclerView(activity);
        GalleryLayoutManager layoutManager = new GalleryLayoutManager();
        layoutManager.setItemTransformer(new ScaleTransformer());
        gallery.setLayoutManager(layoutManager);
        gallery.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = new View(parent.getContext());
                // Every item is a fixed 100 by 80 px, so in a 300 px wide gallery one item width
                // is exactly a third of the view.
                item.setLayoutParams(new RecyclerView.LayoutParams(100, 80));
                return new RecyclerView.ViewHolder(item) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 5;
            }
        });
        // Measuring and laying out by hand at exact sizes fixes the gallery at 300 by 100 px, so
        // every position asserted below follows from those numbers.
        activity.setContentView(gallery, new ViewGroup.LayoutParams(300, 100));
        gallery.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        gallery.layout(0, 0, 300, 100);

        View first = layoutManager.findViewByPosition(0);
        // The centred item starts at (300 - 100) / 2 = 100 px, and its pivot sits at half its 100
        // px width.
        assertEquals(100, first.getLeft());
        assertEquals(1.0f, first.getScaleX(), 0.001f);
        assertEquals(50f, first.getPivotX(), 0.001f);
        assertEquals(0.8f, layoutManager.findViewByPosition(1).getScaleY(), 0.001f);
        // Item 2 would start at 300 px, the right edge of the gallery, so the layout manager gives
        // no view for it.
        assertNull(layoutManager.findViewByPosition(2));

        gallery.scrollBy(50, 0);
        // After 50 px, items 0 and 1 are each half a width from the centre, so both get the same
        // scale.
        assertEquals(0.9f, layoutManager.findViewByPosition(0).getScaleX(), 0.001f);
        assertEquals(0.9f, layoutManager.findViewByPosition(1).getScaleX(), 0.001f);
        gallery.scrollBy(150, 0);
        // In all, 200 px has been scrolled, two item widths. Item 2 is now centred, and item 0
        // would end at 0 px, so it has no view.
        assertNull(layoutManager.findViewByPosition(0));
        assertEquals(1.0f, layoutManager.findViewByPosition(2).getScaleX(), 0.001f);

        gallery.scrollBy(10000, 0);
        // An overlong scroll stops with the last item centred at the same 100 px start as the
        // first item had.
        assertEquals(1.0f, layoutManager.findViewByPosition(4).getScaleX(), 0.001f);
        assertEquals(100, layoutManager.findViewByPosition(4).getLeft());
    }
}
