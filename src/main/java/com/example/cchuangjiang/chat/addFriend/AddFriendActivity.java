/*
 * Shows a friend-adding screen as a ViewPager backed by a state-saving fragment adapter. onCreate
 * sets the layout, builds the fragment list, then attaches the adapter, which reads that list
 * through the outer field on every getCount and getItem call. With one fragment in the list the
 * pager holds a single page.
 */
package com.example.cchuangjiang.chat.addFriend;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class AddFriendActivity extends AppBaseFragmentActivity {
    private ViewPager viewPager;
    private List<Fragment> fragments;

    private void initView() {
        viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new FriendPagerAdapter(getSupportFragmentManager()));
    }

    /**
     * 初始化fragment
     */
    private void initFragments() {

        // Only one page is built: a FriendAddFragment given the argument type "all" through its
        // Bundle.
        fragments = new ArrayList<Fragment>();
        Fragment fragment = new FriendAddFragment();
        Bundle args = new Bundle();
        args.putString("type", "all");
        fragment.setArguments(args);
        fragments.add(fragment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.friend_add_activity);


        // The list is built before the adapter is attached so the pager's first count is 1, not 0.
        initFragments();
        initView();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * fragment适配器
     */
    protected class FriendPagerAdapter extends FragmentStatePagerAdapter {

        public FriendPagerAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public int getCount() {
            // A null list yields zero pages rather than an exception.
            return fragments != null ? fragments.size() : 0;
        }

        @Override
        public Fragment getItem(int index) {

            return fragments != null ? fragments.get(index) : null;

        }

    }
}
