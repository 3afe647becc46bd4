/*
 * Keeps the app's advert lists, province-city strings and service phone in one eagerly created
 * singleton and fills them from server POSTs made through HttpUtils. Each request method sends its
 * parameters and, in its callback, parses the JSON with fastjson and writes the result back onto
 * the shared instance, so readers see new data only after a response arrives. requestAdvertContent
 * replaces each advert list whose section reports ok, then posts an EventBus string event so
 * subscribers can reread the lists. The other methods report clicks, build the province-city list
 * and store the phone.
 */
package com.example.cchuangjiang.a3thParty.Advert;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.bean.BannerItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class AdvertManager {

    /**
     * Starts empty and is overwritten only by a non-empty phone from requestServicePhone.
     */
    public String servicePhone = "";
    //    启动屏广告列表
    public List<BannerAdBean> screenAds = new ArrayList<BannerAdBean>();

    //    应用中广告列表
    public List<BannerAdBean> appAds = new ArrayList<BannerAdBean>();

    //    交易市场中广告
    public List<BannerAdBean> tradeAds = new ArrayList<BannerAdBean>();

    //业务广告列表
    public List<BannerAdBean> businessAds = new ArrayList<BannerAdBean>();

    //省市列表
    public List<String> proCities;


    /**
     * Created once at class load; the private constructor blocks other instances, so getInstance
     * always returns this object.
     */
    private static final AdvertManager INSTANCE = new AdvertManager();

    private AdvertManager() {

    }

    public static AdvertManager getInstance() {
        return INSTANCE;
    }


    //构造list
    public static ArrayList<BannerItem> getList(List<String> listTitle, List<String> urls) {
        // Pairs titles and urls by index, one BannerItem per title; urls must hold at least as
        // many entries as listTitle or get throws. Example: titles [t1, t2] with urls [u1, u2]
        // give items t1 with u1 and t2 with u2.
        ArrayList<BannerItem> list = new ArrayList<BannerItem>();
        for (int i = 0; i < listTitle.size(); i++) {
            BannerItem item = new BannerItem();
            item.key = listTitle.get(i);
            item.value = urls.get(i);
            list.add(item);
        }
        return list;
    }

    //请求广告内容
    public void requestAdvertContent(final Context context) {
        // Sends an empty token; the callback expects a top-level message of ok and four sections,
        // app, dtappScreen, dtAppTrade and dtAppBusiness, each with its own message and list.
        Map<String, String> params = new HashMap<String, String>();

        params.put("token", "");

        HttpUtils.POSTContext(context, params, app.config.ApiConfig.ADVERT_URL, false, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    try {
                        com.alibaba.fastjson.JSONObject job = JSON.parseObject(response);
                        String message = job.getString("message");

                        // A missing message or section throws NullPointerException, which the
                        // catch below swallows; lists for sections after the failing one stay as
                        // they were and the EventBus event is not posted.
                        if (message.equals("ok")) {
                            com.alibaba.fastjson.JSONObject appAdJob = job.getJSONObject("app");
                            String appAdMessage = appAdJob.getString("message");
                            if (appAdMessage.equals("ok")) {
                                String appJsonString = appAdJob.getJSONArray("list").toJSONString();
                                // Assigns through getInstance, which is this same singleton; the
                                // list is replaced wholesale, so code holding the previous
                                // reference keeps the old contents.
                                AdvertManager.getInstance().appAds = JSON.parseArray(appJsonString, BannerAdBean.class);
                            }

                            //            启动屏广告
                            com.alibaba.fastjson.JSONObject screenAdJob = job.getJSONObject("dtappScreen");
                            String screenAdMessage = screenAdJob.getString("message");
                            if (screenAdMessage.equals("ok")) {
                                String screenAdString = screenAdJob.getJSONArray("list").toJSONString();

                                AdvertManager.getInstance().screenAds = JSON.parseArray(screenAdString, BannerAdBean.class);
                            }
                            com.alibaba.fastjson.JSONObject tradeAdJob = job.getJSONObject("dtAppTrade");
                            String tradeAdMessage = tradeAdJob.getString("message");
                            if(tradeAdMessage.equals("ok")){
                                String tradeAdString = tradeAdJob.getJSONArray("list").toJSONString();

                                AdvertManager.getInstance().tradeAds = JSON.parseArray(tradeAdString, BannerAdBean.class);

                            }
                            com.alibaba.fastjson.JSONObject businessAdJob = job.getJSONObject("dtAppBusiness");
                            String businessAdMessage = businessAdJob.getString("message");

                            if(businessAdMessage.equals("ok")){
                                String businessJsonString = businessAdJob.getJSONArray("list").toJSONString();

                                AdvertManager.getInstance().businessAds = JSON.parseArray(businessJsonString, BannerAdBean.class);

                            }


                            //更新
                            EventBus.getDefault().post("adertManager_update");

                        } else {
                            // A non-ok top-level message leaves every list unchanged and posts no
                            // event.
                            Log.d("AdvertManager", "message is not Ok ");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.d("AdvertManager", "response is nil!");
                }
            }
        });
    }

    //发送广告点击数据
    public void requestOnclickAd(final Context context, final String ids, final String token) {

        // Does nothing when ids, context or token is null; nothing reports that case back to the
        // caller.
        if (ids != null && context != null && token != null) {
            Map<String, String> params = new HashMap<String, String>();
            params.put("ids", ids);
            // Tokens of three characters or fewer are left out, so "" or "abc" sends no token key,
            // while "abcd" is sent.
            if (token.length() > 3) {
                params.put("token", token);
            }
            params.put("platform", "android");
            params.put("number", "00:00:00:00:00");

            HttpUtils.POSTContext(context, params, app.config.ApiConfig.ADVERT_LOG_URL, false, new HttpCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    e.printStackTrace();
                }

                @Override
                public void onResponse(String response, int id) {
                    if (response != null) {
                        try {

                            String message = JSON.parseObject(response).getString("message");

                            if (message.equals("OK")) {

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

        }
    }

    /**
     * Replaces proCities with strings of the form province:city1,city2, one per province in
     * response order, and shows a Toast when the request fails, the response is null or parsing
     * throws.
     */
    public void requestProCity(final Context context, final String token){
        Map<String, String> params = new HashMap<String, String>();

        params.put("token", token);

        HttpUtils.POSTContext(context, params, app.config.ApiConfig.PRO_CITY_URL, false, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(context, "请求失败请重试", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    try {
                        // A fresh list is assigned before parsing, so if parsing or joining throws
                        // midway proCities holds only the provinces added so far.
                        proCities = new LinkedList<>();

                        List<com.example.cchuangjiang.a3thParty.SYWidget.SYCityHorizListPicker.ProvinceInfo> info;

                        info = JSON.parseArray(response, com.example.cchuangjiang.a3thParty.SYWidget.SYCityHorizListPicker.ProvinceInfo.class);

                        for (com.example.cchuangjiang.a3thParty.SYWidget.SYCityHorizListPicker.ProvinceInfo pro: info
                                ) {
                            // Example: provinceName P with cityList [A, B] yields "P:A,B"; an
                            // empty cityList yields "P:".
                            String cityStr = String.join(",",  pro.cityList);

                            String proCity = pro.provinceName + ":"+  cityStr;

                            proCities.add(proCity);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, "数据解析失败", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(context, "请求失败请重试", Toast.LENGTH_LONG).show();
                }
            }
        });
    }


    /**
     * Posts no parameters; the phone is stored only when the response message is ok and phone is
     * non-empty, otherwise the previous value is kept.
     */
    public void requestServicePhone(final Context context){

        Map<String, String> params = new HashMap<String, String>();

        HttpUtils.POSTContext(context, params, app.config.ApiConfig.SERVICE_URL, false, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response, int id) {

                if (response != null) {
                    try {
                        JSONObject job = JSON.parseObject(response);

                        String message = job.getString("message");

                        if (message.equals("ok")) {
                            String phone = job.getString("phone");
                            if(phone != null && phone.length() >0 ){
                                AdvertManager.getInstance().servicePhone = phone;
                            }
                        } else {
                            Log.d("AdvertManager", "message is not Ok ");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.d("AdvertManager", "response is nil!");
                }

            }
        });
    }

}
