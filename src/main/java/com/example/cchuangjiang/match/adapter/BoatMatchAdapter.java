/*
 * List adapter for MatchBoatsBean rows, built on the inherited context and list. getView reuses
 * recycled rows through a tagged view holder. refreshItemViewData writes the tonnage, the
 * remaining validity in days, the two ports, the publisher and a verified badge. It also wires a
 * detail button that reports the row's current bean to an optional AdapterClickListener.
 */
package com.example.cchuangjiang.match.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.adapter.AdapterClickListener;
import com.example.cchuangjiang.adapter.BaseListAdapter;
import com.example.cchuangjiang.match.entity.MatchBoatsBean;
import com.example.cchuangjiang.utils.DateUtils;

import java.util.Date;
import java.util.List;

public class BoatMatchAdapter extends BaseListAdapter {

    /**
     * Stays null when the two-argument constructor is used, and detail clicks are then ignored.
     */
    private AdapterClickListener listener;

    public BoatMatchAdapter(Context con, List datas) {
        super(con, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BoatMatchViewHolder viewHodler;
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.matach_boat_listcell, parent, false);
            viewHodler = new BoatMatchViewHolder(convertView);
            convertView.setTag(viewHodler);
        } else {
            viewHodler = (BoatMatchViewHolder) convertView.getTag();
        }
        // Every list element must be a MatchBoatsBean for this cast to succeed.
        viewHodler.refreshItemViewData((MatchBoatsBean) getList().get(position));
        return convertView;
    }
    /**
     * Chains to the two-argument constructor first, so the base list setup runs before the
     * listener is stored.
     */
    public BoatMatchAdapter(Context context, List datas, AdapterClickListener listener) {
        this(context, datas);
        this.listener = listener;
    }

    protected class BoatMatchViewHolder {

        private TextView cpdwText;
        private TextView updateTimeText;
        private TextView locationPortText;
        private TextView destinationPortText;
        private TextView usernameText;
        private TextView verifyText;
        private TextView checkDetailText;

        /**
         * This is the bean most recently bound to the row. The click handler reads it at click
         * time, so a recycled row reports the bean it now shows.
         */
        private MatchBoatsBean bean;

        public BoatMatchViewHolder(View convertView) {
            cpdwText = (TextView) convertView.findViewById(R.id.zzdw);
            updateTimeText = (TextView) convertView.findViewById(R.id.update_time);
            locationPortText = (TextView) convertView.findViewById(R.id.location_port);
            destinationPortText = (TextView) convertView.findViewById(R.id.destination_port);
            usernameText = (TextView) convertView.findViewById(R.id.username);
            verifyText = (TextView) convertView.findViewById(R.id.verify);
            checkDetailText = (TextView) convertView.findViewById(R.id.tv_checkdetail);
        }

        /**
         * zhrq2 must contain a space, because only the text before the first space is parsed by
         * DateUtils.getDateFromString. The day count from DateUtils.daysOfTwoDate between now and
         * that date has 1 added to it, so a count of 4 is shown as 有效期：5天.
         */
        public void refreshItemViewData(MatchBoatsBean bean) {
            this.bean = bean;
            cpdwText.setText("吨位："+bean.getCpdw());
            // Remaining days from today until the date part of zhrq2, inclusive
            updateTimeText.setText("有效期："+(DateUtils.daysOfTwoDate(new Date(System.currentTimeMillis()),DateUtils
                    .getDateFromString(bean.getZhrq2().substring(0,bean.getZhrq2().indexOf(" "))))+1)+"天");
            locationPortText.setText("所在地："+bean.getSzg());
            destinationPortText.setText("到达地："+bean.getMdg());
            usernameText.setText(bean.getPublisher());
            // Comparing from the literal side sends a null issmrz to the GONE branch. The badge
            // shows only for the exact string 已认证.
            if ("已认证".equals(bean.getIssmrz())) {
                verifyText.setVisibility(View.VISIBLE);
            } else {
                verifyText.setVisibility(View.GONE);
            }
            // A new listener replaces the old one on every refresh, so a recycled button holds
            // only one.
            checkDetailText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(BoatMatchViewHolder.this.bean!=null&&listener!=null) {
                        listener.adapterOnclick(v,BoatMatchViewHolder.this.bean);
                    }
                }
            });
        }
    }

}
