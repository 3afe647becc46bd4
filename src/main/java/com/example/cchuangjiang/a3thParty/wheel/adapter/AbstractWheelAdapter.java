package com.example.cchuangjiang.a3thParty.wheel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Item views of a WheelView: inflates itemResource (a plain TextView when 0) and puts
 * getItemText into its itemTextResource TextView (the item view itself when 0).
 */
public abstract class AbstractWheelAdapter {
    protected Context context;
    private final int itemResource;
    private int itemTextResource;

    protected AbstractWheelAdapter(Context context, int itemResource, int itemTextResource) {
        this.context = context;
        this.itemResource = itemResource;
        this.itemTextResource = itemTextResource;
    }

    public void setItemTextResource(int itemTextResource) {
        this.itemTextResource = itemTextResource;
    }

    public abstract int getItemsCount();

    protected abstract CharSequence getItemText(int index);

    public View getItem(int index, View convertView, ViewGroup parent) {
        if (index < 0 || index >= getItemsCount()) return null;
        if (convertView == null) {
            convertView = itemResource == 0 ? new TextView(context)
                    : LayoutInflater.from(context).inflate(itemResource, parent, false);
        }
        View text = itemTextResource == 0 ? convertView : convertView.findViewById(itemTextResource);
        if (text instanceof TextView) ((TextView) text).setText(getItemText(index));
        return convertView;
    }
}
