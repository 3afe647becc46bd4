/*
 * Shows one image full-screen with Glide and closes on a tap. The image path comes from the
 * "tupian" extra or the "url" extra. A string that does not start with "http" is loaded as a local
 * File.
 */
package com.example.cchuangjiang.a3thParty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;

import java.io.File;

import app.binding.PhotoBrowserActivityBinding;

/**
 * Full-screen zoomable preview of one image, given as a URL or a local file path; a tap closes it.
 */
public class PhotoBrowserActivity extends AppBaseFragmentActivity {

    public static void go(Context context, String url) {
        Intent intent = new Intent(context, PhotoBrowserActivity.class);
        intent.putExtra("url", url);
        // A non-Activity context has no task to start into, so FLAG_ACTIVITY_NEW_TASK is required
        // there.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhotoBrowserActivityBinding binding = PhotoBrowserActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // If "tupian" is present, it takes precedence over "url".
        String url = getIntent().hasExtra("tupian") ? getIntent().getStringExtra("tupian") : getIntent().getStringExtra("url");
        Object source = url != null && !url.startsWith("http") ? new File(url) : url;
        // image_default shows while loading and image_fail shows on error.
        Glide.with(this).load(source).placeholder(R.drawable.image_default).error(R.drawable.image_fail)
                .into(binding.photoView);
        binding.photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
