/*
 * Lists saved search criteria as one-line summaries built by
 * GoodSearchHistoryBean.toFormateString, each row with a remove button. Tapping remove drops the
 * entry from the adapter's list and from SharePreferenceUtils storage, then redraws the list.
 */
package com.example.cchuangjiang.home.good;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.adapter.BaseListAdapter;
import com.example.cchuangjiang.home.good.entity.GoodSearchHistoryBean;
import com.example.cchuangjiang.utils.SharePreferenceUtils;

import java.util.List;

public class GoodSearchHistoryAdapter extends BaseListAdapter {

    public GoodSearchHistoryAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);
        HistoryViewHolder historyViewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.good_search_history_listcell, parent, false);
            historyViewHolder = new HistoryViewHolder(convertView);
            convertView.setTag(historyViewHolder);
        } else {
            historyViewHolder = (HistoryViewHolder) convertView.getTag();
        }

        // Every list element must be a GoodSearchHistoryBean for this cast to succeed.
        historyViewHolder.refreshViewData((GoodSearchHistoryBean) list.get(position));
        // The listener is rebuilt on each bind so it captures this row's current position rather
        // than the one it had when first inflated.
        historyViewHolder.removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against a stale position, such as when earlier removals shortened the
                // list before this row was rebound.
                if (list.size() > position) {
                    GoodSearchHistoryBean searchBean = (GoodSearchHistoryBean) list.get(position);
                    // Removes from the in-memory list first, then from storage using the bean read
                    // just before, so both drop the same entry.
                    list.remove(position);
                    SharePreferenceUtils.getIntance(context).removeGoodSearchConditions(searchBean);
                    notifyDataSetChanged();
                }
            }
        });
        return convertView;
    }

    class HistoryViewHolder {

        private TextView cityText;
        private Button removeButton;

        public HistoryViewHolder(View rootView) {
            cityText = rootView.findViewById(R.id.szd);
            removeButton = rootView.findViewById(R.id.history_remove);
        }

        public void refreshViewData(GoodSearchHistoryBean bean) {
            // A null bean leaves the previous summary text in place.
            if (bean != null) {
                String desc = bean.toFormateString();
                cityText.setText(desc);
            }
        }
    }
}
