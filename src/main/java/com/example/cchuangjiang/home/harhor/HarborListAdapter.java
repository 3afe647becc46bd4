/*
 * Binds each harbor record to one row of the harbor list layout, showing its name and, below it,
 * the province and city fields joined into one address line.
 */
package com.example.cchuangjiang.home.harhor;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.home.harhor.entity.HarborListResp;

import java.util.List;

public class HarborListAdapter extends BaseQuickAdapter<HarborListResp, BaseViewHolder> {
    public HarborListAdapter(@Nullable List<HarborListResp> data) {
        super(R.layout.harbor_listcell, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HarborListResp data) {
        //设置text
        baseViewHolder.setText(R.id.name, data.name);
        // Province and city are concatenated with no separator, so "A" and "B" display as "AB".
        baseViewHolder.setText(R.id.address, data.sf + data.city);
    }
}
