/*
 * Shows saved trade search history in a list, one row per TradeHistoryEntity, and lets the user
 * delete a row. getView reuses each row through a ViewHolder kept as the view tag and fills it
 * from the entity's formatted text. A remove click drops the item from the adapter's list and from
 * SharePreferenceUtils storage, then redraws the list.
 */
package com.example.cchuangjiang.home.trade;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.adapter.BaseListAdapter;
import com.example.cchuangjiang.home.trade.entity.TradeHistoryEntity;
import com.example.cchuangjiang.utils.SharePreferenceUtils;

import java.util.List;

/**
 * 交易信息搜索历史Adapter
 */

public class TradeSearchHistoryAdapter extends BaseListAdapter<TradeHistoryEntity>{

    public TradeSearchHistoryAdapter(Context context, List<TradeHistoryEntity> list) {
        super(context, list);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);
        ViewHolder viewHolder;

        // With no recycled row, a new one is inflated and its holder is stored as the tag, so
        // findViewById runs once per row view rather than on every bind.
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.trade_search_history_listcell, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder)convertView.getTag();
        }

        viewHolder.refreshViewData(list.get(position));

        // Set on every call, not only on inflate, so a recycled row deletes the item at its
        // current position and not the one it showed before.
        viewHolder.removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips the removal when position is no longer inside the list, for example after
                // it has shrunk since this row was bound.
                if (list.size() > position){
                    TradeHistoryEntity model = list.get(position);

                    // The entity is read before removal so the same object can be passed to
                    // removeTradeSearchConditions.
                    list.remove(position);
                    SharePreferenceUtils.getIntance(context).removeTradeSearchConditions(model);
                    notifyDataSetChanged();

                }
            }
        });

        return convertView;
    }

    class ViewHolder {

        private TextView historyText;
        private Button removeButton;

        public ViewHolder(View view){
            historyText = view.findViewById(R.id.szd);
            removeButton = view.findViewById(R.id.history_remove);
        }

        public void refreshViewData(TradeHistoryEntity model) {

            // A null entity leaves the text unchanged, which on a recycled row is the previous
            // item's text.
            if (model != null){
                historyText.setText(model.toFormateString());
            }

        }

    }
}
