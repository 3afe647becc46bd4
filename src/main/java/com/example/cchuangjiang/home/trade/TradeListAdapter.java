/*
 * Binds a list of trade entries to rows inflated from trade_listcell. Each row keeps its views in
 * a holder stored in the row's tag. getView inflates a row only when no recycled view is offered.
 * It then passes the item at that position, cast to TradeListEntity, to the holder. The holder
 * fills the title, kind, remark and date texts, shows or hides the top marker, and loads or resets
 * the thumbnail.
 */
package com.example.cchuangjiang.home.trade;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.cchuangjiang.CHTApplication;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.adapter.BaseListAdapter;
import com.example.cchuangjiang.home.trade.entity.TradeListEntity;
import com.example.cchuangjiang.utils.DisplayUtils;

import java.util.List;

/**
 * The context and list fields come from the base class. The list must hold TradeListEntity items,
 * or the cast in getView throws.
 */
public class TradeListAdapter  extends BaseListAdapter {


    public TradeListAdapter(Context context, List data) {
        super(context, data);
    }



    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        super.getView(pos, convertView, parent);
        TradeListViewHolder holder;

        // A new row is inflated with attachToRoot false so the ListView can add it itself. The
        // holder is cached in the tag so recycled rows skip the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.trade_listcell, parent, false);
            holder = new TradeListViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (TradeListViewHolder) convertView.getTag();
        }
        holder.refreshViewData((TradeListEntity)list.get(pos));

        return convertView;
    }

    class TradeListViewHolder {
        private TextView titleView;
        private TextView kindView;
        private TextView remarkView;
        private TextView dateView;
        private ImageView iconView;
        private TextView topView;
        /**
         * Holds the item most recently bound to this row.
         */
        private TradeListEntity entity;

        public TradeListViewHolder(View view) {
            titleView = (TextView) view.findViewById(R.id.trade_list_title);
            kindView = (TextView) view.findViewById(R.id.trade_list_kind);
            remarkView = (TextView) view.findViewById(R.id.trade_list_bz);
            dateView = (TextView) view.findViewById(R.id.trade_list_createDate);
            iconView = (ImageView) view.findViewById(R.id.trade_list_icon);
            topView = (TextView) view.findViewById(R.id.trade_list_top);
        }

        public void refreshViewData(TradeListEntity entity) {
            this.entity = entity;
            // On a null item nothing is updated, so the row keeps the values it already shows.
            if (this.entity != null) {
                // The title is trimmed, so getXxbt must return a non-null value here or trim
                // throws.
                titleView.setText(this.entity.getXxbt().trim());
                kindView.setText(this.entity.getSmlx());
                remarkView.setText(this.entity.getBzxx());
                dateView.setText(this.entity.getFbsj());
                // A top1 above zero shows the marker. Zero or a negative value hides it with GONE,
                // so it takes no space in the row.
                if(this.entity.top1>0){
                    topView.setVisibility(View.VISIBLE);
                }else{
                    topView.setVisibility(View.GONE);
                }
                String url = this.entity.smtp;
                if(url != null && !url.equals("")) {
                    // Loads at a fixed 80dp square with center crop and skips both the memory and
                    // disk caches, so every bind fetches the image again. The application context
                    // ties the request to no activity lifecycle. The placeholder shows while
                    // loading, and image_nothing shows on failure.
                    Glide.with(CHTApplication.getAppContext())
                            .load(url)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .override(DisplayUtils.dp2px(80), DisplayUtils.dp2px(80))
                            .centerCrop()
                            .placeholder(R.drawable.image_default)                            //占位图片
                            .error(R.drawable.image_nothing)                               //异常时候显示的图片
                            .into(iconView);
                }else{
                    // Set explicitly because a recycled row would otherwise keep the previous
                    // item's picture. Any load still pending for this view is cancelled first.
                    Glide.with(CHTApplication.getAppContext()).clear(iconView);
                    iconView.setImageResource(R.drawable.image_nothing);
                }

            }
        }
    }
}
