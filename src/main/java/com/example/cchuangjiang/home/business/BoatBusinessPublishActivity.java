/*
 * Provides the boat trade publish screen with two tabs, sale and buy/rent, held in a ViewPager and
 * mirrored by a RadioGroup. currentPosition is shared by the radio listener and the page listener,
 * so each one moves the other only when the index really changes. On creation, the screen also
 * posts the user's token to the daily-count endpoint and reacts to the returned message code. It
 * also asks the base activity to check the cart through requestCheckCart.
 */
package com.example.cchuangjiang.home.business;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;

import app.config.ApiConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class BoatBusinessPublishActivity extends AppBaseFragmentActivity implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {

    private ViewPager viewPager;
    private RadioGroup radioGroup;
    /**
     * Index 0 is the sale tab and index 1 is the buy/rent tab. This value stops the radio listener
     * and the page listener from re-triggering each other.
     */
    private int currentPosition;

    private List<Fragment> fragments;

    private void initFragments(){

        // Order matters. Index 0 must be the sale fragment and index 1 the buy/rent fragment to
        // match the radio ids used below.
        fragments = new ArrayList<Fragment>();
        //交易发布
        fragments.add(new BoatSalePublishFragment());
        //求购求租
        fragments.add(new BoatBusinessPublishBuyFragment());
    }

    /**
     * 请求发布信息
     */
    private void requestPublishCheck(){
        Map<String, String> params =  new HashMap<>();
        // Only the token is sent. The server decides from it whether publishing is allowed.
        params.put("token", user.userToken());

        HttpUtils.POSTContext(this, params, ApiConfig.BOAT_TRADE_TODAY_COUNT_URL, true,new HttpCallback() {
            @Override
            public void onResponse(String response, int id) {
                if(response != null)
                {
                    try{

                        // OK_INFO_UPDATE and OK_INFO_NO_EXCEED leave the screen as it is.
                        // E_INFO_TIP1 shows "result" in a dialog, and E_INFO_TIP2 opens the charge
                        // dialog with "result". Any other code shows "result" as a short toast.
                        // The OK codes are compared case-sensitively, and the two tip codes ignore
                        // case.
                        JSONObject jsonObject = JSON.parseObject(response);
                        String message = jsonObject.getString("message");

                        if(message.equals("OK_INFO_UPDATE") || message.equals("OK_INFO_NO_EXCEED")){
                            //打开界面
                        }
                        else if(message.equalsIgnoreCase("E_INFO_TIP1")){
                            //错误
                            BoatBusinessPublishActivity.this.openDialog(jsonObject.getString("result"));
                        }
                        else if(message.equalsIgnoreCase("E_INFO_TIP2")){
                            //需要收费
                            BoatBusinessPublishActivity.this.openChargeDialog(BoatBusinessPublishActivity.this,jsonObject.getString("result"),true);
                        }
                        else{
                            Toast.makeText(BoatBusinessPublishActivity.this, jsonObject.getString("result"), Toast.LENGTH_SHORT).show();
                        }

                    }catch (Exception e){
                        // Malformed JSON, or a response without "message" (whose null then throws
                        // on equals), ends up here and shows the long parse-failure toast.
                        e.printStackTrace();
                        Toast.makeText(BoatBusinessPublishActivity.this, "请求失败请重试(解析失敗)", Toast.LENGTH_LONG).show();
                    }
                }else{
                    Toast.makeText(BoatBusinessPublishActivity.this, "获取数据失败，请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }

            // A network error shows nothing to the user.
            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {

        // For example, tapping the buy radio while on page 0 sets currentPosition to 1 and jumps
        // without animation. The resulting onPageSelected(1) then re-checks the buy radio, which
        // this method ignores because currentPosition is already 1.
        if (i == R.id.sale) {                                   //交易tab

            if (currentPosition != 0) {
                currentPosition = 0;
                viewPager.setCurrentItem(currentPosition, false);
            }
        } else if (i == R.id.buy) {                             //求购求租tab

            if (currentPosition != 1) {
                currentPosition = 1;
                viewPager.setCurrentItem(currentPosition, false);
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up by id here rather than through a binding, so the layout must contain
        // viewpager and radiogroup.
        setContentView(R.layout.boatbusiness_publishactivity);

        initFragments();
        viewPager = (ViewPager)findViewById(R.id.viewpager);
        // initFragments has to run first, so the adapter sees both pages.
        viewPager.setAdapter(new PublishPagerAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(this);

        radioGroup = (RadioGroup)findViewById(R.id.radiogroup);
        radioGroup.setOnCheckedChangeListener(this);

        // Both server checks run on every creation of the activity, including after recreation.
        requestPublishCheck();

        //校验购物车状态
        requestCheckCart(true,null);

    }

    @Override
    protected void onStart() {
        super.onStart();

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
        // currentPosition is updated before radioGroup.check, so the onCheckedChanged that check
        // fires finds no change and leaves the pager alone.
        if(i == 0){
            currentPosition =0;
            radioGroup.check(R.id.sale);
        }else if(i == 1){
            currentPosition = 1;
            radioGroup.check(R.id.buy);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }


    protected class PublishPagerAdapter extends FragmentStatePagerAdapter {
        public PublishPagerAdapter(FragmentManager fm) {super(fm);}
        @Override
        public Fragment getItem(int i) {

            // Returns null when the list is empty, although getCount would then report zero pages
            // anyway.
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
