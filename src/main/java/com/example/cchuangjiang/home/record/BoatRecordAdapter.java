/*
 * Fills each list row with one BoatRecordListBean. It inflates boatrecord_listcell only when no
 * recycled row is offered, and otherwise reuses the BoatRecordViewHolder kept in the row's tag.
 * The holder writes five of the bean's values into text views. It also wires the history and phone
 * buttons so that each passes the tapped view and the bound bean to the AdapterClickListener given
 * to the three-argument constructor. The click handlers read the holder's bean at tap time, so a
 * recycled row reports the record last bound to it, or nothing once a null bean was bound.
 */
package com.example.cchuangjiang.home.record;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.adapter.AdapterClickListener;
import com.example.cchuangjiang.adapter.BaseListAdapter;
import com.example.cchuangjiang.home.record.entity.BoatRecordListBean;

import java.util.List;

public class BoatRecordAdapter extends BaseListAdapter{
    /**
     * Null when the two-argument constructor is used, in which case the button handlers never call
     * out.
     */
    private AdapterClickListener clickListener;    //定义一个点击事件



    /**
     * Builds an adapter without a click listener, so taps on the row buttons are ignored.
     */
    public BoatRecordAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) 
            {
        // The base class result is discarded; the row returned is the one built or reused below.
        super.getView(position, convertView, parent); 
        // The holder travels as the view tag, so a recycled convertView must come from this
        // adapter's layout for the cast in the else branch to succeed.
        BoatRecordViewHolder viewHolder = null;
        if (convertView == null) {
                    //载入UI  
                    convertView = LayoutInflater.from(context).inflate(R.layout.boatrecord_listcell, parent, false);
                    //载入对象
                    viewHolder = new BoatRecordViewHolder(convertView);
                    //设置ConvertView缓存  
                    convertView.setTag(viewHolder);
        } else {  
            //取出UI缓存  
            viewHolder = (BoatRecordViewHolder) convertView.getTag();  
        }

        //为子View赋值数据  
        viewHolder.refreshViewData((BoatRecordListBean) list.get(position));  
      
        // Returning the same convertView lets the list recycle it later with its holder tag still
        // attached.
        return convertView;   
    }

        /**
         * Use this constructor when the row buttons should report taps; the listener receives the
         * tapped button view, so one callback can tell the history and phone buttons apart.
         */
        public BoatRecordAdapter(Context context, List list, AdapterClickListener listener) {
        super(context, list);
        this.clickListener = listener;
    }

    /** 
     * 优化listView， 
     * 1.减少findviewById的调用 
     * 2.减少UI的创建 
     * 3.提供数据稳定性 
     * **/  
    class BoatRecordViewHolder {
        private TextView nameText, tonText, hcText,cxText,gsfaxText;
        private Button historyButton,phoneButton;

        /**
         * The bean last bound to this row; the click handlers read this field when tapped instead
         * of capturing a value at bind time.
         */
        private BoatRecordListBean boat;  
        //初始化并记录组件，减少布局中findViewById的调用  
        public BoatRecordViewHolder(View convertView) {
            nameText = (TextView) convertView.findViewById(R.id.mingc);
            tonText = (TextView) convertView.findViewById(R.id.dw);
            hcText = (TextView) convertView.findViewById(R.id.hc);
            cxText = (TextView) convertView.findViewById(R.id.cx);
            gsfaxText = (TextView) convertView.findViewById(R.id.fc);

            historyButton = (Button)convertView.findViewById(R.id.list_history);
            phoneButton = (Button)convertView.findViewById(R.id.list_phone);
        }  
      
        public void refreshViewData(BoatRecordListBean boat) {
            // Stored before the null check so that binding a null bean also stops the handlers
            // left from an earlier bind from reporting the old record.
            this.boat = boat;  

            if (boat != null) {  //设置数据  
                nameText.setText(boat.getName());
                // The unit is appended to the raw string, e.g. ton "500" shows as "500吨", and the
                // default empty ton shows only the unit.
                tonText.setText(boat.getTon()+"吨");
                hcText.setText(boat.getHc());
                cxText.setText(boat.getCx());
                gsfaxText.setText(boat.getGsfax());

                // Handlers are replaced on every bind; the non-null checks keep a tap from
                // reaching the listener when none was given or when the holder's bean has since
                // been set to null.
                historyButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (BoatRecordViewHolder.this.boat != null && clickListener != null) {
                            clickListener.adapterOnclick(v, BoatRecordViewHolder.this.boat);
                        }
                    }
                });

                // Same callback as the history button; only the view argument differs, so the
                // listener must branch on it.
                phoneButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (BoatRecordViewHolder.this.boat != null &&  clickListener != null) {
                            clickListener.adapterOnclick(v, BoatRecordViewHolder.this.boat);
                        }
                    }
                });
            }
        }  
      
          
    }  

}
