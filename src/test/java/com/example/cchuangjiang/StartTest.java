/*
 * Drives the app from the manifest's launcher to the home screen through TestApp, then checks
 * three things: the shared advert list fills from the StubServer reply, the home menu and banner
 * are present, and a freshly added user can switch through five tab positions after logging in.
 * The advert list lives on a singleton, so it is cleared before start; otherwise the wait could
 * pass on adverts left over from an earlier run.
 */
package com.example.cchuangjiang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.cchuangjiang.a3thParty.Advert.AdvertManager;
import com.example.cchuangjiang.home.HomeActivity;
import com.example.cchuangjiang.home.tab.ChatHomeFragment;
import com.example.cchuangjiang.home.tab.HomeTabFragment;
import com.example.cchuangjiang.home.tab.MatchHomeTabFragment;
import com.example.cchuangjiang.home.tab.TabHelpFragment;
import com.example.cchuangjiang.home.tab.TabMeMenuFragment;
import com.example.cchuangjiang.home.banner.SimpleImageBanner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Job S1: the app starts from its launcher to the home screen and its tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public final TestApp.Server server = new TestApp.Server();

    @Test
    public void s1_launcherReachesHomeWithMenuAdvertAndEveryTab() {
        AdvertManager.getInstance().appAds.clear(); // not the last test's adverts
        HomeActivity home = TestApp.startApp();
        // Adverts arrive over OkHttp off the main thread; idleUntil keeps running the main looper
        // until the reply has been handled, or fails after 10 s.
        TestApp.idleUntil(() -> !AdvertManager.getInstance().appAds.isEmpty());
        // the first home advert of the stand-in server's seed data
        assertEquals("货源船源实时匹配", AdvertManager.getInstance().appAds.get(0).getAT_Title());

        RecyclerView menu = home.findViewById(R.id.home_container);
        // The home menu must bind exactly 11 entries; TradeTest taps positions 3 and 4 of this
        // same menu.
        assertEquals(11, menu.getAdapter().getItemCount());
        SimpleImageBanner banner = home.findViewById(R.id.sib_simple_usage);
        assertNotNull(banner);
        assertTrue(current(home) instanceof HomeTabFragment);

        StubServer.addUser("tabuser1", "secret1", "13800000001", "船东甲");
        // The account is added to StubServer first, because the real login screen posts it to the
        // server.
        home = TestApp.login("tabuser1", "secret1");
        Class<?>[] tabs = {HomeTabFragment.class, ChatHomeFragment.class, MatchHomeTabFragment.class,
                TabMeMenuFragment.class, TabHelpFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            home.setCurrentTab(i);
            // A condition that is already true makes idleUntil run the looper once, so the tab
            // switch's queued work is handled before the check.
            TestApp.idleUntil(() -> true);
            assertTrue("tab " + i, tabs[i].isInstance(current(home)));
        }
    }

    private static Fragment current(HomeActivity home) {
        // setCurrentTab may leave fragment transactions pending; running them first makes
        // findFragmentById return the tab just chosen rather than the previous one.
        home.getSupportFragmentManager().executePendingTransactions();
        return home.getSupportFragmentManager().findFragmentById(R.id.realtabcontent);
    }
}
