/*
 * Binds image items into a grid or list cell, where an item flagged as the add button shows a
 * fixed add icon with its delete view hidden. Other items show the delete view and load a remote
 * url, or else a local file from getShowUrl, with Glide's disk and memory caches turned off.
 */
package com.example.cchuangjiang.a3thParty.SYWidget;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.utils.EmptyUtils;

import java.io.File;
import java.util.List;

public class InputImageAdapter extends BaseQuickAdapter<SYInputImageBarView.ImageItem, BaseViewHolder> {

    public InputImageAdapter(@Nullable List<SYInputImageBarView.ImageItem> data) {
        super(R.layout.item_sy_input_image_bar, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SYInputImageBarView.ImageItem item) {

        ImageView showImage = helper.getView(R.id.image);

        // Clearing the view's Glide request first stops a load still pending from a previous item
        // from replacing the add icon after it is set.
        if (item.addButton) {
            helper.setGone(R.id.delete, true);
            Glide.with(getContext()).clear(showImage);
            showImage.setImageResource(R.drawable.id_add);
        } else {
            helper.setGone(R.id.delete, false);

            // A url takes precedence over media; if both are empty, no load is started and the
            // view keeps what it last displayed.
            if(EmptyUtils.isNotEmpty(item.url)){
                // With both caches off, each bind fetches the image again from its source rather
                // than reusing a cached copy.
                Glide.with(getContext())
                        .load(item.url)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .fitCenter()
                        .placeholder(R.drawable.image_default)
                        .error(R.drawable.image_fail)
                        .into(showImage);
            }
            else if(EmptyUtils.isNotEmpty(item.media)){
                Glide.with(getContext())
                        .load(new File(item.getShowUrl()))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .fitCenter()
                        .placeholder(R.drawable.image_default)
                        .error(R.drawable.image_fail)
                        .into(showImage);
            }
        }
    }
}
