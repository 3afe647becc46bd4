/*
 * Fills one row layout for a mixed list of harbor records, news records and a news-count header,
 * choosing what to show by the item's runtime type. The layout holds three sections,
 * harbor_content, news_count_layout and news_content, and each branch shows exactly one of them
 * while hiding the other two. Items of any other type leave the row untouched.
 */
package com.example.cchuangjiang.home.harhor;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.home.harhor.entity.HarborManageCountResp;
import com.example.cchuangjiang.home.harhor.entity.HarborManageListResp;
import com.example.cchuangjiang.home.harhor.entity.HarborNewsManageListResp;

import java.util.List;

public class HarborManageAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public HarborManageAdapter(@Nullable List<Object> data) {
        super(R.layout.harbor_managelistcell, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        // Every branch sets all three sections explicitly because a recycled row may still carry
        // the visibility left by an item of a different type.
        if (item instanceof HarborManageListResp) {
            holder.setGone(R.id.harbor_content, false);// True:隐藏，false:显示
            holder.setGone(R.id.news_count_layout, true);
            holder.setGone(R.id.news_content, true);
            HarborManageListResp resp = (HarborManageListResp) item;
            // Any positive iSCheck counts as reviewed, with a blue badge; zero or a negative value
            // shows pending, with a red badge.
            if (resp.iSCheck > 0) {
                holder.setText(R.id.review, "已审核");
                holder.setBackgroundResource(R.id.review, R.drawable.selector_button_corner_blue);
            } else {
                holder.setText(R.id.review, "待审核");
                holder.setBackgroundResource(R.id.review, R.drawable.selector_button_corner_red);
            }

            holder.setText(R.id.name, resp.subname);
            holder.setText(R.id.date, resp.idate);

        }
        // News rows use their own badge, title and date views inside news_content, with the same
        // review rule as harbor rows.
        if (item instanceof HarborNewsManageListResp) {
            holder.setGone(R.id.harbor_content, true);
            holder.setGone(R.id.news_count_layout, true);
            holder.setGone(R.id.news_content, false);// True:隐藏，false:显示
            HarborNewsManageListResp resp = (HarborNewsManageListResp) item;

            if (resp.iSCheck > 0) {
                holder.setText(R.id.news_review, "已审核");
                holder.setBackgroundResource(R.id.news_review, R.drawable.selector_button_corner_blue);
            } else {
                holder.setText(R.id.news_review, "待审核");
                holder.setBackgroundResource(R.id.news_review, R.drawable.selector_button_corner_red);
            }
            holder.setText(R.id.news_name, resp.title);
            holder.setText(R.id.news_date, resp.addtime);
        }
        if (item instanceof HarborManageCountResp) {
            holder.setGone(R.id.harbor_content, true);
            holder.setGone(R.id.news_count_layout, false);
            holder.setGone(R.id.news_content, true);
            HarborManageCountResp resp = (HarborManageCountResp) item;
            // The count is wrapped in parentheses, so a count of 5 shows as "(5)".
            holder.setText(R.id.news_count, "(" + resp.count + ")");
        }
    }
}
