/*
 * Binds BoatbusinessBean rows to list cells and recycles views through a holder kept in each
 * cell's tag. Each bind sets the type text, with a background color chosen by type, a pinned
 * marker, title, class and load in tons. It also shows the date part of the timestamp, a Glide
 * image, and a read marker looked up in preferences by info id.
 */
package com.example.cchuangjiang.home.business;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.adapter.BaseListAdapter;
import com.example.cchuangjiang.home.business.entity.BoatbusinessBean;
import com.example.cchuangjiang.utils.SharePreferenceUtils;

import java.util.List;
import java.util.Map;

public class BoatbusinessListAdapter extends BaseListAdapter {

    public BoatbusinessListAdapter(Context ctx, List list) {
        super(ctx, list);
    }

    /**
     * Inflates and builds a holder only when no convertView is given; later binds take the holder
     * from the tag, so findViewById runs once per cell.
     */
    @Override
    public View getView(int i, View convertView, ViewGroup pedalsList) {
        BoatbusinessViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.boatbusiness_listcell, pedalsList, false);
            viewHolder = new BoatbusinessViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (BoatbusinessViewHolder) convertView.getTag();
        }
        BoatbusinessBean trade = (BoatbusinessBean) getList().get(i);
        viewHolder.refreshViewData(trade);
        return convertView;
    }


    class BoatbusinessViewHolder {
        //类型
        private TextView typeView;
        //标题
        private TextView titleView;
        //大类、小类
        private TextView kindView;
        //备注
        private TextView remarkView;
        //日期
        private TextView dateView;

        private ImageView iconView;
        private TextView topView;
        private TextView readView;

        public BoatbusinessViewHolder(View v) {
            typeView = (TextView) v.findViewById(R.id.chuzhuqiuzhu);
            titleView = (TextView) v.findViewById(R.id.trade_list_title);
            kindView = (TextView) v.findViewById(R.id.trade_list_kind);
            remarkView = (TextView) v.findViewById(R.id.trade_list_bz);
            dateView = (TextView) v.findViewById(R.id.trade_list_createDate);

            iconView = (ImageView) v.findViewById(R.id.trade_list_icon);

            topView = (TextView) v.findViewById(R.id.settop_status);
            readView = (TextView) v.findViewById(R.id.haveReaded);
        }

        /**
         * getSt_top, getType and getDateandtime are used with equals or contains directly, so they
         * must be non-null.
         */
        public void refreshViewData(BoatbusinessBean trade) {
            typeView.setText(trade.getType());
            // Only the exact string 1 shows the pinned marker. Any other value hides it, which
            // also resets a recycled row.
            if (trade.getSt_top().equals("1")) {
                topView.setVisibility(View.VISIBLE);
            } else {
                topView.setVisibility(View.GONE);
            }
            // Four type values map to a color; other types set no background here.
            if (trade.getType().equals("出售")) {
                typeView.setBackgroundResource(R.drawable.shape_c_green_4_radius);
            } else if (trade.getType().equals("出租")) {
                typeView.setBackgroundResource(R.drawable.shape_c_yellow_4_radius);
            } else if (trade.getType().equals("求购")) {
                typeView.setBackgroundResource(R.drawable.shape_c_blue_4_radius);
            } else if (trade.getType().equals("求租")) {
                typeView.setBackgroundResource(R.drawable.shape_c_red_4_radius);
            }
            titleView.setText(trade.getShowname());
            kindView.setText(trade.getClassid());
            remarkView.setText(trade.getLoad1() + "吨");
            // Keeps the text before the first space, for example abc def shows abc. Text with no
            // space is shown whole.
            if (trade.getDateandtime().contains(" ")) {
                dateView.setText(trade.getDateandtime().substring(0, trade.getDateandtime().indexOf(" ")));
            } else {
                dateView.setText(trade.getDateandtime());
            }
            // With a null picture a null load replaces any pending request and shows the error
            // icon, so a recycled row does not keep the previous item's icon.
            if (trade.getPicture() != null) {
                Glide.with(context).load(trade.getPicture()).centerCrop().placeholder(R.drawable.image_default).error(R.drawable.image_nothing).into(iconView);
            } else {
                Glide.with(context).load(trade.getPicture()).error(R.drawable.image_nothing).into(iconView);
            }
            // The read map is loaded from preferences on each bind. A row is marked read when the
            // map has a non-null entry for its info id.
            Map<String, String> readMap = SharePreferenceUtils.getIntance(context).getReadMap(SharePreferenceUtils.READTYPE.Business);
            if (readMap != null && readMap.get(trade.getInfo_id()) != null) {
                this.readView.setVisibility(View.VISIBLE);
            } else {
                this.readView.setVisibility(View.GONE);
            }
        }
    }


}
