/*
 * Shows two order lists in a ViewPager and keeps a RadioGroup tab bar in step with it. Both pages
 * are OrderListFragment instances that differ only in the type argument, "myorder" or "orderme".
 * onCreate renumbers the tab buttons to their child index, so a checked ID is also a page
 * position. It then wires tab checks to page changes and page selections back to tab checks. An
 * intent extra OrderListItemIndex above zero opens the activity on the second page.
 */
package com.example.cchuangjiang.me.order;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.Nullable;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表Activity
 *
 */
public class OrderListActivity extends AppBaseFragmentActivity implements
		RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {

	private ViewPager viewPager;
	private List<Fragment> fragments;
	private RadioGroup tabGroup;

	/**
	 * Page order is fixed here: index 0 gets type myorder and index 1 gets orderme, and the
	 * adapter and the tab indices rely on this order.
	 */
	private void initFragments() {
		this.fragments = new ArrayList<Fragment>();
		Bundle bundle = new Bundle();
		bundle.putString("type", "myorder");
		Fragment fragment = new OrderListFragment();
		fragment.setArguments(bundle);
		fragments.add(fragment);
		Bundle bundle2 = new Bundle();
		bundle2.putString("type", "orderme");
		Fragment fragment1 = new OrderListFragment();
		fragment1.setArguments(bundle2);
		fragments.add(fragment1);
	}
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// This only works because onCreate set each tab's ID to its child index, so checking the
		// second tab gives ID 1 and shows page 1.
		int index = checkedId;
		viewPager.setCurrentItem(index);
	}

	@Override
	protected void onCreate(@Nullable Bundle arg0) {
		super.onCreate(arg0);
		setContentView(R.layout.order_listactivity);
		initFragments();
		findViewById(R.id.img_head_left).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						finish();
					}
				});

		viewPager = (ViewPager) findViewById(R.id.viewpager);
		tabGroup = (RadioGroup) findViewById(R.id.chat_host_tab);
		
		// 以子控件下标作为ID，使选中的ID与页面位置一致
		for (int i = 0; i < tabGroup.getChildCount(); i++) {
			tabGroup.getChildAt(i).setId(i);
		}
		// The tab is checked before the listener is attached, so this first check does not move
		// the pager.
		tabGroup.check(0);
		tabGroup.setOnCheckedChangeListener(this);
		viewPager.addOnPageChangeListener(this);
		viewPager.setAdapter(new OrderPagerAdapter(getSupportFragmentManager()));
		Integer fromPage = Integer.valueOf(getIntent().getIntExtra(
				"OrderListItemIndex", 0));
		if (fromPage > 0) {
			tabGroup.check(R.id.o1);
			viewPager.setCurrentItem(1);
		}
	}

	private class OrderPagerAdapter extends FragmentPagerAdapter {

		public OrderPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			int count = 0;
			if (fragments != null) {
				count = fragments.size();
			}
			return count;
		}

		@Override
		public Fragment getItem(int index) {
			if (index < fragments.size()) {
				return fragments.get(index);
			}
			return null;
		}

	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int index) {
		// Checking the tab fires onCheckedChanged, which asks for the page that is already
		// selected.
		tabGroup.check(index);
	}
}
