/*
 * Shows the boat trade listing screen: a header with a right-hand button, an advert banner, and a
 * ViewPager holding a single list fragment. onCreate inflates the binding, wires the header and
 * pager through initView, sets the title from the intent's other-user extras, and then fills the
 * banner. Banner data comes from AdvertManager's cached tradeAds. When that cache is empty,
 * AdvertManager.requestAdvertContent is called instead, and onResume retries loadAdvert for as
 * long as the banner stays hidden. onPause, onResume and onStop pause or resume banner scrolling
 * only while the banner is visible.
 */
package com.example.cchuangjiang.home.business;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.binding.BoatBusinessListActivityBinding;
import anim.BannerScaleAnimation;

import com.example.cchuangjiang.a3thParty.Advert.AdvertManager;
import com.example.cchuangjiang.a3thParty.Advert.BannerAdBean;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.flcobanner.widget.Banner.base.BaseBanner;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.basic.WebViewActivity;
import com.example.cchuangjiang.home.banner.SimpleImageBanner;
import com.example.cchuangjiang.me.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

public class BoatBusinessListActivity extends AppBaseFragmentActivity implements ViewPager.OnPageChangeListener {

    private List<Fragment> fragments;
    /**
     * Set to an empty string when the other-user extras are absent. Stays null when the extras are
     * present but the id is null or empty.
     */
    private String otherUserId;//查看他人船源使用
    BoatBusinessListActivityBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = BoatBusinessListActivityBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        initView();

        Bundle bundle = getIntent().getExtras();
        // Both keys must be present. A bundle carrying only one of them falls through to the
        // generic trade title.
        if(bundle != null && bundle.containsKey("otheruserid") && bundle.containsKey("otherusername")){

            String userId = bundle.getString("otheruserid");
            String username = bundle.getString("otherusername");

            if(userId != null && !userId.equals(""))
                otherUserId = userId;

            // The title is the given username followed by a fixed suffix.
            viewBinding.headView.setTitle(username+"的船源");
        }
        else{
            viewBinding.headView.setTitle("船舶交易");
            otherUserId = "";//置空
        }
        //获取广告内容
        loadAdvert();
    }

    /**
     * Splits each cached BannerAdBean into four parallel lists, so index i in every list describes
     * the same advert. The banner's click position relies on that alignment. With a null or empty
     * cache, only a fetch is requested and the banner is left untouched here.
     */
    private void loadAdvert(){
        List<BannerAdBean> banners = AdvertManager.getInstance().tradeAds;
        if(banners != null && banners.size() > 0){
            List<String> adIds = new ArrayList<String>();
            List<String> adImages = new ArrayList<String>();
            List<String> adTitles = new ArrayList<String>();
            List<String> adLinks = new ArrayList<String>();
            for(int i = 0; i < banners.size(); i++){
                BannerAdBean bean = banners.get(i);
                adIds.add(bean.getAT_ID());
                adImages.add(bean.getAT_Image());
                adTitles.add(bean.getAT_Title());
                adLinks.add(bean.getAT_LinkImage());
            }
            initBanner(adImages,adTitles,adLinks,adIds);
        }else{//通过接口获取
            AdvertManager.getInstance().requestAdvertContent(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Uses the same visibility check as onResume, so scrolling is paused only on a banner that
        // was started.
        if(viewBinding.boatbusinessBanner.getVisibility() == View.VISIBLE){
            viewBinding.boatbusinessBanner.pauseScroll();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A hidden banner triggers a new advert load every time the screen resumes.
        if(viewBinding.boatbusinessBanner.getVisibility() == View.VISIBLE){
            viewBinding.boatbusinessBanner.goOnScroll();
        }else{
            //获取广告内容
            loadAdvert();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses again on stop with the same condition. This covers a stop that is not preceded by
        // a matching resume of scrolling.
        if(viewBinding.boatbusinessBanner.getVisibility() == View.VISIBLE){
            viewBinding.boatbusinessBanner.pauseScroll();
        }
    }

    private void initView(){

        viewBinding.headView.setOnRightClickListener(new HeadView.OnRightClickListener() {
            @Override
            public void onRightClickListener(View rightBtn) {
                Intent intent = new Intent();
                // user comes from the base activity. A logged-out user is sent to login, and a
                // logged-in user is sent to the trade management screen.
                if(!user.isLogin()){
                    intent.setClass(BoatBusinessListActivity.this, LoginActivity.class);
                    startActivity(intent);
                }else{
                    intent.setClass(BoatBusinessListActivity.this, BoatBusinessManageActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Must run before the adapter is set, because ListPagerAdapter reads the fragments field.
        // While that field is null, the adapter reports zero pages.
        initFragments();
        viewBinding.boatbusinessViewpager.setAdapter(new ListPagerAdapter(getSupportFragmentManager()));
        viewBinding.boatbusinessViewpager.addOnPageChangeListener(this);

    }

    private void initFragments(){

        // Only one page is built, so the pager never has anywhere to swipe.
        fragments = new ArrayList<Fragment>();

        //设置参数
        Fragment fragment = new BoatBusinessListFragment();
        // The fragment receives an empty argument bundle.
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        fragments.add(fragment);
    }

    /**
     * All three page callbacks are empty. The activity registers itself as a listener but reacts
     * to no page change.
     */
    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    /**
     * The four lists are parallel and indexed by banner position. For example, a click on position
     * 2 opens WebViewActivity with imageLinks[2] as "url" and imageTitles[2] as "title", and then
     * reports adIds[2] with the user's token.
     */
    private void initBanner(List<String> imageUrls,List<String> imageTitles,List<String> imageLinks,List<String> adIds){
        //初始化头部Trade广告
        ((SimpleImageBanner) viewBinding.boatbusinessBanner.setSelectAnimClass(BannerScaleAnimation.class))
                .setSource(AdvertManager.getList(imageUrls,imageTitles))
                .startScroll();//使用线上图片
        //设置广告条目点击监听器
        viewBinding.boatbusinessBanner.setOnItemClickL(new BaseBanner.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A null or empty link opens no page, but the click is still reported below.
                if(imageLinks !=null && imageLinks.get(position) != null && !imageLinks.get(position).isEmpty()){
                    Intent intent = new Intent();
                    intent.setClass(BoatBusinessListActivity.this, WebViewActivity.class);
                    //1。获取url连接
                    intent.putExtra("url",imageLinks.get(position));
                    // Falls back to an empty title when the titles list is null or has no entry at
                    // this position.
                    intent.putExtra("title",imageTitles != null && imageTitles.size() > position ? imageTitles.get(position) : "");
                    startActivity(intent);
                }
                //2.调用上报点击的方法
                if(adIds != null && adIds.get(position) != null && !adIds.get(position).isEmpty()){
                    // The click is reported independently of whether a page was opened, using the
                    // current user's token.
                    AdvertManager.getInstance().requestOnclickAd(BoatBusinessListActivity.this,adIds.get(position),user.userToken());//将点击流量上报到服务器
                }
            }
        });
    }

    /**
     * Pages come straight from the activity's fragments list. FragmentStatePagerAdapter may
     * destroy and recreate fragment state as pages leave view.
     */
    protected class ListPagerAdapter extends FragmentStatePagerAdapter {

        public ListPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {

            if(fragments != null)
                return fragments.get(i);
            else
                return null;
        }

        @Override
        public int getCount() {
            // Returns 0 until initFragments has created the list.
            return fragments != null? fragments.size() : 0;
        }
    }
}
