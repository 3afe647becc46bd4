/*
 * Builds the member tab from fixed buttons and a generated menu, then refreshes the user header on
 * every resume. Every button and row goes through open, which sends a logged-out user to
 * LoginActivity in place of any target that needs a login, and always adds the user's level and
 * tabIndex 3. Menu rows pair the R.array.me_menu_items strings by index with MENU_TARGETS and
 * MENU_ICONS. onResume rereads the login state from the inherited user, so a login or logout
 * elsewhere shows on return.
 */
package com.example.cchuangjiang.home.tab;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.basic.AppBaseFragment;
import com.example.cchuangjiang.home.boat.BoatManageActivity;
import com.example.cchuangjiang.home.business.BoatBusinessManageActivity;
import com.example.cchuangjiang.home.good.GoodManageActivity;
import com.example.cchuangjiang.home.record.BoatRecordManageActivity;
import com.example.cchuangjiang.home.trade.TradeManageActivity;
import com.example.cchuangjiang.me.IDAuth.IDAuthActivity;
import com.example.cchuangjiang.me.boatFriend.BoatFriendsActivity;
import com.example.cchuangjiang.me.commit.CommitManageActivity;
import com.example.cchuangjiang.me.history.HistoryActivity;
import com.example.cchuangjiang.me.login.LoginActivity;
import com.example.cchuangjiang.me.meInfo.AboutUsActivity;
import com.example.cchuangjiang.me.meInfo.MeActivity;
import com.example.cchuangjiang.me.order.OrderListActivity;
import com.example.cchuangjiang.me.pay.PayOnlineActivity;
import com.example.cchuangjiang.me.pay.PayOpenVipActivity;
import com.example.cchuangjiang.me.setting.SettingActivity;
import com.example.cchuangjiang.utils.GlideCircleTransform;

import app.binding.MeMenuItemBinding;
import app.binding.TabMeMenuFragmentBinding;

/**
 * Member centre tab: user header (name, level, real-name check), VIP buttons, my publications
 * (lan1-lan5) and the R.array.me_menu_items rows. Logged out, the header offers the login.
 */
public class TabMeMenuFragment extends AppBaseFragment {
    /** Row targets, in the order of R.array.me_menu_items; the first four need a login. */
    private static final Class<?>[] MENU_TARGETS = {OrderListActivity.class, HistoryActivity.class,
            CommitManageActivity.class, BoatFriendsActivity.class, SettingActivity.class, AboutUsActivity.class};
    /**
     * Paired by index with MENU_TARGETS; the loop indexes it with the same counter, so it needs at
     * least as many entries as rows built.
     */
    private static final int[] MENU_ICONS = {R.drawable.new_me_order_icon, R.drawable.new_me_history,
            R.drawable.new_me_commit, R.drawable.new_me_contract, R.drawable.new_me_setting, R.drawable.me_about_us_icon};

    private TabMeMenuFragmentBinding binding;

    /**
     * Logged out with a target that needs a login, LoginActivity opens instead; e.g. a logged-out
     * tap on the first row starts LoginActivity with levelvip and tabIndex 3.
     */
    private void open(Class<?> cls, boolean needLogin) {
        Intent intent = new Intent(getActivity(), needLogin && !user.isLogin() ? LoginActivity.class : cls);
        intent.putExtra("levelvip", user.userLevel());
        intent.putExtra("tabIndex", 3);
        startActivity(intent);
    }

    /**
     * Each listener captures its own target and login flag.
     */
    private void bindOpen(View view, final Class<?> cls, final boolean needLogin) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(cls, needLogin);
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TabMeMenuFragmentBinding.inflate(inflater, container, false);
        binding.headView.setLeftVisibility(false);
        // Every header, VIP and publication button needs a login.
        bindOpen(binding.topHeadLayout, MeActivity.class, true);
        bindOpen(binding.realname, IDAuthActivity.class, true);
        bindOpen(binding.onlineOpen, PayOpenVipActivity.class, true);
        bindOpen(binding.onlineRecharge, PayOnlineActivity.class, true);
        bindOpen(binding.lan1, GoodManageActivity.class, true);
        bindOpen(binding.lan2, BoatManageActivity.class, true);
        bindOpen(binding.lan3, BoatBusinessManageActivity.class, true);
        bindOpen(binding.lan4, TradeManageActivity.class, true);
        bindOpen(binding.lan5, BoatRecordManageActivity.class, true);
        String[] items = getResources().getStringArray(R.array.me_menu_items);
        // Builds as many rows as the shorter of the two arrays; strings beyond the last target get
        // no row.
        for (int i = 0; i < items.length && i < MENU_TARGETS.length; i++) {
            // attachToRoot true appends each row to menulist in array order.
            MeMenuItemBinding row = MeMenuItemBinding.inflate(inflater, binding.menulist, true);
            row.menuIcon.setImageResource(MENU_ICONS[i]);
            row.menuLabel.setText(items[i]);
            // E.g. i = 4, SettingActivity, opens even when logged out.
            bindOpen(row.getRoot(), MENU_TARGETS[i], i < 4);
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean login = user.isLogin();
        // Logged out, the header shows the login prompt and clears the level and expiry texts.
        binding.username.setText(login ? user.userName() : "登录/注册");
        binding.level.setText(login ? user.userLevel() : "");
        binding.limit.setText(login && user.isFreeLevel() ? "会员已到期，开通会员享受更多服务" : "");
        binding.limit.setTextColor(Color.RED);
        binding.realname.setVisibility(login ? View.VISIBLE : View.GONE);
        if (login) {
            // Disk and memory caching are off, so a changed avatar at the same URL appears on the
            // next resume.
            Glide.with(this).load(user.headerUrl()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                    .placeholder(R.drawable.touxiang).transform(new GlideCircleTransform(getActivity()))
                    .into(binding.userHeaderImg);
        } else {
            binding.userHeaderImg.setImageResource(R.drawable.touxiang);
        }
    }
}
