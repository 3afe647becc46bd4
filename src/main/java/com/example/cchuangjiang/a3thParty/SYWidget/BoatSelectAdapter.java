/*
 * Binds a list of BoatWordBean rows where one row at a time shows its radio button as checked and
 * each row has an action button. The adapter only stores the selected position; callers read and
 * set it, and getView applies it on every bind. A bean whose boat id is -1 is shown as an entry
 * with no boat data and no image, while other beans show their details and a photo loaded by
 * Glide. Tapping a row's action button passes that row's bean to the registered
 * TextExtendListener, if one is set.
 */
package com.example.cchuangjiang.a3thParty.SYWidget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.adapter.BaseListAdapter;
import com.example.cchuangjiang.home.record.entity.BoatWordBean;

import java.util.List;

public class BoatSelectAdapter extends BaseListAdapter {
    /**
     * -1 matches no position, because getView positions are never negative, so every radio shows
     * unchecked until an index is set.
     */
    private int selectedIndex = -1;
    private TextExtendListener listListener;

    public BoatSelectAdapter(Context context, List list) {
        super(context, list);
    }

    public int getCurrentSelectedIndex(){
        return selectedIndex;
    }

    public void setCurrentSelectedIndex(int index){
        // Only stores the value; rows already on screen keep their checked state until getView
        // binds them again.
        selectedIndex = index;
    }


    public TextExtendListener getListListener() {
        return listListener;
    }

    public void setListListener(TextExtendListener listListener) {
        this.listListener = listListener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);

        BoatViewHolder holder = null;
        // A holder is built only when a row view is first inflated; a recycled view brings its
        // holder in the tag, so the findViewById lookups run once per view.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.boatrecord_listcell_select, parent, false);
            holder = new BoatViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (BoatViewHolder) convertView.getTag();
        }

        // The row of selectedIndex shows checked, however often it is bound, and every other row
        // unchecked, so only one can show checked.
        if (position == selectedIndex) {
            holder.stateRadio.setChecked(true);
        } else {
            holder.stateRadio.setChecked(false);
        }

        // Every list element must be a BoatWordBean, or this cast throws ClassCastException.
        final BoatWordBean item_info = (BoatWordBean) getList().get(position);
        holder.refreshViewData(item_info);

        return convertView;
    }

    /**
     * Caches one row's child views, and re-fills them from a bean on each bind.
     */
    protected class BoatViewHolder {
        private TextView titleView;
        private TextView typeView;
        private TextView weightView;
        private ImageView imageView;
        private RadioButton stateRadio;
        private Button actionButton;

        public BoatViewHolder(View convertView) {
            this.titleView = convertView.findViewById(R.id.item_title);
            this.typeView = convertView.findViewById(R.id.item_type);
            this.weightView = convertView.findViewById(R.id.item_weight);
            this.imageView = convertView.findViewById(R.id.right_img);
            this.stateRadio = convertView.findViewById(R.id.state_rd_btn);
            this.actionButton = (Button) convertView.findViewById(R.id.right_btn);
        }

        public void refreshViewData(BoatWordBean boat) {
            // A boat id of -1 is the entry with no boat: it clears the texts, hides the image and
            // labels the button for registering a boat.
            if(Integer.valueOf(boat.getBoatid()) == -1){
                titleView.setText("");
                typeView.setText("直接发布");
                weightView.setText("");

                // Visibility must be set in both branches because a reused view may still carry
                // the state of the row it showed before.
                imageView.setVisibility(View.GONE);
                actionButton.setText("登记船舶");
            }
            else{
                titleView.setText("船名：" + boat.getName());
                typeView.setText("类型：" + boat.getCx());
                weightView.setText("载重：" + boat.getTon() + "吨");
                imageView.setVisibility(View.VISIBLE);

                actionButton.setText("修改船舶");

                // Glide loads the photo asynchronously, showing image_default while loading and
                // image_nothing if the load fails.
                Glide.with((Context) context)
                        .load(boat.getCB_Photo())
                        .centerCrop()
                        .placeholder(R.drawable.image_default)
                        .error(R.drawable.image_nothing)
                        .into(imageView);
            }

            // A new listener is set on each bind, replacing the old one, so a tap always reports
            // the bean now bound to this view and not one from an earlier position.
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listListener != null){
                        listListener.extendEvent(boat);
                    }
                }
            });
        }
    }
}
