/*
 * Backs a dropdown list of SearchPortNameActivity.SearchPortNameResult items and draws each row as
 * the item's toString text in a recycled port_name_dropdown_item view. Filtering runs through an
 * inner Filter. On first use it snapshots the current list into originalResults. Each query then
 * matches against that snapshot, and publishResults swaps the matched list into results, which
 * getCount, getItem and getView read.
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

public class PortNameAdapter extends BaseAdapter implements Filterable {
    /**
     * The list currently shown. publishResults replaces it wholesale after each filter pass. It
     * may be null, which getCount treats as empty.
     */
    private List<SearchPortNameActivity.SearchPortNameResult> results;
    private Context context;
    private PortNameFilter filter;
    /**
     * Snapshot of the full list, taken on the first filter pass. Later passes search this
     * snapshot, so clearing the query brings back every item.
     */
    private ArrayList<SearchPortNameActivity.SearchPortNameResult> originalResults;

    public PortNameAdapter(Context context, List<SearchPortNameActivity.SearchPortNameResult> results) {
        this.context = context;
        this.results = results;
    }

    @Override
    public int getCount() {
        return results == null ? 0 : results.size();
    }

    @Override
    public Filter getFilter() {
        // Created lazily once and then reused, so every caller shares the same filter.
        if (filter == null) {
            filter = new PortNameFilter();
        }
        return filter;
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
        ViewHolder viewHolder;
        // A new row is inflated and tagged only when there is no recycled view. A recycled view
        // reuses its tagged holder and skips findViewById.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.port_name_dropdown_item, null);
            viewHolder = new ViewHolder();
            viewHolder.textView = (TextView) convertView.findViewById(R.id.text);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        SearchPortNameActivity.SearchPortNameResult result = results.get(position);
        viewHolder.textView.setText(result.toString());
        return convertView;
    }

    static class ViewHolder {
        public TextView textView;
    }

    private class PortNameFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults newFilterResults = new FilterResults();
            if (originalResults == null) {
                originalResults = new ArrayList<SearchPortNameActivity.SearchPortNameResult>(results);
            }
            // A null or empty query returns the whole snapshot.
            if (constraint == null || constraint.length() == 0) {
                newFilterResults.values = originalResults;
                newFilterResults.count = originalResults.size();
            } else {
                // Matching is a case-insensitive substring test. For example, the query "HAI"
                // becomes "hai" and keeps an item whose text is "Shanghai".
                String prefixString = constraint.toString().toLowerCase();
                final ArrayList<SearchPortNameActivity.SearchPortNameResult> filteredItems = originalResults;
                int count = filteredItems.size();

                final ArrayList<SearchPortNameActivity.SearchPortNameResult> newItems = new ArrayList<SearchPortNameActivity.SearchPortNameResult>(count);

                for (int i = 0; i < count; i++) {
                    SearchPortNameActivity.SearchPortNameResult item = filteredItems.get(i);
                    // Null items and items with null text are skipped rather than matched.
                    if (item == null){
                        continue;
                    }
                    if (item.toString() == null ){
                        continue;
                    }
                    if (item.toString().toLowerCase().contains(prefixString)) {
                        newItems.add(item);
                    }
                }
                newFilterResults.values = newItems;
                newFilterResults.count = newItems.size();
            }
            return newFilterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            PortNameAdapter.this.results = (List<SearchPortNameActivity.SearchPortNameResult>) results.values;
            // When there are matches the list refreshes; when there are none the data set is
            // marked invalid.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }


}
