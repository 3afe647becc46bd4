/*
 * List adapter that renders BoatbusinessMatchBean rows. getView inflates a row only when no
 * recycled view is offered and keeps a view holder in the row's tag. It then hands the bean at
 * that position in the inherited list to refreshItemViewData, which fills a type badge, title,
 * load, date text and publisher, and loads the picture with Glide.
 */
package com.example.cchuangjiang.match.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.adapter.BaseListAdapter;
import com.example.cchuangjiang.match.entity.BoatbusinessMatchBean;

import java.util.List;

public class BoatBusinessMatchAdapter extends BaseListAdapter {
    public BoatBusinessMatchAdapter(Context context, List datas) {

        super(context, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reusing convertView and the holder cached in its tag avoids inflating the layout and
        // looking up views again for each row that scrolls in.
        BoatBusinessViewHolder viewHodler;
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.match_boatbusiness_listcell, parent,
                    false);
            viewHodler = new BoatBusinessViewHolder(convertView);
            convertView.setTag(viewHodler);
        } else {
            viewHodler = (BoatBusinessViewHolder) convertView.getTag();
        }
        // Every list element must be a BoatbusinessMatchBean, or this cast fails.
        viewHodler.refreshItemViewData((BoatbusinessMatchBean) getList().get(position));
        return convertView;
    }

    /**
     * Finds the six child views once per inflated row, so later refreshes only set data.
     */
    protected class BoatBusinessViewHolder {

        private TextView typeText;
        private TextView titleText;
        private TextView kindText;
        private TextView remarkText;
        private TextView createDateText;
        private ImageView iconView;

        public BoatBusinessViewHolder(View convertView) {
            typeText = (TextView) convertView.findViewById(R.id.chuzhuqiuzhu);
            titleText = (TextView) convertView.findViewById(R.id.trade_list_title);
            kindText = (TextView) convertView.findViewById(R.id.trade_list_kind);
            remarkText = (TextView) convertView.findViewById(R.id.trade_list_bz);
            createDateText = (TextView) convertView.findViewById(R.id.trade_list_createDate);
            iconView = (ImageView) convertView.findViewById(R.id.trade_list_icon);
        }

        public void refreshItemViewData(BoatbusinessMatchBean bean) {
            typeText.setText(bean.getType());
            // Each of the four type strings picks its own coloured rounded background, while the
            // badge text is always the raw type value.
            if (bean.getType().equals("出售")){
                typeText.setBackgroundResource(R.drawable.shape_c_green_4_radius);
            }else if (bean.getType().equals("出租")){
                typeText.setBackgroundResource(R.drawable.shape_c_yellow_4_radius);
            }else if (bean.getType().equals("求购")){
                typeText.setBackgroundResource(R.drawable.shape_c_blue_4_radius);
            }else if (bean.getType().equals("求租")){
                typeText.setBackgroundResource(R.drawable.shape_c_red_4_radius);
            }
            titleText.setText(bean.getShowname());
            kindText.setText(bean.getLoad1());
            // Show only the date part when a time is appended
            if (bean.getDateandtime().contains(" ")){
                // The text is cut at the first space only, so "x y z" shows "x". A value with no
                // space takes the else branch and is shown unchanged.
                remarkText.setText(bean.getDateandtime().substring(0, bean.getDateandtime().indexOf(" ")));
            }else {
                remarkText.setText(bean.getDateandtime());
            }

            createDateText.setText(bean.getPublisher());
            // When there is a picture, image_default shows while it loads and image_nothing shows
            // if loading fails.
            if (bean.getPicture() != null) {
                Glide.with(context).load(bean.getPicture()).placeholder(R.drawable.image_default).error
                        (R.drawable.image_nothing).into(iconView);
            } else {
                // Even with no picture the load still goes through Glide, so a recycled row
                // replaces its earlier request and shows image_nothing instead of the previous
                // bean's image.
                Glide.with(context).load((String) null).error(R.drawable.image_nothing).into(iconView);
            }
        }
    }
}
