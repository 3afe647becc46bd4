/*
 * Shows browsing history as pages in a ViewPager, with one HistoryFragment per page. Without an
 * "infoId" extra there are two pages, "my" and "other", switched by a radio group. With an
 * "infoId" extra there is one "info" page and the tab bar is hidden. The radio group and the pager
 * update each other, because the radio button ids are set equal to the page indices.
 */
package com.example.cchuangjiang.me.history;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.Nullable;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史页面 Tab分页
 */
public class HistoryActivity extends AppBaseFragmentActivity implements RadioGroup.OnCheckedChangeListener,ViewPager.OnPageChangeListener{
    /**
     * This list is filled in onCreate before the adapter is created, and the adapter reads pages
     * from it by index.
     */
    private List<Fragment> fragments;
    private ViewPager viewPager;
    private RadioGroup typeRadioGroup;

    private View titleRadio;

    HeadView headView;

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // checkedId is used directly as the page index. This works only because onCreate renumbers
        // the radio children 0, 1 and so on.
        viewPager.setCurrentItem(checkedId);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.histroy_activity);
        headView = findViewById(R.id.head_view);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        titleRadio = (View) findViewById(R.id.title_radio);
        typeRadioGroup = (RadioGroup) findViewById(R.id.type_radio_group);

        fragments = new ArrayList<>();

        String infoId = this.getIntent().getStringExtra("infoId");
        String infoName = this.getIntent().getStringExtra("infoName");

        if (infoName != null) {
            // The info name goes in front of the existing title, so name "A" and title "History"
            // give "A History".
            headView.setTitle(infoName + " " + headView.getTitle());
        }

        // In two-page mode, page 0 is "my" and page 1 is "other", the same order as the radio
        // children.
        if (infoId == null) {
            Bundle arg;
            Fragment fragment;
            arg = new Bundle();
            arg.putString("type", "my");
            fragment = new HistoryFragment();
            fragment.setArguments(arg);
            fragments.add(fragment);

            arg = new Bundle();
            arg.putString("type", "other");
            fragment = new HistoryFragment();
            fragment.setArguments(arg);
            fragments.add(fragment);

            // After renumbering, a checked id maps to a page only when the group has no more
            // children than there are pages.
            for (int i = 0; i < typeRadioGroup.getChildCount(); i++) {
                //系统radiobutton id策略
                typeRadioGroup.getChildAt(i).setId(i);
            }
            // The group is checked before the listener is attached and before the pager has an
            // adapter, so this does not trigger a page change.
            typeRadioGroup.check(0);
            typeRadioGroup.setOnCheckedChangeListener(this);
        } else {
            Bundle arg = new Bundle();
            arg.putString("type", "info");
            arg.putString("infoId", infoId);
            arg.putString("infoName", infoName);

            Fragment fragment = new HistoryFragment();
            fragment.setArguments(arg);
            fragments.add(fragment);

            // In single-page mode the radio group gets no checked-change listener, but
            // onPageSelected still calls check on it.
            titleRadio.setVisibility(View.GONE);
        }

        viewPager.addOnPageChangeListener(this);
        viewPager.setAdapter(new HistoryPagerAdapter(getSupportFragmentManager()));

        // 需在设置adapter之后切换页面
        if (infoId == null) {
            // Any positive "currentItem" selects page 1. For example, 5 opens "other", while 0 or
            // a missing extra stays on "my".
            int currentItem = this.getIntent().getIntExtra("currentItem", 0);
            if (currentItem > 0) {
                viewPager.setCurrentItem(1);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Swiping moves the radio selection. In two-page mode this calls onCheckedChanged, which
        // sets the page that is already current.
        typeRadioGroup.check(position);
    }

    private class HistoryPagerAdapter extends FragmentPagerAdapter {
        //必须实现此构造方法
        public HistoryPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The count follows the list size: 2 in tab mode and 1 in info mode.
            if (fragments != null) {
                return fragments.size();
            }
            return 0;
        }

        @Override
        public Fragment getItem(int position) {
            // A position past the end of the list gives null instead of throwing.
            if (position < fragments.size()) {
                return fragments.get(position) ;
            }
            return null;
        }
    }
}
