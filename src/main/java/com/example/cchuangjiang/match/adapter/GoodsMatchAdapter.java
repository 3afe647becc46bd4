/*
 * List adapter for MatchGoodsBean rows. getView reuses views through a tagged holder, and
 * refreshItemViewData fills the title, the remaining validity in days, the weight text, the sfqx
 * and mdqx values, the publisher and a verified badge. It then wires a detail button that passes
 * the bound bean to an optional AdapterClickListener.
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
import com.example.cchuangjiang.match.entity.MatchGoodsBean;
import com.example.cchuangjiang.utils.DateUtils;

import java.util.Date;
import java.util.List;

public class GoodsMatchAdapter extends BaseListAdapter {
    /**
     * Stays null with the two-argument constructor, in which case detail clicks do nothing.
     */
    private AdapterClickListener listener;

    public GoodsMatchAdapter(Context con, List datas) {
        super(con, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The null starting value is always overwritten by one of the two branches below.
        GoodsMatchViewHolder viewHodler = null;
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.match_good_listcell, parent, false);
            viewHodler = new GoodsMatchViewHolder(convertView);
            convertView.setTag(viewHodler);
        } else {
            viewHodler = (GoodsMatchViewHolder) convertView.getTag();
        }
        // Every element in the inherited list must be a MatchGoodsBean for this cast to succeed.
        viewHodler.refreshItemViewData((MatchGoodsBean) getList().get(position));
        return convertView;
    }

    /**
     * Chains to the two-argument constructor, then stores the listener that receives detail
     * clicks.
     */
    public GoodsMatchAdapter(Context context, List datas, AdapterClickListener listener) {
        this(context, datas);
        this.listener = listener;
    }

    protected class GoodsMatchViewHolder {

        private TextView goodsnameText;
        private TextView updateTimeText;
        private TextView goodWeightText;
        private TextView cfdText;
        private TextView dddText;
        private TextView usernameText;
        private TextView verifyText;
        private TextView checkDetailText;

        /**
         * Kept so the click handler, which is created on each refresh, sends whichever bean the
         * row shows at the moment of the click.
         */
        private MatchGoodsBean bean;

        public GoodsMatchViewHolder(View convertView) {
            goodsnameText = (TextView) convertView.findViewById(R.id.goodsname);
            updateTimeText = (TextView) convertView.findViewById(R.id.update_time);
            goodWeightText = (TextView) convertView.findViewById(R.id.goodweight);
            checkDetailText = (TextView) convertView.findViewById(R.id.tv_checkdetail);
            cfdText = (TextView) convertView.findViewById(R.id.cfd);
            dddText = (TextView) convertView.findViewById(R.id.ddd);
            usernameText = (TextView) convertView.findViewById(R.id.username);
            verifyText = (TextView) convertView.findViewById(R.id.verify);
        }

        /**
         * zhrq2 must contain a space, because only the text before it is parsed as the end date.
         * The day count from daysOfTwoDate has 1 added to it, so a count of 0 shows 有效期：1天.
         */
        public void refreshItemViewData(MatchGoodsBean bean) {
            this.bean = bean;
            goodsnameText.setText(bean.getTitle());
            // Remaining days from today until the date part of zhrq2, inclusive
            updateTimeText.setText("有效期："+(DateUtils.daysOfTwoDate(new Date(System.currentTimeMillis()),DateUtils
                    .getDateFromString(bean.getZhrq2().substring(0,bean.getZhrq2().indexOf(" "))))+1)+"天");
            goodWeightText.setText(bean.getHwzl());
            cfdText.setText(bean.getSfqx());
            dddText.setText(bean.getMdqx());
            usernameText.setText(bean.getPublisher());
            // A null issmrz fails this comparison, so the badge is hidden unless the value is
            // exactly 已认证.
            if ("已认证".equals(bean.getIssmrz())) {
                verifyText.setVisibility(View.VISIBLE);
            } else {
                verifyText.setVisibility(View.GONE);
            }

            // The listener is replaced on every refresh, so a recycled row never keeps a handler
            // bound to an old bean.
            checkDetailText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both checks are needed, because the listener is optional and the click must
                    // come after a bean has been bound.
                    if(GoodsMatchViewHolder.this.bean!=null&&listener!=null) {
                        listener.adapterOnclick(v,GoodsMatchViewHolder.this.bean);
                    }
                }
            });
        }
    }

}
