/*
 * Shows each HomeEntity in the list it is given as one cell inflated from home_entity_menu_layout.
 * The cell shows the entity's drawable as its icon and its name as its title.
 */
package com.example.cchuangjiang.home.tab;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.home.entity.HomeEntity;

import androidx.annotation.NonNull;

import java.util.List;

public class HomeMenuAdapter extends BaseQuickAdapter<HomeEntity, BaseViewHolder> {


    public HomeMenuAdapter(List<HomeEntity> menuItems) {
        super(R.layout.home_entity_menu_layout,menuItems);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeEntity item) {
        // The cell is filled only from the entity's fields, so the icon and the title always come
        // from the same list entry.
        helper.setImageResource(R.id.menu_cell_icon, item.drawableId);
        helper.setText(R.id.menu_cell_title, item.name);
    }
}
