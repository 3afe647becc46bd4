/*
 * Builds the bottom tab bar from three parallel arrays, sends taps on tabs 1 and 2 to the login
 * screen while logged out, and keeps the shown tab in currentTab. The wanted tab arrives through
 * the start or new intent, is stored by readTabIndex and is applied on each onResume. On first
 * start the SDK launch waits for the agreement dialog, and a refusal exits the app. When
 * app.isForegroundInit is set, onResume raises the reload flags and registers the push alias.
 * showMsgBadgeCount sums unread counts from the session list into the chat tab's badge.
 */
package com.example.cchuangjiang.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TabHost;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.Advert.AdvertManager;
import com.example.cchuangjiang.a3thParty.Manager.ActivityStack;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.Push.PushManager;
import com.example.cchuangjiang.a3thParty.dialog.PermissionDialog;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.home.tab.ChatHomeFragment;
import com.example.cchuangjiang.home.tab.HomeTabFragment;
import com.example.cchuangjiang.home.tab.MatchHomeTabFragment;
import com.example.cchuangjiang.home.tab.TabHelpFragment;
import com.example.cchuangjiang.home.tab.TabMeMenuFragment;
import com.example.cchuangjiang.me.login.LoginActivity;
import com.example.cchuangjiang.utils.SharePreferenceUtils;

import java.util.HashMap;
import java.util.Map;

import app.binding.HomeBinding;
import app.binding.HomeTabItemBinding;
import app.config.ApiConfig;
import okhttp3.Call;

/**
 * Main screen: tabs home, chat, match, me and help. The first start asks for the agreement
 * (PermissionDialog) before the SDKs start; the chat and match tabs (1, 2) need a login.
 */
public class HomeActivity extends AppBaseFragmentActivity {
    /**
     * The three arrays are indexed together and must keep the same length and order, since the
     * loop runs over TAB_FRAGMENTS.length; index 1 is the chat tab whose badge is kept, and 1 and
     * 2 are the login-guarded tabs.
     */
    private static final Class<?>[] TAB_FRAGMENTS = {HomeTabFragment.class, ChatHomeFragment.class,
            MatchHomeTabFragment.class, TabMeMenuFragment.class, TabHelpFragment.class};
    private static final String[] TAB_NAMES = {"首页", "消息", "匹配", "我的", "帮助"};
    private static final int[] TAB_ICONS = {R.drawable.selector_tab_home, R.drawable.selector_tab_chat,
            R.drawable.selector_tab_match, R.drawable.selector_tab_usercenter, R.drawable.selector_tab_help};

    /** Set after a login; the chat fragments reload once and reset it. */
    public static boolean sLoggedIn;
    /** Set after a login; MatchHomeTabFragment reloads once and resets it. */
    public static boolean sLoginChecked;
    /** Set after a login; HomeTabFragment resets it. */
    public boolean loggedIn;
    /** Tab to show; other screens set it before returning here, onResume applies it. */
    public int currentTab;

    private HomeBinding binding;
    private HomeTabItemBinding chatTab;

    public static void start(Context context) {
        context.startActivity(new Intent(context, HomeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must come before addTab; each tab's fragment is placed in R.id.realtabcontent.
        binding.tabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        for (int i = 0; i < TAB_FRAGMENTS.length; i++) {
            HomeTabItemBinding item = HomeTabItemBinding.inflate(getLayoutInflater());
            item.imageView.setImageResource(TAB_ICONS[i]);
            item.tabName.setText(TAB_NAMES[i]);
            // The badge starts hidden, and only showMsgBadgeCount shows it.
            item.badgeCount.setVisibility(View.GONE);
            // Keeps the chat tab's item binding so showMsgBadgeCount can reach its badge later.
            if (i == 1) {
                chatTab = item;
            }
            // The tab name also serves as the tab's tag.
            binding.tabHost.addTab(binding.tabHost.newTabSpec(TAB_NAMES[i]).setIndicator(item.getRoot()), TAB_FRAGMENTS[i], null);
        }
        binding.tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                // The listener gets only the tag, so the index is read from the host.
                int index = binding.tabHost.getCurrentTab();
                if (needsLogin(index)) {
                    Intent intent = new Intent(HomeActivity.this, LoginActivity.class);
                    intent.putExtra("tabIndex", index);
                    startActivity(intent);
                    // Falls back to the last allowed tab, or to tab 0 if currentTab is itself
                    // guarded. Example: on tab 3, tapping tab 2 while logged out opens login and
                    // switches back to 3; if currentTab was 1, it switches to 0.
                    currentTab = needsLogin(currentTab) ? 0 : currentTab;
                    binding.tabHost.setCurrentTab(currentTab);
                } else {
                    currentTab = index;
                }
            }
        });
        // Only stores the wanted tab; onResume applies it.
        readTabIndex(getIntent());

