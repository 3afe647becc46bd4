/*
 * Shows one article's detail. It reads newsid and qiehuan from the intent extras, and the channel
 * type sets both the header title and the detail URL. It then POSTs the user token and the id
 * through HttpUtils. A reply whose message is ok fills the title, source, hit count and time
 * views, shows an optional header image through Glide, and loads the HTML content into a WebView.
 * The header's right button opens a share dialog that carries the title shown at that moment.
 */
package com.example.cchuangjiang.home.news;

import com.example.cchuangjiang.basic.UserSession;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.dialog.WechatShareDialog;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;

import app.config.ApiConfig;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 新闻详情
 */
public class NewsInfoActivity extends AppBaseFragmentActivity {
    HeadView headView;
    TextView titleView;
    TextView sourceView;
    TextView clickNumView;
    TextView timeView;
    ImageView titleImage;
    WebView contentView;

    String logTag = "news";
    /**
     * Overwritten from the qiehuan extra in onCreate. The values used are 1, 2 and 3, and any
     * other value takes the default branches.
     */
    int channelType = 1;
    int newsId = 0;
    private WechatShareDialog shareDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_infoactivity);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        headView = (HeadView) findViewById(R.id.head_view);
        titleView = (TextView) findViewById(R.id.new_title);
        sourceView = (TextView) findViewById(R.id.new_source);
        clickNumView = (TextView) findViewById(R.id.new_click_num);
        timeView = (TextView) findViewById(R.id.new_time);
        titleImage = (ImageView) findViewById(R.id.title_utl);
        contentView = (WebView) findViewById(R.id.new_content);
        setWebStyle();
        // Created once and reused; the isShowing check stops a second show while it is open.
        shareDialog = new WechatShareDialog(this);
        headView.setOnRightClickListener(new HeadView.OnRightClickListener() {
            @Override
            public void onRightClickListener(View view) {
                if (shareDialog != null && !shareDialog.isShowing()) {
                    // The title is read when the button is clicked, so a click before loading
                    // finishes shares whatever text the title view holds at that point.
                    shareDialog.setShareParam(NewsInfoActivity.this, "海事新闻", titleView.getText().toString());
                    shareDialog.show();
                }
            }
        });
        // getExtras is assumed non-null. A missing int extra reads as 0, so with no qiehuan the
        // channel is 0, the header shows 航行信息 and the default HSXW detail URL is used.
        Bundle extras = getIntent().getExtras();
        newsId = extras.getInt("newsid");
        channelType = extras.getInt("qiehuan");
        if (channelType == 2) {
            headView.setTitle("水运资讯");
        } else if (channelType == 3) {
            headView.setTitle("法律法规");
        } else {
            headView.setTitle("航行信息");
        }

        loadNews();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void loadNews() {
        Map<String, String> requestData = new HashMap<String, String>();
        requestData.put("token", UserSession.userToken());
        requestData.put("id", String.valueOf(newsId));
        // The default covers every channel other than 2 and 3; for example, channel 0 still posts
        // to the HSXW detail URL.
        String url = ApiConfig.HSXW_DETAILS_URL; //航事新闻
        if (channelType == 1) {
            url = ApiConfig.HSXW_DETAILS_URL; //航事新闻
        } else if (channelType == 2) {
            url = ApiConfig.XWZX_DETAILS_URL; //水运资讯
        } else if (channelType == 3) {
            url = ApiConfig.FLFG_DETAILS_URL;//法律法规
        }

        HttpUtils.POST(this, this, requestData,
                url, true, new HttpCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        // A null response only shows the retry toast, and the views keep their
                        // layout defaults.
                        if (response != null) {
                            try {
                                JSONObject jo = new JSONObject(response);
                                // getString throws when a key is missing, and that throw lands in
                                // the catch below as the 数据解析失败 toast. This applies to every field
                                // read in this block.
                                String messageStr = jo.getString("message");
                                // The match ignores case, so OK and Ok are both accepted.
                                if ("ok".equalsIgnoreCase(messageStr)) {
                                    JSONObject newsJo = jo.getJSONObject("details");
                                    titleView.setText(newsJo.getString("title"));
                                    sourceView.setText("来源：" + newsJo.getString("ly"));
                                    clickNumView.setText("点击量：" + newsJo.getString("hits"));
                                    timeView.setText(newsJo.getString("fbsj"));
                                    String titleUrl = newsJo.getString("pic");

                                    // The image view is made visible only for a non-empty pic;
                                    // otherwise its visibility is left unchanged.
                                    if (titleUrl != null && titleUrl.length() > 0) {
                                        titleImage.setVisibility(View.VISIBLE);
                                        Glide.with(getApplicationContext())
                                                .load(titleUrl)
                                                .diskCacheStrategy(DiskCacheStrategy.NONE)//禁用Glide磁盘缓存
                                                .centerCrop()
                                                .placeholder(R.drawable.image_default)
                                                .error(R.drawable.image_nothing)
                                                .into(titleImage);
                                    }

                                    // The !important rule overrides any width set in the article's
                                    // own markup, so every image is scaled to the WebView's width.
                                    String content = "<html><body>" +
                                            "<style>img{ width:100% !important;}</style>" +
                                            newsJo.getString("content") +
                                            "</body></html>";
                                    // The HTML string is handed over as the page itself rather
                                    // than fetched. Its base URL and history URL are both null.
                                    contentView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
                                } else {
                                    Toast.makeText(NewsInfoActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(NewsInfoActivity.this, "数据解析失败", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(NewsInfoActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }


    @SuppressLint("SetJavaScriptEnabled")
    private void setWebStyle() {
        // setWebStyle runs in onCreate before loadNews, so these settings are in place before any
        // content is loaded.
        contentView.getSettings().setJavaScriptEnabled(true);
        contentView.getSettings().setSupportZoom(true);
        // These calls remove three named JavaScript interfaces, if present, so page scripts cannot
        // reach them.
        contentView.removeJavascriptInterface("searchBoxJavaBridge_");
        contentView.removeJavascriptInterface("accessibility");
        contentView.removeJavascriptInterface("accessibilityTraversal");
        contentView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        contentView.requestFocus();
        contentView.getSettings().setDefaultTextEncodingName("UTF-8");
        // Without this client, link taps could leave the app; InfoWebViewClient keeps them inside
        // this view.
        contentView.setWebViewClient(new InfoWebViewClient());
    }

    class InfoWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;// 如果在使用webView时，向浏览器请求网址时，不希望系统使用自带的浏览器或其他的APP，则应当调用view.loadUrl(url)装载此页面，最后返回true即可。
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.i(logTag, "载入：" + url);

        }

        /**
         * Measuring with width and height both UNSPECIFIED (size 0) lets the WebView compute the
         * size its loaded content needs.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            Log.i(logTag, "完成：" + url);
            int w = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            contentView.measure(w, h);

        }

    }


}
