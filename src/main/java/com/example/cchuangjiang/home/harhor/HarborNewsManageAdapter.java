/*
 * Binds news records to the news-management row layout, showing each item's title, add time and a
 * review badge. It repeats the news branch of the mixed management adapter for lists that hold
 * only news.
 */
package com.example.cchuangjiang.home.harhor;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.home.harhor.entity.HarborNewsManageListResp;

import java.util.List;

public class HarborNewsManageAdapter extends BaseQuickAdapter<HarborNewsManageListResp, BaseViewHolder> {
    public HarborNewsManageAdapter(@Nullable List<HarborNewsManageListResp> data) {
        super(R.layout.harbor_news_managelistcell, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HarborNewsManageListResp data) {
        // A positive iSCheck shows "已审核" on a blue background; zero or below shows "待审核" on red.
        if (data.iSCheck > 0) {
            baseViewHolder.setText(R.id.news_review, "已审核");
            baseViewHolder.setBackgroundResource(R.id.news_review, R.drawable.selector_button_corner_blue);
        } else {
            baseViewHolder.setText(R.id.news_review, "待审核");
            baseViewHolder.setBackgroundResource(R.id.news_review, R.drawable.selector_button_corner_red);
        }
        baseViewHolder.setText(R.id.news_name, data.title);
        baseViewHolder.setText(R.id.news_date, data.addtime);

    }
}
