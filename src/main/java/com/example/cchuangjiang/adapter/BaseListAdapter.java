/*
 * Adapts a List to Android's BaseAdapter, treating a null list as empty for count and item
 * lookups, while subclasses supply the row views.
 */
package com.example.cchuangjiang.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public class BaseListAdapter<T> extends BaseAdapter {
    public Context context;
    public List<T> list;

    public BaseListAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return (list != null ? list.size() : 0);
    }

    @Override
    public Object getItem(int position) {
        if (list != null && position < list.size())
            return list.get(position);
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, and a position past the end of the list maps to 0.
        return (position < list.size() ? position : 0);
    }

    public List<T> getList() {
        return list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base class supplies no row view, so OrderListAdapter overrides this to build each
        // row.
        return null;
    }
}
