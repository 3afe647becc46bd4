/*
 * Builds the chat tab around a ViewPager of three child fragments and a radio strip that drive
 * each other by index: a swipe checks the button at the new position, and checking a button moves
 * the pager to that button's position. The back button asks the host HomeActivity to show tab 0.
 */
package com.example.cchuangjiang.home.tab;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.cchuangjiang.basic.AppBaseFragment;
import com.example.cchuangjiang.chat.addFriend.AddFriendActivity;
import com.example.cchuangjiang.chat.addFriend.FriendAddFragment;
import com.example.cchuangjiang.chat.conv.FriendConvFragment;
import com.example.cchuangjiang.chat.friend.FriendListFragment;
import com.example.cchuangjiang.home.HomeActivity;

import app.binding.ChatHomeFragmentBinding;

/**
 * Chat tab: conversations, friends and friend search in a pager switched by the radio strip; the
 * add-friend button opens AddFriendActivity.
 */
public class ChatHomeFragment extends AppBaseFragment {
    private ChatHomeFragmentBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ChatHomeFragmentBinding.inflate(inflater, container, false);
        // Page order must match the button order in chatHostTab, because both listeners map by
        // index.
        final Fragment[] pages = {new FriendConvFragment(), new FriendListFragment(), new FriendAddFragment()};
        // A limit equal to the page count keeps all three pages alive while off screen, so
        // switching does not rebuild their views.
        binding.viewPager.setOffscreenPageLimit(pages.length);
        // The child fragment manager ties the pages to this fragment's lifecycle.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return pages.length;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Checking the button fires the strip listener, which asks for the page already
                // shown; ViewPager does not report a selection for its current page, so the two
                // listeners do not loop.
                if (position < binding.chatHostTab.getChildCount()) {
                    ((RadioButton) binding.chatHostTab.getChildAt(position)).setChecked(true);
                }
            }
        });
        binding.chatHostTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // indexOfChild gives -1 when no direct child matches, for instance when checkedId
                // is -1 because the check was cleared; the range test below rejects that.
                int index = group.indexOfChild(group.findViewById(checkedId));
                if (index >= 0 && index < pages.length) {
                    binding.viewPager.setCurrentItem(index);
                }
            }
        });
        binding.addFriendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), AddFriendActivity.class));
            }
        });
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((HomeActivity) getActivity()).setCurrentTab(0);
            }
        });
        return binding.getRoot();
    }
}
