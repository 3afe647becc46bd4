package com.example.cchuangjiang.basic;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;

import app.binding.WebviewActivityBinding;

/**
 * In-app browser: loads extra "url" under the title "title", or the user agreement when
 * "userProtocol" is set.
 */
public class WebViewActivity extends AppBaseFragmentActivity {
    public static final String USER_PROTOCOL_URL = "http://www.app-portal.example/app/yhxy.html";

    private WebviewActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WebviewActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        if (getIntent().getBooleanExtra("userProtocol", false)) {
            url = USER_PROTOCOL_URL + "?timeStamp=" + System.currentTimeMillis();
            title = "用户协议";
        }
        if (title != null && title.length() > 0) {
            binding.headView.setTitle(title);
        }
        binding.headView.setOnLeftClickListener(new HeadView.OnLeftClickListener() {
            @Override
            public void onLeftClickListener(View view) {
                goBack();
            }
        });

        WebView webView = binding.webView01;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                if (link.startsWith("http")) {
                    view.loadUrl(link);
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String link, Bitmap favicon) {
                binding.zhaoContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String link) {
                binding.zhaoContainer.setVisibility(View.GONE);
            }
        });
        if (url != null && url.length() > 0) {
            webView.loadUrl(url);
        }
    }

    private void goBack() {
        if (binding.webView01.canGoBack()) {
            binding.webView01.goBack();
            return;
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        binding.webView01.destroy();
        super.onDestroy();
    }
}
