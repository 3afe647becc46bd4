/*
 * Turns each GoodsBean in the inherited list into a row of the good_listcell layout, reusing
 * recycled rows through a GoodViewHolder kept in the row's tag. getView picks or builds the holder
 * and calls refreshViewData with the item at that position. refreshViewData sets four text fields,
 * a combined name-and-time line and three badges. The read badge depends on a per-id read map from
 * SharePreferenceUtils, and the phone button hands the bound item to the optional
 * AdapterClickListener.
 */
package com.example.cchuangjiang.home.good;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.adapter.AdapterClickListener;
import com.example.cchuangjiang.adapter.BaseListAdapter;
import com.example.cchuangjiang.home.good.entity.GoodsBean;
import com.example.cchuangjiang.utils.EmptyUtils;
import com.example.cchuangjiang.utils.SharePreferenceUtils;

import java.util.List;
import java.util.Map;

public class GoodListAdapter extends BaseListAdapter {
    /**
     * Stays null when the two-argument constructor is used; the phone button then does nothing on
     * click.
     */
    private AdapterClickListener itemClickListener;

    public GoodListAdapter(Context context, List list) {
        super(context, list);
    }

    public GoodListAdapter(Context context, List list, AdapterClickListener listener) {
        super(context, list);
        itemClickListener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);
        GoodViewHolder goodViewHolder = null;
        // No recycled row yet: inflate with attachToRoot false because the list view attaches rows
        // itself, and store the holder as the tag so reused rows skip the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.good_listcell, parent, false);
            goodViewHolder = new GoodViewHolder(convertView);
            convertView.setTag(goodViewHolder);
        } else {
            goodViewHolder = (GoodViewHolder)convertView.getTag();
        }
        // Every list element must be a GoodsBean, otherwise this cast throws ClassCastException.
        goodViewHolder.refreshViewData((GoodsBean)list.get(position));
        return convertView;
    }

    class GoodViewHolder {
        /**
         * Item most recently bound to this row; the phone click reads it at click time, not at
         * bind time.
         */
        private GoodsBean goods;

        private TextView titleText;
        private TextView originText;
        private TextView destText;
        private TextView unitText;
        private TextView timeText;
        private TextView topBadge;
        private TextView sendBadge;
        private TextView readBadge;

        private Button phoneButton;

        public GoodViewHolder(View rootView) {
            titleText = rootView.findViewById(R.id.mingc);
            originText = rootView.findViewById(R.id.szd);
            destText = rootView.findViewById(R.id.ddd);
            unitText = rootView.findViewById(R.id.dw);
            timeText = rootView.findViewById(R.id.sjian);
            topBadge = rootView.findViewById(R.id.top);
            sendBadge = rootView.findViewById(R.id.send);
            readBadge = rootView.findViewById(R.id.haveReaded);

            phoneButton = rootView.findViewById(R.id.list_phone);
        }

        public void refreshViewData(GoodsBean good) {
            this.goods = good;
            // A null item updates nothing, so a recycled row keeps the previous item's content and
            // click listener.
            if (good != null) {
                titleText.setText(good.getTitle());
                originText.setText(good.getSfqx());
                destText.setText(good.getMdqx());
                unitText.setText(good.getHwzl());

                // Each badge is set in both directions because rows are reused; only ever making
                // it visible would leave it showing on later items.
                if (good.getTop1()) {
                    topBadge.setVisibility(View.VISIBLE);
                } else {
                    topBadge.setVisibility(View.GONE);
                }

                if (good.isTradeOk()) {
                    sendBadge.setVisibility(View.VISIBLE);
                } else {
                    sendBadge.setVisibility(View.GONE);
                }

                // Prefixes the name with a space when present: name "N" and pubtime "T" give "N
                // T", while an empty name leaves just "T".
                String durationStr = good.getPubtime();
                if (EmptyUtils.isNotEmpty(good.getName())) {
                    durationStr = good.getName() + " " + durationStr;
                }
                timeText.setText(durationStr);

                // The read map is fetched again on every bind; any non-null entry under this
                // good's id marks the row as read.
                Map<String, String> readMap = SharePreferenceUtils.getIntance(context).getReadMap(SharePreferenceUtils.READTYPE.Good);
                if (readMap != null && readMap.get(good.getId()) != null) {
                    readBadge.setVisibility(View.VISIBLE);
                } else {
                    readBadge.setVisibility(View.GONE);
                }

                // A new listener replaces the previous one on each bind.
                phoneButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (goods != null && itemClickListener != null) {
                            itemClickListener.adapterOnclick(v, goods);
                        }
                    }
                });
            }
        }
    }
}
