/*
 * Hosts two list pages in a ViewPager, news and laws, with a RadioGroup of tabs kept in step with
 * the pager. Both pages are NewsHomeFragment instances that differ only by their qiehuan value, 1
 * or 3. currentIndex is shared by the page listener and the tab listener so that each side updates
 * the other only once. The back key finishes the activity.
 */
package com.example.cchuangjiang.home.news;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class NewsHomeActivity extends AppBaseFragmentActivity implements
        ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {

    /**
     * 界面容器
     */
    private ViewPager viewPager;
    /**
     * ViewPager的页面
     */
    private List<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * 0 航事新闻 1 法律法规
     */
    private int currentIndex = 0;
    private RadioGroup tabGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_homeactivity);
        // This has to run before setAdapter, because the adapter reads the fragments list for its
        // count and pages.
        initFragments();

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(new NewsPagerAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(this);

        tabGroup = (RadioGroup) findViewById(R.id.tabs);
        tabGroup.setOnCheckedChangeListener(this);

        // currentIndex is 0 here, so the pager opens on the news page.
        viewPager.setCurrentItem(currentIndex);
    }


    /**
     * Insertion order fixes the page positions: index 0 is news (qiehuan 1) and index 1 is laws
     * (qiehuan 3). onPageSelected and onCheckedChanged rely on this order.
     */
    private void initFragments() {
        NewsHomeFragment newsHomeFragment = new NewsHomeFragment();
        newsHomeFragment.setQiehuan(1);//1 航事新闻 3 法律法规
        NewsHomeFragment lawsHomeFragment = new NewsHomeFragment();
        lawsHomeFragment.setQiehuan(3);
        fragments.add(newsHomeFragment);
        fragments.add(lawsHomeFragment);
    }

    /**
     * ViewPager适配器
     */
    class NewsPagerAdapter extends FragmentPagerAdapter {
        public NewsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int arg0) {
            if (fragments != null) {
                return fragments.get(arg0);
            }
            return null;
        }

        @Override
        public int getCount() {
            return fragments != null ? fragments.size() : 0;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // After finish, the key event is still passed to the superclass.
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int pos) {
        // Only positions 0 and 1 exist, and any other value is ignored.
        switch (pos) {
            case 0:
                this.currentIndex = 0;
                // check() fires onCheckedChanged. Because currentIndex is already updated, that
                // listener's guard does not move the pager again.
                tabGroup.check(R.id.news);
                break;
            case 1:
                this.currentIndex = 1;
                tabGroup.check(R.id.laws);
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup arg0, int checkedId) {
        if (checkedId == R.id.news) {
            if (this.currentIndex != 0) {
                this.currentIndex = 0;
                // Jumping without animation still fires onPageSelected, which re-checks the tab
                // that is already checked and then stops.
                this.viewPager.setCurrentItem(0, false);
            }
        } else if (checkedId == R.id.laws) {
            if (this.currentIndex != 1) {
                this.currentIndex = 1;
                this.viewPager.setCurrentItem(1, false);
            }
        }

    }

}
