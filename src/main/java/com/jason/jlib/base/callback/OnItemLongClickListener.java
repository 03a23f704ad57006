/*
 * Callback for a long-pressed row, given its view, its item and its position.
 */
package com.jason.jlib.base.callback;

import android.view.View;

public interface OnItemLongClickListener {
    void onItemLongClick(View view, Object item, int position);
}
