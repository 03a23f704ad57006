/*
 * Row holder that keeps its item view and one untyped data object for the row.
 */
package com.jason.jlib.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseMVPViewHolder extends RecyclerView.ViewHolder {
    protected View view;
    public BaseMVPViewHolder(View itemView) {
        super(itemView);
        // The item view is kept again in the view field, which getView returns.
        view = itemView;
    }
    private Object data;

    public void setData(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
    public View getView() {
        return view;
    }

}