        final SharePreferenceUtils prefs = SharePreferenceUtils.getIntance(this);
        // A non-empty stored value means the agreement was accepted before, so launch runs at
        // once; otherwise it waits on the dialog.
        if (prefs.getPermissionConditions().length() > 0) {
            launch();
        } else {
            new PermissionDialog(this, new PermissionDialog.PermissionListener() {
                @Override
                public void dealCommit(Boolean refused) {
                    // Refusing exits the whole app through ActivityStack; accepting stores a
                    // non-empty marker so that later starts skip the dialog.
                    if (refused) {
                        ActivityStack.exit();
                    } else {
                        prefs.savePermissionConditions("agreed");
                        launch();
                    }
                }
            }).show();
        }
        // Province and city data is requested only while AdvertManager holds none, whether or not
        // the agreement has been accepted yet.
        if (AdvertManager.getInstance().proCities == null) {
            AdvertManager.getInstance().requestProCity(this, user.userToken());
        }
    }

    /** Runs once the agreement is accepted: SDKs, push notification prompt, a pending push route. */
    private void launch() {
        app.initLaunch();
        PushManager.OpenNotificationSetting(this, this);
        PushManager.checkPushRoute(app);
    }

    private boolean needsLogin(int index) {
        return index >= 1 && index <= 2 && !user.isLogin();
    }

    private void readTabIndex(Intent intent) {
        // Prefers the "tabIndex" extra, then "HomeTabIndex", else keeps the current value.
        // Example: an intent with only HomeTabIndex 3 sets 3, and one with neither leaves
        // currentTab unchanged.
        currentTab = intent.getIntExtra("tabIndex", intent.getIntExtra("HomeTabIndex", currentTab));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes later getIntent calls see this intent; the tab is applied when onResume follows.
        setIntent(intent);
        readTabIndex(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag first makes this block run once each time it is set.
        if (app.isForegroundInit) {
            app.isForegroundInit = false;
            sLoggedIn = true;
            sLoginChecked = true;
            loggedIn = true;
            PushManager.registerPushAlian(app);
        }
        // When the index differs from the shown tab, the change listener runs and applies its
        // login check.
        setCurrentTab(currentTab);
    }

    public void setCurrentTab(int index) {
        binding.tabHost.setCurrentTab(index);
    }

    /** Shows the number of unread chat messages on the chat tab. */
    public void showMsgBadgeCount() {
        // Hidden first, so a logged-out user or a failed request leaves no stale count.
        chatTab.badgeCount.setVisibility(View.GONE);
        if (!user.isLogin()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("token", user.userToken());
        params.put("pageno", "1");
        // Only the first 40 sessions are summed, so unread messages in later sessions don't reach
        // the badge.
        params.put("pagecount", "40");
        HttpUtils.POSTContext(this, params, ApiConfig.MSG_SESSION_LIST_URL, false, new HttpCallback() {
            @Override
            public void onResponse(String response, int id) {
                int count = 0;
                // A parse failure or a missing list leaves count at 0, which hides the badge.
                try {
                    JSONArray list = JSON.parseObject(response).getJSONArray("list");
                    for (int i = 0; i < list.size(); i++) {
                        count += list.getJSONObject(i).getIntValue("uncount");
                    }
                } catch (Exception ignored) {
                }
                // Counts above 99 show as "99+"; sessions with 60 and 45 unread give 105, shown as
                // "99+".
                chatTab.badgeCount.setText(count > 99 ? "99+" : String.valueOf(count));
                chatTab.badgeCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }
}
