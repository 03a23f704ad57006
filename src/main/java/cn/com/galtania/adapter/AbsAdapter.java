/*
 * Base list adapter that keeps one list of rows and a LayoutInflater made from the given Context.
 * getCount, getItem and getItemId all read that list, so subclasses only build the row views and
 * swap data through setDataSource.
 */
package cn.com.galtania.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over a List of T; subclasses make the rows. Null data means an empty list.
 */
public abstract class AbsAdapter<T> extends BaseAdapter {
    private final LayoutInflater inflater;
    private List<T> data = new ArrayList<>();

    public AbsAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public void setDataSource(List<T> data) {
        // The list passed in is kept as the same object, so later edits to it appear after the
        // next notifyDataSetChanged.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row's position, so ids change whenever rows move.
        return position;
    }
}
