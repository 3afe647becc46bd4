/*
 * Shows an advert web page whose address, title and launch flag arrive as Intent extras. onCreate
 * reads the extras and returns to HomeActivity when the address is missing. Otherwise it wires the
 * header, then configures and loads the WebView through setWebStyle. AdWebViewClient shows a
 * translucent mask while a followed link loads and hides it when a page finishes. The header's
 * left button and the hardware back key share one rule: a launch advert goes home, and anything
 * else steps back through web history, finishing when none is left.
 */
package com.example.cchuangjiang.a3thParty.Advert;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.home.HomeActivity;

public class AdInfoActivity extends AppBaseFragmentActivity {

    private HeadView headView;

    /**
     * Page address from the url extra; when it is null or empty, onCreate leaves before any view
     * is looked up, so webView stays null.
     */
    private String url;

    //页面标题
    private String title;

    private TextView titleText;

    WebView webView;

    /**
     * From the isLaunchAd extra, default false; when true, leaving the page opens HomeActivity
     * instead of walking web history.
     */
    private boolean launchAd;
    //遮罩

    private RelativeLayout maskLayout;

    /**
     * Starts HomeActivity and finishes this one, so the advert page is not left on the back stack.
     */
    private void navigateHome(){
        Intent intent = new Intent();
        intent.setClass(this, HomeActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Applies the settings and installs AdWebViewClient before calling loadUrl, so the first load
     * already uses them and its onPageFinished reaches the client; webView must be assigned before
     * this is called.
     */
    @SuppressLint("JavascriptInterface") @JavascriptInterface
    private void setWebStyle(){
        WebSettings settings = webView.getSettings();

        settings.setJavaScriptEnabled(true);

        //设置缩放
        settings.setSupportZoom(true);

        //支持多窗口
        settings.setSupportMultipleWindows(true);

        //允许JS自动打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        settings.setAllowFileAccess(false);

        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        settings.setDomStorageEnabled(true);

        //移除JS 接口，防止漏洞
        this.webView.removeJavascriptInterface("searchBoxJavaBridge_");
        this.webView.removeJavascriptInterface("accessibility");
        this.webView.removeJavascriptInterface("accessibilityTraversal");

        this.webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        this.webView.requestFocus();

        //设置 WebViewClient
        this.webView.setWebViewClient(new AdWebViewClient());

        this.webView.loadUrl(url);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad_activity);

        //获取网站地址
        this.url = getIntent().getStringExtra("url");

        this.title = getIntent().getStringExtra("title");

        this.launchAd = getIntent().getBooleanExtra("isLaunchAd", false);

        //当网站地址为空时
        if(url == null || url.equals("")) {
            Toast.makeText(AdInfoActivity.this, "请求网站地址为空！", Toast.LENGTH_SHORT).show();
            navigateHome();
            return;

        }

        headView = (HeadView)findViewById(R.id.head_view);

        // An empty or missing title leaves the header's own default text in place.
        if(title != null && !title.equals("")) {
            headView.setTitle(this.title);
        }

        headView.setOnLeftClickListener(new HeadView.OnLeftClickListener() {
            @Override
            public void onLeftClickListener(View v) {
                if(launchAd){
                    navigateHome();
                }else{
                    if(webView.canGoBack()){
                        webView.goBack();
                    }else{
                        finish();
                    }
                }
            }
        });
        //webView
        this.webView = (WebView)findViewById(R.id.webView01);

        // Must follow the findViewById above because setWebStyle dereferences webView.
        setWebStyle();

        maskLayout = (RelativeLayout)findViewById(R.id.zzhaoid);

        // Alpha runs from 0 to 255, so 100 gives the mask background about 39% opacity (100 / 255
        // ≈ 0.39).
        maskLayout.getBackground().setAlpha(100);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // webView is null when onCreate returned early for an empty address; any error from
        // destroy is ignored so the field is still cleared.
        if (webView != null) {
            webView.removeAllViews();
            try {
                webView.destroy();
            } catch (Throwable ex) {
            }
            webView = null;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        // Back is handled here without calling super, so the default finish-on-back never runs;
        // every other key goes to super.
        if(keyCode == KeyEvent.KEYCODE_BACK){

            if(launchAd){
                navigateHome();
            }else{
                if(webView.canGoBack()){
                    webView.goBack();
                }else{
                    finish();
                }
            }

        }else{
            return super.onKeyDown(keyCode, event);
        }
        return false;
    }
    class AdWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Links starting with http, which includes https, are shown under the mask and loaded
            // in this same WebView; returning true for any other scheme drops it without loading.
            if(url.startsWith("http") || url.startsWith("https")){

                maskLayout.setVisibility(View.VISIBLE);

                view.loadUrl(url);

                return true;
            } else {
                return true;
            }
        }
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            maskLayout.setVisibility(View.INVISIBLE);
        }
    }
}
