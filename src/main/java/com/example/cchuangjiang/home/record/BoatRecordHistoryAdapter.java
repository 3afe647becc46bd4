/*
 * Shows saved boat-record search conditions, one BoatRecordHistoryEntity per row, as the text from
 * toFormateString. Recycled rows reuse a cached BoatRecordHistoryViewHolder. Each row's remove
 * button deletes its entry from the adapter's list and from the store reached through
 * SharePreferenceUtils, then asks the list to redraw.
 */
package com.example.cchuangjiang.home.record;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.adapter.BaseListAdapter;
import com.example.cchuangjiang.home.record.entity.BoatRecordHistoryEntity;
import com.example.cchuangjiang.utils.SharePreferenceUtils;

import java.util.List;

public class BoatRecordHistoryAdapter extends BaseListAdapter{
    public BoatRecordHistoryAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
            {
        // The base result is ignored; the row built or reused below is returned.
        super.getView(position, convertView, parent);
        BoatRecordHistoryViewHolder viewHolder = null;
        if (convertView == null) {
                    //载入UI  
                    convertView = LayoutInflater.from(context).inflate(R.layout.boat_record_search_history_listcell, parent, false);
                    //载入对象
                    viewHolder = new BoatRecordHistoryViewHolder(convertView);
                    //设置ConvertView缓存  
                    convertView.setTag(viewHolder);
        } else {  
            //取出UI缓存  
            viewHolder = (BoatRecordHistoryViewHolder) convertView.getTag();  
        }

        //为子View赋值数据  
        viewHolder.refreshViewData((BoatRecordHistoryEntity) list.get(position));
        // Set on every call because a recycled row may now stand for a different position, which
        // the handler captures as a final value.
        viewHolder.removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against a stale position: if entries were removed after this row was
                // bound, an index at or past the end is ignored instead of throwing.
                if (list.size() > position){
                    // Fetched before removal so the same entity can then be handed to the
                    // stored-conditions removal.
                    BoatRecordHistoryEntity historyEntity = (BoatRecordHistoryEntity) list.get(position);
                    list.remove(position);
                    SharePreferenceUtils.getIntance(context).removeBoatRecordSearchConditions(historyEntity);
                    // Redraws the rows so later entries shift up and rebind their remove handlers
                    // with their new positions.
                    notifyDataSetChanged();
                }
            }
        });
        return convertView;   
    }

    /** 
     * 优化listView， 
     * 1.减少findviewById的调用 
     * 2.减少UI的创建 
     * 3.提供数据稳定性 
     * **/  
    class BoatRecordHistoryViewHolder {
        private TextView searchText;

        private Button  removeButton;
        //初始化并记录组件，减少布局中findViewById的调用  
        public BoatRecordHistoryViewHolder(View convertView) {
            searchText = (TextView) convertView.findViewById(R.id.szd);
            removeButton = (Button) convertView.findViewById(R.id.history_remove);
        }  
      
        public void refreshViewData(BoatRecordHistoryEntity historyEntity) {
            // A null entity writes nothing, leaving the previous text in the view.
            if (historyEntity != null) {  //设置数据  
                String result = historyEntity.toFormateString();
                searchText.setText(result);
            }
        }  
      
          
    }  
}
