/*
 * Hosts the boat sale and rent publishing screen: a ViewPager with one BoatSalePublishFragment and
 * a header whose title differs when an infoid extra is passed for editing. On creation it posts
 * the user's token, plus the id when editing. It then reacts to the server's message code by doing
 * nothing, opening a dialog or charge dialog, or showing a toast.
 */
package com.example.cchuangjiang.home.business;

import com.example.cchuangjiang.basic.UserSession;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.config.ApiConfig;

import com.alibaba.fastjson.JSON;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class BoatBusinessPublishSaleActivity extends AppBaseFragmentActivity implements ViewPager.OnPageChangeListener {
    private ViewPager viewPager;
    /**
     * Pages for the pager, built by initFragments with a single entry.
     */
    private List<Fragment> fragments;

    HeadView headView;
    private String infoId;

    private void initFragments() {
        fragments = new ArrayList<Fragment>();
        fragments.add(new BoatSalePublishFragment());
    }

    /**
     * Posts the token and optional id with a progress dialog. OK_INFO_UPDATE and OK_INFO_NO_EXCEED
     * are matched exactly and leave the screen as is. The two tip codes are matched ignoring case:
     * E_INFO_TIP1 opens a dialog with the result text and E_INFO_TIP2 a charge dialog. Any other
     * code shows result as a toast.
     */
    private void submitSaleInfo(String infoId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", UserSession.userToken());
        // A null or empty id is left out, so a new publish sends only the token.
        if (infoId != null && infoId.length() > 0) {
            params.put("id", infoId);
        }
        HttpUtils.POSTContext(this, params, ApiConfig.BOAT_TRADE_TODAY_COUNT_URL, true, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    try {
                        com.alibaba.fastjson.JSONObject responsej = JSON.parseObject(response);
                        // A missing message key leaves message null and the equals call throws,
                        // which the catch reports as a parse failure.
                        String message = responsej.getString("message");
                        if (message.equals("OK_INFO_UPDATE") || message.equals("OK_INFO_NO_EXCEED")) {

                        } else {
                            if (message.equalsIgnoreCase("E_INFO_TIP1")) {
                                openDialog(responsej.getString("result"));
                            } else if (message.equalsIgnoreCase("E_INFO_TIP2")) {
                                openChargeDialog(BoatBusinessPublishSaleActivity.this, responsej.getString("result"), true);
                            } else {
                                Toast.makeText(BoatBusinessPublishSaleActivity.this, responsej.getString("result"), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(BoatBusinessPublishSaleActivity.this, "请求失败请重试(解析失敗)", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(BoatBusinessPublishSaleActivity.this, "获取数据失败，请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.boatbusiness_publishsaleactivity);
        // Runs before setAdapter because getCount and getItem read this list.
        initFragments();
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(new PublishPagerAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(this);
        headView = (HeadView) findViewById(R.id.head_view);
        Intent intent = getIntent();
        // Without an infoid extra, infoId stays null and the request omits id.
        if (intent != null) {
            infoId = intent.getStringExtra("infoid");
            if (infoId != null && infoId.length() > 0) {
                headView.setTitle("船舶出租出售修改");
            } else {
                headView.setTitle("船舶出租出售发布");
            }
        }
        submitSaleInfo(infoId);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Serves the activity's fragment list to the pager. getCount falls back to 0 when the list is
     * null.
     */
    protected class PublishPagerAdapter extends FragmentStatePagerAdapter {
        public PublishPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return BoatBusinessPublishSaleActivity.this.fragments != null ? BoatBusinessPublishSaleActivity.this.fragments.size() : 0;
        }

        @Override
        public Fragment getItem(int position) {
            return BoatBusinessPublishSaleActivity.this.fragments != null && BoatBusinessPublishSaleActivity.this.fragments.size() > 0 ? BoatBusinessPublishSaleActivity.this.fragments.get(position) : null;
        }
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
}
