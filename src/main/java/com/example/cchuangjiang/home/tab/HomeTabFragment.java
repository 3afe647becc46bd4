/*
 * Builds the home tab once and keeps its view for reuse. On first creation it checks the app
 * version, fills an ad banner from AdvertManager (or asks AdvertManager for ads), builds a
 * four-column menu grid and registers with EventBus. Menu taps are routed by the entry's drawable
 * id to native screens, to web pages or to login. Each onResume refreshes the header texts from
 * the login state and, for a logged-in user, asks the server for membership status, which can
 * overwrite the greeting later. The user and app fields are set in onCreateView before anything
 * that reads them, so that order must be kept.
 */
package com.example.cchuangjiang.home.tab;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import app.config.ApiConfig;
import com.example.cchuangjiang.utils.Base64Utils;
import anim.BannerScaleAnimation;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.cchuangjiang.CHTApplication;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.UpdateDialogHelper;
import com.example.cchuangjiang.a3thParty.Advert.AdvertManager;
import com.example.cchuangjiang.a3thParty.Advert.BannerAdBean;
import com.example.cchuangjiang.a3thParty.DB.User;
import com.example.cchuangjiang.a3thParty.Manager.ActivityStack;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.flcobanner.widget.Banner.base.BaseBanner;
import com.example.cchuangjiang.basic.AppBaseFragment;
import com.example.cchuangjiang.basic.WebViewActivity;
import com.example.cchuangjiang.home.HomeActivity;
import com.example.cchuangjiang.home.banner.SimpleImageBanner;
import com.example.cchuangjiang.home.boat.BoatListActivity;
import com.example.cchuangjiang.home.business.BoatBusinessListActivity;
import com.example.cchuangjiang.home.entity.HomeEntity;
import com.example.cchuangjiang.home.good.GoodListActivity;
import com.example.cchuangjiang.home.harborBoat.HarborBoatHomeActivity;
import com.example.cchuangjiang.home.harhor.HarborHomeActivity;
import com.example.cchuangjiang.home.news.NewsHomeActivity;
import com.example.cchuangjiang.home.record.BoatRecordListActivity;
import com.example.cchuangjiang.home.trade.TradeListActivity;
import com.example.cchuangjiang.me.login.LoginActivity;
import com.example.cchuangjiang.utils.DateUtils;
import com.example.cchuangjiang.utils.DisplayUtils;
import com.example.cchuangjiang.utils.EmptyUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

// 首页
public class HomeTabFragment extends AppBaseFragment {

    /**
     * Inflated and initialised only once, on the first onCreateView; every view lookup in this
     * class goes through it, so initView and setupBanner must run after inflation.
     */
    private View rootView;

    /**
     * Stays null until setupBanner runs. onResume uses the null check to decide between resuming
     * the scroll and scheduling another load attempt.
     */
    private SimpleImageBanner banner;

    private TextView locationText;
    private TextView userCenterText;

    /**
     * Both header texts share this listener: a logged-in user is sent to tab 3 of the host, anyone
     * else to LoginActivity. The cast requires the host to be a HomeActivity.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            // Ids other than the two header views match no case and do nothing.
            switch (v.getId()){
                case R.id.location:
                    if(user.isLogin()){
                        ((HomeActivity)getActivity()).setCurrentTab(3);
                    }else{
                        intent.setClass(getActivity(), LoginActivity.class);
                        startActivity(intent);
                    }
                    break;
                case R.id.usercenter:
                    if(user.isLogin()){
                        ((HomeActivity)getActivity()).setCurrentTab(3);
                    }else{
                        intent.setClass(getActivity(), LoginActivity.class);
                        startActivity(intent);
                    }
                    break;
            }
        }
    };

    /**
     * 更新dialog
     */
    private UpdateDialogHelper updateDialog;

