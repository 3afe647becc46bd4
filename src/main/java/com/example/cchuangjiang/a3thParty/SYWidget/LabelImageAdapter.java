/*
 * Binds each photo item's url into the cell's image view through Glide, with disk and memory
 * caching disabled, a default image while loading and a failure image on error.
 */
package com.example.cchuangjiang.a3thParty.SYWidget;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cchuangjiang.R;

import java.util.List;

public class LabelImageAdapter extends BaseQuickAdapter<SYLabelImageBarView.PhotoItem, BaseViewHolder> {

    public LabelImageAdapter(@Nullable List<SYLabelImageBarView.PhotoItem> data) {
        super(R.layout.item_sy_label_image_bar, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SYLabelImageBarView.PhotoItem item) {

        ImageView showImage = helper.getView(R.id.image);

        // Every bind fetches from the url afresh, because neither cache is used.
        Glide.with(getContext())
                .load(item.url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .fitCenter()
                .placeholder(R.drawable.image_default)
                .error(R.drawable.image_fail)
                .into(showImage);
    }
}
