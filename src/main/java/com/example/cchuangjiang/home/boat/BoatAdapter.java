/*
 * Binds each BoatBeans to a recycled list cell: ports, tonnage, and publisher plus empty date are
 * shown, and labels appear for top, traded and already-read boats. Each bind captures that row's
 * boat, so a tap on the phone button hands the boat to the listener given at construction.
 */
package com.example.cchuangjiang.home.boat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.cchuangjiang.adapter.AdapterClickListener;
import com.example.cchuangjiang.adapter.BaseListAdapter;
import com.example.cchuangjiang.home.boat.entity.BoatBeans;
import com.example.cchuangjiang.utils.SharePreferenceUtils;

import java.util.List;
import java.util.Map;

import app.binding.BoatListCellBinding;

/**
 * Rows for the boat-source lists; the phone button reports its row's boat to the listener.
 */
public class BoatAdapter extends BaseListAdapter<BoatBeans> {
    /**
     * May be null; the phone button then does nothing.
     */
    private final AdapterClickListener itemClickListener;

    public BoatAdapter(Context context, List<BoatBeans> list, AdapterClickListener listener) {
        super(context, list);
        itemClickListener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BoatListCellBinding binding;
        // View-holder reuse: the binding is stored as the tag on first inflate and read back from
        // recycled views.
        if (convertView == null) {
            binding = BoatListCellBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (BoatListCellBinding) convertView.getTag();
        }
        final BoatBeans boat = list.get(position);
        binding.szdText.setText(boat.getSzg());
        binding.dddLabel.setText(boat.getMdg());
        binding.dwLabel.setText(boat.getCpdw());
        // Keeps the text before the first space, e.g. "a b" gives "a"; a null value gives "".
        String emptyDate = boat.getZhrq1() == null ? "" : boat.getZhrq1().split(" ")[0];
        // A null name shows the date alone; otherwise the name and date are joined by one space.
        binding.boatEmptyTimeText.setText(boat.getName() == null ? emptyDate : boat.getName() + " " + emptyDate);
        // Boolean.TRUE.equals treats a null flag as not on top.
        binding.topText.setVisibility(Boolean.TRUE.equals(boat.getIStop()) ? View.VISIBLE : View.GONE);
        binding.sendText.setVisibility(boat.getTradeok() != null && boat.getTradeok().trim().equals("已交易") ? View.VISIBLE : View.GONE);
        Map<String, String> readMap = SharePreferenceUtils.getIntance(context).getReadMap(SharePreferenceUtils.READTYPE.Boat);
        // The read map is keyed by boat id; a null map or no entry for this id hides the read
        // label.
        binding.haveReadText.setVisibility(readMap != null && readMap.get(boat.getId()) != null ? View.VISIBLE : View.GONE);
        // Set again on every bind, so a recycled cell reports the boat at its current position,
        // not its previous one.
        binding.listPhoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) itemClickListener.adapterOnclick(v, boat);
            }
        });
        return convertView;
    }
}
