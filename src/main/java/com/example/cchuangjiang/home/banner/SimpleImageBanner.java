/*
 * Supplies each page view and caption for the base banner: a page is an ImageView loaded by Glide
 * from the item's key, and the caption TextView shows the item's value for the selected position.
 */
package com.example.cchuangjiang.home.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.flcobanner.widget.Banner.base.BaseBanner;
import com.example.cchuangjiang.bean.BannerItem;

import app.binding.AdapterSimpleImageBinding;

/**
 * Ad banner: one image per BannerItem (key = image url, value = title).
 */
public class SimpleImageBanner extends BaseBanner<BannerItem, SimpleImageBanner> {

    public SimpleImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View onCreateItemView(int position) {
        // Inflated with attachToRoot false and returned to the base banner; the default image
        // shows while the load runs and the fail image replaces it if Glide cannot load the key.
        AdapterSimpleImageBinding binding = AdapterSimpleImageBinding.inflate(LayoutInflater.from(getContext()), this, false);
        Glide.with(getContext()).load(mDatas.get(position).key)
                .placeholder(R.drawable.image_default).error(R.drawable.image_fail).into(binding.image);
        return binding.getRoot();
    }

    @Override
    protected void onTitleSelect(TextView tv, int position) {
        tv.setText(mDatas.get(position).value);
    }
}
