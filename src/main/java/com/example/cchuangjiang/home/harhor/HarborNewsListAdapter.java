/*
 * Binds each news record to one row of the news list layout: the title goes in the name view, the
 * gkname field in the address view and the add time in the date view, with no formatting and no
 * state.
 */
package com.example.cchuangjiang.home.harhor;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.home.harhor.entity.HarborNewsListResp;

import java.util.List;

public class HarborNewsListAdapter extends BaseQuickAdapter<HarborNewsListResp, BaseViewHolder> {
    public HarborNewsListAdapter(@Nullable List<HarborNewsListResp> data) {
        super(R.layout.harbor_news_listcell, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HarborNewsListResp data) {
        baseViewHolder.setText(R.id.name, data.title);
        baseViewHolder.setText(R.id.address, data.gkname);
        baseViewHolder.setText(R.id.date, data.addtime);
    }
}
