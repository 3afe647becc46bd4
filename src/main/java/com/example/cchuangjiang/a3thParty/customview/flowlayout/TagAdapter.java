/*
 * Holds the item list for a TagFlowLayout, which asks it for the count, each item and a view per
 * item. The layout registers itself through attach, and notifyDataChanged then asks that layout to
 * rebuild every tag.
 */
package com.example.cchuangjiang.a3thParty.customview.flowlayout;

import android.view.View;

import java.util.Arrays;
import java.util.List;

/**
 * Gives TagFlowLayout one view per item; notifyDataChanged rebuilds the attached layout.
 */
public abstract class TagAdapter<T> {
    private final List<T> datas;
    private TagFlowLayout layout;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public TagAdapter(T[] datas) {
        // Arrays.asList gives a fixed-size list backed by the array, so changes to the array show
        // up on the next rebuild.
        this.datas = Arrays.asList(datas);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public void notifyDataChanged() {
        // Does nothing until setAdapter has attached a layout.
        if (layout != null) layout.changeAdapter();
    }

    void attach(TagFlowLayout layout) {
        this.layout = layout;
    }
}
