/*
 * Shows the help page in a WebView with JavaScript on, keeping a mask layout visible from the
 * start to the end of each page load.
 */
package com.example.cchuangjiang.home.tab;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.example.cchuangjiang.basic.AppBaseFragment;

import app.binding.TabHelpFragmentBinding;

/**
 * Help tab: the app's help page in a web view, with a loading mask while a page loads.
 */
public class TabHelpFragment extends AppBaseFragment {
    public static final String HELP_URL = "http://www.app-portal.example/app/help.html";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final TabHelpFragmentBinding binding = TabHelpFragmentBinding.inflate(inflater, container, false);
        binding.headView.setLeftVisibility(false);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Runs on every page start, including links followed inside the view;
                // onPageFinished hides the mask again.
                binding.contentLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.contentLayout.setVisibility(View.GONE);
            }
        });
        // The current time in milliseconds is added as a query parameter, so each load asks for a
        // different URL and the web cache does not answer it.
        binding.webView.loadUrl(HELP_URL + "?timeStamp=" + System.currentTimeMillis());
        return binding.getRoot();
    }
}
