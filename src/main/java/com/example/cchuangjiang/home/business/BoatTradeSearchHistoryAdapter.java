/*
 * Backs a list of saved boat-trade search conditions; each row shows the condition's formatted
 * text and a remove button. Removing a row deletes the entry from the adapter's list and from the
 * conditions stored through SharePreferenceUtils, then refreshes the list.
 */
package com.example.cchuangjiang.home.business;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.adapter.BaseListAdapter;
import com.example.cchuangjiang.home.business.entity.BoatTradeSearchBean;
import com.example.cchuangjiang.utils.SharePreferenceUtils;

import java.util.List;

public class BoatTradeSearchHistoryAdapter extends BaseListAdapter {

    public BoatTradeSearchHistoryAdapter(Context context , List listData){
       super(context,listData);
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);
        SearchHistoryViewHolder holder ;
        // Rows are recycled: a new view gets a holder stored as its tag, and a reused view gets
        // its holder back from the tag.
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.boat_trade_search_history_listcell,parent,false);
            holder = new SearchHistoryViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder =(SearchHistoryViewHolder) convertView.getTag();
        }
        holder.refreshViewData((BoatTradeSearchBean) this.list.get(position));
        // The listener is replaced on every bind so it captures this row's current position.
        holder.removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The size check skips a position that no longer exists, such as a second tap
                // after the list has shrunk.
                BoatTradeSearchBean model = list.size() > position ? (BoatTradeSearchBean)list.get(position) : null;
                if (list.size() >position ) {
                    list.remove(position);
                    SharePreferenceUtils.getIntance(context).removeBoatTradeSearchConditions(model);
                    notifyDataSetChanged();
                }
            }
        });
        return convertView;
    }


    class SearchHistoryViewHolder {
        private TextView titleView ;
        private Button removeButton ;
        public SearchHistoryViewHolder(View view ){
            this.titleView = (TextView) view.findViewById(R.id.szd);
            this.removeButton = (Button) view.findViewById(R.id.history_remove);
        }

        /**
         * A null entry leaves the previous text in a recycled row.
         */
        public void refreshViewData(BoatTradeSearchBean model){
            if (model != null){
                titleView.setText(model.toFormateString());
            }
        }

    }



}
