/*
 * Callback for a tapped row, given its view, its item and its position.
 */
package com.jason.jlib.base.callback;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, Object item, int position);
}
