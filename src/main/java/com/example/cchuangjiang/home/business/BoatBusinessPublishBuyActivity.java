/*
 * Provides a single-page screen for publishing or editing a boat buy/rent request. An "infoid"
 * extra switches the header title between edit and publish, and the same id, when non-empty, is
 * sent with the user's token to the daily-count endpoint. The server reply is handled as on the
 * two-tab publish screen: OK codes leave the screen, tip codes open a dialog or the charge dialog,
 * and other codes show "result" in a toast. The ViewPager holds one
 * BoatBusinessPublishBuyFragment, so the page callbacks have nothing to do.
 */
package com.example.cchuangjiang.home.business;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;

import app.config.ApiConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class BoatBusinessPublishBuyActivity extends AppBaseFragmentActivity implements ViewPager.OnPageChangeListener {

    private ViewPager viewPager;

    private List<Fragment> fragments;

    /**
     * Null when the intent carries no "infoid". A non-empty value means an existing request is
     * being edited.
     */
    private String infoId;

    HeadView headView;

    private void initFragments(){
        fragments = new ArrayList<Fragment>();

        //求购求租
        fragments.add(new BoatBusinessPublishBuyFragment());
    }

    /**
     * 请求发布信息
     */
    private void requestPublishInfo(String id){
        Map<String, String> params =  new HashMap<>();
        params.put("token", user.userToken());
        // The id parameter is omitted for null or empty ids, so a new publish sends only the
        // token.
        if(id != null && id.length() > 0){
            params.put("id",id);
        }
        // The callback's id parameter shadows the method's id argument inside this anonymous
        // class.
        HttpUtils.POSTContext(this, params, ApiConfig.BOAT_TRADE_TODAY_COUNT_URL, true,new HttpCallback() {
            @Override
            public void onResponse(String response, int id) {
                if(response != null)
                {
                    try{

                        JSONObject jsonObject = JSON.parseObject(response);
                        String message = jsonObject.getString("message");

                        // OK codes are compared case-sensitively and the tip codes ignore case. A
                        // missing "message" throws on equals and is reported by the catch block as
                        // a parse failure.
                        if(message.equals("OK_INFO_UPDATE") || message.equals("OK_INFO_NO_EXCEED")){
                            //打开界面
                        }
                        else if(message.equalsIgnoreCase("E_INFO_TIP1")){
                            //错误
                            BoatBusinessPublishBuyActivity.this.openDialog(jsonObject.getString("result"));
                        }
                        else if(message.equalsIgnoreCase("E_INFO_TIP2")){
                            //需要收费
                            BoatBusinessPublishBuyActivity.this.openChargeDialog(BoatBusinessPublishBuyActivity.this,jsonObject.getString("result"),true);
                        }
                        else{
                            Toast.makeText(BoatBusinessPublishBuyActivity.this, jsonObject.getString("result"), Toast.LENGTH_SHORT).show();
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                        Toast.makeText(BoatBusinessPublishBuyActivity.this, "请求失败请重试(解析失敗)", Toast.LENGTH_LONG).show();
                    }
                }else{
                    Toast.makeText(BoatBusinessPublishBuyActivity.this, "获取数据失败，请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.boatbusiness_publishbuyactivity);

        initFragments();
        viewPager = (ViewPager)findViewById(R.id.viewpager);
        // initFragments must run before this, so the adapter sees the single page.
        viewPager.setAdapter(new PublishBuyPagerAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(this);

        headView = findViewById(R.id.head_view);
        Intent intent = getIntent();
        // Without an intent, no title is set and infoId stays null, so the request below goes out
        // without an id.
        if(intent != null){
            infoId = intent.getStringExtra("infoid");
            if(infoId != null && infoId.length() > 0){
                headView.setTitle("船舶求购求租修改");
            }else{
                headView.setTitle("船舶求购求租发布");
            }
        }
        // Runs on every creation, whether the screen is editing or publishing.
        requestPublishInfo(infoId);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    protected class PublishBuyPagerAdapter extends FragmentStatePagerAdapter {
        public PublishBuyPagerAdapter(FragmentManager fm) {super(fm);}
        @Override
        public Fragment getItem(int i) {

            // Returns null only when the list is empty. With one fragment, only index 0 is ever
            // requested.
            if(fragments != null && fragments.size() > 0)
                return fragments.get(i);
            else
                return null;
        }


        @Override
        public int getCount() {

            if(fragments != null)
                return fragments.size();

            return 0;
        }


    }

}
