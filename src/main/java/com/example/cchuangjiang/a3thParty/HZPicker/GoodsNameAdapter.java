/*
 * Supplies a filterable dropdown list of goods names. The full list given at construction stays as
 * the source. The filter builds a new list of the names whose keyword contains the typed text, and
 * publishResults swaps that list in as the displayed rows. getCount, getItem and getView all read
 * the displayed list.
 */
package com.example.cchuangjiang.a3thParty.HZPicker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.example.cchuangjiang.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Dropdown of goods-name suggestions; the filter keeps the names containing the typed text.
 */
public class GoodsNameAdapter extends BaseAdapter implements Filterable {
    private final Context context;
    /**
     * Unfiltered list that every filter pass searches. It is the same list object passed to the
     * constructor.
     */
    private final List<SelectGoodsNameActivity.GoodsName> source;
    /**
     * Rows currently shown. It starts as the same list as source and is replaced on each
     * publishResults.
     */
    private List<SelectGoodsNameActivity.GoodsName> results;
    private Filter filter;

    public GoodsNameAdapter(Context context, List<SelectGoodsNameActivity.GoodsName> results) {
        this.context = context;
        this.source = results;
        this.results = results;
    }

    @Override
    public int getCount() {
        // A null list shows no rows instead of throwing.
        return results == null ? 0 : results.size();
    }

    @Override
    public Object getItem(int position) {
        return results.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.port_name_dropdown_item, null);
        }
        ((TextView) convertView.findViewById(R.id.text)).setText(String.valueOf(results.get(position)));
        return convertView;
    }

    @Override
    public Filter getFilter() {
        // The Filter is created lazily once and then reused.
        if (filter == null) {
            filter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    List<SelectGoodsNameActivity.GoodsName> items = new ArrayList<>();
                    // Iterates over a copy of source, because performFiltering runs on a
                    // background thread while the list could change on the main thread.
                    for (SelectGoodsNameActivity.GoodsName item : new ArrayList<>(source)) {
                        // Items with a null keyword are always dropped. A null constraint keeps
                        // every other item, and so does an empty one, since contains("") is true.
                        // The match is case-sensitive: "eel" matches "Steel", but "steel" does
                        // not.
                        if (item != null && item.keyword != null
                                && (constraint == null || item.keyword.contains(constraint))) {
                            items.add(item);
                        }
                    }
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = items;
                    filterResults.count = items.size();
                    return filterResults;
                }

                @Override
                @SuppressWarnings("unchecked")
                protected void publishResults(CharSequence constraint, FilterResults filterResults) {
                    // publishResults runs on the UI thread. An empty result invalidates the list,
                    // which closes the dropdown; otherwise the rows are refreshed.
                    results = (List<SelectGoodsNameActivity.GoodsName>) filterResults.values;
                    if (filterResults.count > 0) notifyDataSetChanged();
                    else notifyDataSetInvalidated();
                }
            };
        }
        return filter;
    }
}
