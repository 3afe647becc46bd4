/*
 * Shows the detail of one harbor news item. go() starts the screen with the item id as a string
 * extra, and onCreate reads that id back before calling loadNews. loadNews posts a signed request
 * and parses the JSON reply into a HarborNewsInfoResp held in news. fillViews then copies its
 * fields into label bars and turns the image list into photo items, hiding the image bar when
 * there are none. An empty reply or a code other than 200 shows a toast and leaves the views
 * unfilled.
 */
package com.example.cchuangjiang.home.harhor;

import com.example.cchuangjiang.basic.UserSession;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.example.cchuangjiang.a3thParty.NetWork.entity.BaseResp;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelImageBarView;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.home.harhor.entity.HarborNewsInfoResp;
import com.example.cchuangjiang.utils.EmptyUtils;

import app.binding.HarborNewsInfoActivityBinding;
import app.config.AppKeys;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import com.example.cchuangjiang.utils.CryptoUtils;

public class HarborNewsInfoActivity extends AppBaseFragmentActivity {

    HarborNewsInfoActivityBinding binding;
    /**
     * Id exactly as go() stored it; it is read with getStringExtra and sent unchanged as the "id"
     * request parameter.
     */
    String newsId;
    /**
     * Assigned only from a reply whose code is 200; fillViews reads it.
     */
    private HarborNewsInfoResp news;

    public static void go(Context context, int newsId) {
        Intent intent = new Intent(context, HarborNewsInfoActivity.class);
        // The int is turned into text, e.g. 57 becomes "57", because onCreate reads this extra
        // with getStringExtra; an int extra would read back as null there.
        intent.putExtra("id", "" + newsId);
        context.startActivity(intent);

    }

    /**
     * 这里Activity 最开始装载View的时候回调的函数
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = HarborNewsInfoActivityBinding.inflate(getLayoutInflater());
        // The binding must be the content view before loadNews runs, so fillViews has views to
        // write into when the reply arrives.
        this.setContentView(binding.getRoot());

        // Null when the activity was started without an "id" extra; the request map then holds
        // null for "id".
        newsId = getIntent().getStringExtra("id");

        initView();

        loadNews();
    }

    /**
     * 这里Activity开始与用户交互的时候回调的函数
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * 这里Activity准备和用户交互的时候回调的方法
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 这里Activity准备退出时，回调的方法
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Activity将要进入后台时，回调的方法
     */
    @Override
    protected void onStop() {
        super.onStop();
    }


    /**
     * Activity重新启动时，回调的方法
     */
    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Activity被销毁时，回调的方法
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // 初始化界面显示
    public void initView() {
    }

    private void fillViews() {
        // A successful reply with no data leaves news null, and nothing is drawn.
        if (news == null) {
            return;
        }
        binding.gknameLabelBar.setTextValue(news.gkname);
        binding.titleLabelBar.setTextValue(news.title);
        binding.unameLabelBar.setTextValue(news.uname);
        binding.mobileLabelBar.setTextValue(news.mobile);
        binding.addtimeLabelBar.setTextValue(news.addtime);
        // Concatenation turns the click count into display text, e.g. 12 shows as "12".
        binding.clicksLabelBar.setTextValue("" + news.clicks);
        binding.ntxtBar.setTextValue(news.ntxt);

        // A null or empty image list hides the image bar instead of handing it an empty list.
        if (EmptyUtils.isEmpty(news.imglist)) {
            binding.labelImageBar.setVisibility(View.GONE);
        } else {
            // One PhotoItem per image entry, in the same order, carrying only the image URL.
            List<SYLabelImageBarView.PhotoItem> photoItems = new ArrayList<SYLabelImageBarView.PhotoItem>();
            for (HarborNewsInfoResp.ImglistDto imglistDto : news.imglist) {
                SYLabelImageBarView.PhotoItem photoItem = new SYLabelImageBarView.PhotoItem();
                photoItem.url = imglistDto.imgurl;
                photoItems.add(photoItem);
            }
            if (EmptyUtils.isNotEmpty(photoItems)) {
                binding.labelImageBar.setList(photoItems);
            } else {
                binding.labelImageBar.setVisibility(View.GONE);
            }
        }
    }

    private void loadNews() {
        Map<String, String> params = new HashMap<String, String>();
        // The same timestamp goes out as "TimeStamp" and is folded into the sign, so both must
        // come from this one call.
        String timestamp = HttpUtils.getTimeStame();
        params.put("TimeStamp", timestamp);
        // The sign joins the key constant, an underscore and the timestamp; only its
        // CryptoUtils.encryption form is sent.
        String sign = AppKeys.PUSH_ACCESS_KEY + "_" + timestamp;
        String data = CryptoUtils.encryption(sign);
        params.put("sign", data);
        params.put("id", newsId);
        // Sent with the current session's user id.
        params.put("uid", UserSession.userId());

        HttpUtils.POSTContext(this, params, "https://www.harbor-service.example/api/AppService.asmx/gkmtzx_info", true, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String json, int id) {
                if (EmptyUtils.isEmpty(json)) {
                    Toast.makeText(HarborNewsInfoActivity.this, "数据返回为空", Toast.LENGTH_LONG).show();
                    return;
                }

                // The TypeReference lets the generic data field be built as a HarborNewsInfoResp
                // rather than a plain JSON object.
                BaseResp<HarborNewsInfoResp> resp = JSON.parseObject(json.toString(),
                        new TypeReference<BaseResp<HarborNewsInfoResp>>() {
                        }
                );

                // Any code other than 200 shows the server's msg and leaves news and the views
                // unchanged.
                if (resp.code != 200) {
                    Toast.makeText(HarborNewsInfoActivity.this, resp.msg, Toast.LENGTH_LONG).show();
                    return;
                }

                news = resp.data;
                fillViews();
            }
        });
    }


}