    /**
     * 版本更新检查接口
     */
    private void checkAppVersion() {

        // Held in a final local so the anonymous callback and the UI-thread runnable use the same
        // activity.
        final Activity activity = this.getActivity();

        Map<String, String> params = new HashMap<>();
        // user must already have been assigned in onCreateView, which calls this method after
        // creating it.
        params.put("token", this.user.userToken());
        HttpUtils.POSTContext(activity, params, ApiConfig.VERSION_URL, false, new HttpCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    try {
                        JSONObject json = new JSONObject(response);
                        String message = json.getString("message");
                        // Any message other than "ok" (compared case-insensitively) is ignored
                        // without feedback.
                        if ("ok".equalsIgnoreCase(message)) {
                            JSONObject verinfo = json.getJSONObject("verinfo");
                            // vernum arrives as a string. A non-numeric value throws
                            // NumberFormatException, which the catch below absorbs, ending the
                            // check. For example, "62" is greater than 61 and shows the dialog,
                            // while "61" does not.
                            int vernum = Integer.parseInt(verinfo.getString("vernum"));
                            int currentVersion = 61; // 当前APP版本
                            if(vernum > currentVersion){
                                String uppath = verinfo.getString("uppath");
                                updateDialog = new UpdateDialogHelper(activity, uppath);

                                // Posting to the UI thread ensures the dialog is shown on the main
                                // thread, whichever thread delivers the response.
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        updateDialog.showNoticeDialog();
                                    }
                                });
                            }
                            // A missing showinfo key throws JSONException into the catch below; by
                            // then any update dialog has already been scheduled.
                            JSONObject showinfo = json.getJSONObject("showinfo");
                            String showinfo_str = showinfo.getString("isShow");
                            if ("1".equalsIgnoreCase(showinfo_str)) {
                            }
                        }
                    } catch (Exception e) {
                        // JSON or parse failures are only printed; the user sees nothing.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }

        });

    }

    /**
     * If AdvertManager already holds ads, the banner is built from them. Otherwise ads are
     * requested, and the event handler below calls this again when the string
     * "adertManager_update" arrives.
     */
    private void loadAdBanner(){
        // 广告Banner
        List<BannerAdBean> appAds = AdvertManager.getInstance().appAds;
        if (appAds != null && appAds.size() > 0) {
            List<String> adTitles = new ArrayList<>();
            List<String> adImages = new ArrayList<>();
            List<String> adTitles2 = new ArrayList<>();
            List<String> adLinkImages = new ArrayList<>();
            // The four lists stay index-aligned: entry i of each comes from appAds.get(i), which
            // the click handler relies on when it reads them by position.
            for (int i = 0; i < appAds.size(); i++) {
                BannerAdBean banner = appAds.get(i);
                adTitles.add(banner.getAT_ID());
                adImages.add(banner.getAT_Image());
                adTitles2.add(banner.getAT_Title());
                adLinkImages.add(banner.getAT_LinkImage());
            }
            // The argument order differs from the local names: setupBanner's adTitles receives the
            // AT_Title values, and its adTitles2 receives the AT_ID values.
            setupBanner(adImages, adTitles2, adLinkImages, adTitles);
        } else {
            AdvertManager adManager = AdvertManager.getInstance();
            adManager.requestAdvertContent(getActivity());
        }
    }

    /**
     * 点击广告后上报
     */
    private void handleAdClick(String adID) {
        // Sends the ad id together with the user's token through AdvertManager.
        AdvertManager adManager = AdvertManager.getInstance();
        adManager.requestOnclickAd(getActivity(), adID, user.userToken());
    }

    /**
     * 广告Banner
     */
    private void setupBanner(final List<String> adImages, final List<String> adTitles, final List<String> adLinkImages,
                             final List<String> adTitles2) {
        // Looked up again on each call, so a later reload reuses the same view and replaces its
        // source.
        banner = (SimpleImageBanner) DisplayUtils.find(rootView, R.id.sib_simple_usage);
        // The source is built from the image and title lists. The select animation is set before
        // scrolling starts.
        banner.setSelectAnimClass(BannerScaleAnimation.class).setSource(AdvertManager.getList(adImages, adTitles)).startScroll();
        banner.setOnItemClickL(new BaseBanner.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // 第一步打开URL
                if(null != adLinkImages && adLinkImages.get(position) != null && !adLinkImages.get(position).isEmpty()){
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), WebViewActivity.class);
                    intent.putExtra("url", adLinkImages.get(position));
                    intent.putExtra("title", (null == adTitles || adTitles.size() <= position) ? "" : adTitles.get(position));
                    startActivity(intent);
                }
                // 第二步上报点击
                if(null != adTitles2 && adTitles2.get(position) != null && !adTitles2.get(position).isEmpty()){
                    handleAdClick(adTitles2.get(position));
                }

            }
        });
    }

    /**
     * 首页菜单选项
     */
    LinkedList<HomeEntity> menuItems;
    private RecyclerView menuRecycler;
    private HomeMenuAdapter menuAdapter;

    /**
     * Requires rootView to be inflated and user to be set, since the header listener reads user.
     */
    public void initView() {

        locationText = rootView.findViewById(R.id.location);
        locationText.setOnClickListener(clickListener);
        userCenterText = rootView.findViewById(R.id.usercenter);
        userCenterText.setOnClickListener(clickListener);

        // Insertion order is the grid order. With 4 columns, the 11 entries fill rows of 4, 4 and
        // 3.
        menuItems = new LinkedList<>();
        menuItems.add(new HomeEntity(R.drawable.new_home_origin_icon, "货源"));
        menuItems.add(new HomeEntity(R.drawable.new_home_boat_icon, "船源"));
        menuItems.add(new HomeEntity(R.drawable.new_home_boat_record, "船舶档案"));
        menuItems.add(new HomeEntity(R.drawable.new_home_business_icon, "船舶交易"));
        menuItems.add(new HomeEntity(R.drawable.new_home_trade_icon, "砂石交易"));
        menuItems.add(new HomeEntity(R.drawable.new_home_com, "配件物料"));
        menuItems.add(new HomeEntity(R.drawable.new_home_gangkou, "港口码头"));
        menuItems.add(new HomeEntity(R.drawable.new_home_invite, "船员服务"));
        menuItems.add(new HomeEntity(R.drawable.new_home_company, "企业名录"));
        menuItems.add(new HomeEntity(R.drawable.new_home_news, "海事服务"));
        menuItems.add(new HomeEntity(R.drawable.new_home_more, "更多内容"));

        // The drawable ids given here must match the ones onMenuClick tests, because routing is by
        // drawable id.
        menuAdapter = new HomeMenuAdapter(menuItems);
        menuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<?> data = adapter.getData();
                // Out-of-range positions are ignored, so a stale position after a data change
                // cannot cause an index error.
                if(position < 0 || position >= data.size()){
                    return;
                }
                HomeEntity entity = (HomeEntity) data.get(position);
                onMenuClick(entity);
            }
        });

        menuRecycler = rootView.findViewById(R.id.home_container);
        menuRecycler.setLayoutManager(new GridLayoutManager(getActivity(),4));
        menuRecycler.setAdapter(menuAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Only the first call inflates and initialises. Later calls return the cached view, so
        // version checks, menu building and EventBus registration each happen once per fragment
        // instance.
        if (rootView == null) {

            //加载布局文件
            rootView = inflater.inflate(R.layout.tab_home_fragment, container, false);

            // These fields are read by every later method, so they are set before checkAppVersion
            // and initView.
            app = (CHTApplication) this.getActivity().getApplicationContext();
            user = new User(app);

            // 版本更新检查
            checkAppVersion();
            ActivityStack.addActivity(getActivity());

            // 广告Banner
            loadAdBanner();

            // 初始化菜单项
            initView();

            // 注册Bus事件
            EventBus.getDefault().register(this);
        }

        //缓存的rootView需要判断是否已经被加过parent
        //如果被加过parent需要将它remove掉
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        // 注销Bus事件
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    @Subscribe
    public void onEventMainThread(String EventBus_sender) {

        String sender = EventBus_sender;

        if (null != sender && sender.equals("adertManager_update")) {
            loadAdBanner();
        }
    }

    /**
     * Routes by drawableId rather than by name or position. Each matching branch starts at most
     * one activity and returns; an id with no branch does nothing.
     */
    public void onMenuClick(HomeEntity entity){
        // Nothing happens for an empty entity or when the fragment is detached and has no
        // activity.
        if(EmptyUtils.isEmpty(entity)){
            return;
        }
        FragmentActivity activity = getActivity();
        if(null == activity){
            return;
        }
        // One Intent is filled by whichever branch matches.
        Intent intent = new Intent();
        if(entity.drawableId == R.drawable.new_home_origin_icon){
            // 货源
            intent.setClass(activity, GoodListActivity.class);
            startActivity(intent);
            return;
        }
        if(entity.drawableId == R.drawable.new_home_boat_icon){
            // 船源
            intent.setClass(activity, BoatListActivity.class);
            startActivity(intent);
            return;
        }
        if(entity.drawableId == R.drawable.new_home_boat_location){
            if(user.isLogin()){
                intent.setClass(getActivity(), HarborBoatHomeActivity.class);
                startActivity(intent);
            }else{
                intent.setClass(getActivity(), LoginActivity.class);
                startActivity(intent);
            }
            return;
        }
        if(entity.drawableId == R.drawable.new_home_boat_record){
            // 船舶档案
            intent.setClass(activity, BoatRecordListActivity.class);
            startActivity(intent);
            return;
        }
        if(entity.drawableId == R.drawable.new_home_business_icon){
            // 船舶交易
            intent.setClass(activity, BoatBusinessListActivity.class);
            startActivity(intent);
            return;
        }
        if(entity.drawableId == R.drawable.new_home_trade_icon){
            // 砂石交易
            intent.setClass(activity, TradeListActivity.class);
            startActivity(intent);
            return;
        }
        if(entity.drawableId == R.drawable.new_home_gangkou){
            // 港口码头
            intent.setClass(activity, HarborHomeActivity.class);
            startActivity(intent);
            return;
        }
        // Branches that need login send a logged-out user to LoginActivity. Otherwise they open
        // WebViewActivity at a URL shaped like base + "?token=<token>&timeStamp=<millis>", with
        // the entry name as the title.
        if(entity.drawableId == R.drawable.new_home_com){
            // 配件物料
            if(!user.isLogin()){
                intent.setClass(getActivity(), LoginActivity.class);
                startActivity(intent);
            }else {
                // A fresh millisecond timestamp is added to the query on each tap.
                long timeStamp = System.currentTimeMillis();
                intent.putExtra("url", ApiConfig.RLPJ_LIST_URL + "?token="+user.userToken()+"&timeStamp="+timeStamp);
                intent.putExtra("title", entity.name);
                intent.setClass(getActivity(), WebViewActivity.class);
                startActivity(intent);
            }
            return;
        }
        if(entity.drawableId == R.drawable.new_home_company){
            // 企业名录
            if(!user.isLogin()){
                intent.setClass(getActivity(), LoginActivity.class);
                startActivity(intent);
            }else {
                long timeStamp = System.currentTimeMillis();
                String url = ApiConfig.QYML_LIST_URL + "?token="+user.userToken()+"&timeStamp="+timeStamp;
                intent.setClass(getActivity(), WebViewActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", entity.name);
                startActivity(intent);
            }
            return;
        }
        // Opens the native news screen with no login check.
        if(entity.drawableId == R.drawable.new_home_news){
            // 海事服务
            intent.setClass(getActivity(), NewsHomeActivity.class);
            startActivity(intent);
            return;
        }
        if(entity.drawableId == R.drawable.new_home_invite){
            // 船员服务
            if(!user.isLogin()){
                intent.setClass(getActivity(), LoginActivity.class);
                startActivity(intent);
            }else {
                long timeStamp = System.currentTimeMillis();
                String url = ApiConfig.ZP_LIST_URL + "?token="+user.userToken()+"&timeStamp="+timeStamp;
                intent.setClass(getActivity(), WebViewActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", entity.name);
                startActivity(intent);
            }
            return;
        }
        if(entity.drawableId == R.drawable.come_on_oil){
            intent.putExtra("url", "http://www.shipping-portal.example/app/tj.html");
            intent.putExtra("title", entity.name);
            intent.setClass(getActivity(), WebViewActivity.class);
            startActivity(intent);
            return;
        }
        // The user's name is URL-encoded with Uri.encode. The token is sent under two parameter
        // names, and banben carries the same constant 61 that checkAppVersion compares against.
        if(entity.drawableId == R.drawable.new_home_more){
            // 更多内容
            long timeStamp = System.currentTimeMillis();
            String url = "https://shipping-portal.example/app/more.html"
                    + "?Uname=" + Uri.encode(user.toString("name")) + "&mima=" + user.userToken() +"&banben=" + 61
                    + "&token=" + user.userToken() + "&timeStamp=" + timeStamp;
            intent.putExtra("url", url);
            intent.putExtra("title", entity.name);
            intent.setClass(getActivity(), WebViewActivity.class);
            startActivity(intent);
            return;
        }
    }

    /**
     * Stops the auto-scroll while the tab is not in the foreground; onStop does the same.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (banner != null) {
            banner.pauseScroll();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // When no banner exists yet, because there were no ads at creation, a load is retried
        // after 3000 ms. Every resume without a banner schedules another retry.
        if (null != banner) {
            banner.goOnScroll();
        } else {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadAdBanner();
                }
            }, 3000);
        }

        // A logged-in user with level "免费会员" sees a red "会员到期". Other logged-in users see a gray
        // "会员中心", and logged-out users see "登录注册".
        if(user.isLogin()){
            String memberLevel = user.userLevel();
            if (memberLevel != null && memberLevel.equalsIgnoreCase("免费会员")) {
                userCenterText.setText("会员到期");
                userCenterText.setTextColor(Color.RED);
            } else {
                userCenterText.setText("会员中心");
                userCenterText.setTextColor(Color.GRAY);
            }
        }else{
            userCenterText.setText("登录注册");
            userCenterText.setTextColor(Color.GRAY);
        }
        ((HomeActivity)getActivity()).showMsgBadgeCount();
        if(((HomeActivity)getActivity()).loggedIn){
            ((HomeActivity)getActivity()).loggedIn = false;
        }

        // Sets the greeting first; showMembershipStatus may replace it asynchronously with an
        // expiry notice.
        if(!user.isLogin()){
            locationText.setText("请登录使用船货通！");
        }else {
            locationText.setText(user.userName()+"您好，有信息要发布吗？");

            // 会员到期通知
            showMembershipStatus();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (banner != null) {
            banner.pauseScroll();
        }
    }

    /**
     * 会员到期通知
     */
    private void showMembershipStatus() {
        Map<String, String> params = new HashMap<>();
        params.put("token", user.userToken());
        final String aID = user.userId();
        // Without a user id no request is sent, so the greeting from onResume stays.
        if (aID == null || aID.length() == 0) {
            return;
        }
        String timeID = "";
        // The id is parsed as an int, 100 is added, and the decimal string is Base64-encoded; for
        // example, id "25" becomes the Base64 of the bytes of "125". A non-numeric id throws
        // NumberFormatException, which is not caught in this method.
        int newID = Integer.parseInt(aID) + 100;
        timeID += newID;
        timeID = Base64Utils.encode(timeID.getBytes());
        params.put("aid", timeID);// 用户ID

        HttpUtils.POSTContext(getActivity(), params, ApiConfig.BASIC_INFO_URL, true, new HttpCallback() {

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    try {
                        JSONObject json = new JSONObject(response);
                        String message = json.getString("message");
                        // The notice appears only when both the outer and the inner bcyhxx message
                        // are "ok" and the list has at least one entry; only the first entry is
                        // read.
                        if ("ok".equals(message)) {
                            JSONObject bcyhxx = json.getJSONObject("bcyhxx");
                            String bcyhxx_str = bcyhxx.getString("message");
                            if ("ok".equals(bcyhxx_str)) {
                                JSONArray list = bcyhxx.getJSONArray("list");
                                if (list.length() > 0) {
                                    JSONObject listObject = list.getJSONObject(0);
                                    String memberLevel = listObject.getString("flag");
                                    String toastText = "";
                                    if (memberLevel.equals("免费会员")) {
                                        toastText = user.userName()+"您好，会员到期请升级！";
                                    } else {
                                        Date enddate = null;
                                        String endDate = listObject.getString("enddate");
                                        // A value with a time part after the date is cut to its
                                        // first ten characters to fit the yyyy-MM-dd pattern.
                                        if (endDate.length() > 10) {
                                            endDate = endDate.substring(0, 10);
                                        }
                                        enddate = DateUtils.getDateFromString(endDate, "yyyy-MM-dd");
                                        // An unparseable end date falls back to the generic
                                        // greeting rather than an expiry notice.
                                        if (enddate == null) {
                                            toastText = user.userName()+"您好，有信息要发布吗！";
                                        } else {
                                            // A negative differ means already expired. A value
                                            // from 0 to 29 shows the days left, for example
                                            // "…高级会员还有12天到期!" for 12. At 30 or more, toastText
                                            // stays empty.
                                            int differ = DateUtils.daysOfTwoDate(new Date(), enddate);
                                            if (differ < 0) {
                                                toastText = user.userName()+"您好，会员到期请升级！";
                                            } else if (differ < 30) {
                                                toastText = user.userName()+"您好，高级会员还有"+differ+"天到期!";
                                            }
                                        }
                                    }
                                    // An empty toastText leaves the greeting set in onResume
                                    // unchanged.
                                    if (toastText.length() > 0) {
                                        locationText.setText(toastText);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Parse failures are only printed and the header keeps its current text.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }

        });
    }

}
