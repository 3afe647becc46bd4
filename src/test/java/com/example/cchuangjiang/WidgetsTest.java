/*
 * Robolectric tests that host each widget in a PermissionInfoActivity built fresh before every
 * test and drive it through clicks, wheel moves, bar input and main-looper time, as the app's
 * screens use them. The TagFlowLayout tests build their layouts through tags() and read the
 * selection back through tap(). Only the banner test fetches images, from the server rule's
 * baseUrl.
 */
package com.example.cchuangjiang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.example.cchuangjiang.a3thParty.Advert.AdvertManager;
import com.example.cchuangjiang.a3thParty.customview.flowlayout.FlowLayout;
import com.example.cchuangjiang.a3thParty.customview.flowlayout.TagAdapter;
import com.example.cchuangjiang.a3thParty.customview.flowlayout.TagFlowLayout;
import com.example.cchuangjiang.a3thParty.dialog.DoubleWheelDialog;
import com.example.cchuangjiang.a3thParty.wheel.WheelView;
import com.example.cchuangjiang.basic.PermissionInfoActivity;
import com.example.cchuangjiang.bean.FriendCircleBean;
import com.example.cchuangjiang.home.banner.SimpleImageBanner;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import anim.BannerScaleAnimation;
import app.binding.IdAuthBinding;
import pinyin.CharacterParser;
import pinyin.PinyinComparator;

/** The rules of the app's own widgets (tag selection, wheel, form check, pinyin order, banner). */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    /**
     * JUnit starts this server around each test; only w5 uses it, for the banner image URL.
     */
    @Rule
    public final TestApp.Server server = new TestApp.Server();
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        // setup() takes the activity through create, start and resume, so views can be inflated
        // and the dialog can be shown through its FragmentManager.
        activity = Robolectric.buildActivity(PermissionInfoActivity.class).setup().get();
    }

    @Test
    public void w1_tagSelectionKeepsToMaxSelect() {
        // Same three tags, built once with max_select 1 and once with max_select 2.
        TagFlowLayout single = tags(1), two = tags(2);
        List<Integer> clicks = new ArrayList<>();
        two.setOnTagClickListener((view, position, parent) -> clicks.add(position));
        // With one allowed, tapping another tag moves the selection to it, and tapping the
        // selected tag again clears it: 100, 010, 000.
        assertEquals("100", tap(single, 0));
        assertEquals("010", tap(single, 1));
        assertEquals("000", tap(single, 1));
        tap(two, 0);
        tap(two, 1);
        // Both slots are taken by tags 0 and 1, so tapping tag 2 leaves the marks at 110; freeing
        // tag 0 then lets tag 2 in, giving 010 and then 011.
        assertEquals("110", tap(two, 2));
        assertEquals("010", tap(two, 0));
        assertEquals("011", tap(two, 2));
        // The listener hears every tap on the two-slot layout, including the refused tap on tag 2,
        // so five taps give five positions.
        assertEquals(Arrays.asList(0, 1, 2, 0, 2), clicks);
    }

    @Test
    public void w2_provinceWheelChangeRebuildsCitiesAndSaves() {
        DoubleWheelDialog dialog = new DoubleWheelDialog();
        // Each entry is "province:city,city,…"; the province at index 1 has three cities.
        dialog.setOriginAreaAllData(Arrays.asList("安徽省:合肥市,芜湖市", "江苏省:南京市,苏州市,无锡市"));
        String[] dealt = new String[1];
        dialog.setDeal((p, i, c, j) -> dealt[0] = p + i + c + j);
        dialog.show(activity.getSupportFragmentManager(), "wheel");
        // Idling lets the dialog run its view creation, so getView() and the wheels exist.
        ShadowLooper.idleMainLooper();
        WheelView province = dialog.getView().findViewById(R.id.wheelview);
        List<String> changes = new ArrayList<>();
        province.addChangingListener((wheel, old, now) -> changes.add(old + ">" + now));
        // Setting the same item again and setting index 9, past the two provinces, are both
        // expected to fire no change, so only "0>1" is recorded.
        province.setCurrentItem(1);
        province.setCurrentItem(1);
        province.setCurrentItem(9);
        assertEquals(Arrays.asList("0>1"), changes);
        // the city wheel is rebuilt for the new province after the dialog's debounce
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        ((WheelView) dialog.getView().findViewById(R.id.wheelview2)).setCurrentItem(2);
        // Save hands over province, province index, city and city index: 江苏省 at 1 and 无锡市 at 2
        // concatenate to "江苏省1无锡市2".
        dialog.getView().findViewById(R.id.save).performClick();
        assertEquals("江苏省1无锡市2", dealt[0]);
    }

    @Test
    public void w3_formRequiresEveryRequiredBar() {
        IdAuthBinding form = IdAuthBinding.inflate(LayoutInflater.from(activity));
        // On an empty form the check stops at the first required bar, name, and shows its toast.
        assertFalse(form.syFromView.checkRequire(true, activity));
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        form.nameInputBar.setTextValue("张三");
        form.idInputBar.setTextValue("340100199001011234");
        form.phoneInputBar.setTextValue("13800000001");
        // status and company name are not required and stay empty
        assertTrue(form.syFromView.checkRequire(true, activity));
        // Whitespace alone counts as empty, so the check now fails at the ID bar and its toast
        // replaces the earlier one.
        form.idInputBar.setTextValue("  ");
        assertFalse(form.syFromView.checkRequire(true, activity));
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void w4_friendsSortByPinyinLetterWithOthersLast() {
        CharacterParser parser = CharacterParser.getInstance();
        // getSelling gives lowercase pinyin without tones, one syllable after another.
        assertEquals("zhangsan", parser.getSelling("张三"));
        List<FriendCircleBean> friends = new ArrayList<>();
        for (String name : new String[]{"张三", "123", "王五", "阿明", "Tom", "李四"}) {
            FriendCircleBean f = new FriendCircleBean();
            f.setXm(name);
            // filed as FriendListFragment files them: the first pinyin letter, else "#"
            String first = parser.getSelling(name).substring(0, 1).toUpperCase();
            f.setSortLetters(first.matches("[A-Z]") ? first : "#");
            friends.add(f);
        }
        // Expected order by letter: 阿 A, 李 L, Tom T, 王 W, 张 Z, then "#" last.
        Collections.sort(friends, new PinyinComparator());
        StringBuilder order = new StringBuilder();
        for (FriendCircleBean f : friends) {
            order.append(f.getXm()).append(' ');
        }
        assertEquals("阿明 李四 Tom 王五 张三 123 ", order.toString());
    }

    @Test
    public void w5_bannerAutoScrollAdvancesAndWraps() {
        SimpleImageBanner banner = new SimpleImageBanner(activity, null);
        // Full width and 300 px high, so the pager has a size to lay out pages in.
        activity.addContentView(banner, new ViewGroup.LayoutParams(-1, 300));
        String img = server.baseUrl() + "/img/ad_home1.png";
        // as HomeTabFragment sets it up
        banner.setSelectAnimClass(BannerScaleAnimation.class)
                .setSource(AdvertManager.getList(Arrays.asList(img, img, img), Arrays.asList("一", "二", "三"))).startScroll();
        // Child 0 is the pager and child 1 the title bar, whose first child shows the current
        // page's title.
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        TextView title = (TextView) ((ViewGroup) banner.getChildAt(1)).getChildAt(0);
        assertEquals("0一", pager.getCurrentItem() + title.getText().toString());
        StringBuilder pages = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            // Each 5 s of main-looper time should move one page on; the third step wraps from page
            // 2 back to 0.
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            pages.append(pager.getCurrentItem()).append(title.getText());
        }
        assertEquals("1二2三0一", pages.toString());
        banner.pauseScroll();
        // After pauseScroll another 5 s must leave the pager on page 0.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(0, pager.getCurrentItem());
    }

    private TagFlowLayout tags(int maxSelect) {
        // max_select is passed as an XML attribute, the way a layout file sets it.
        TagFlowLayout tags = new TagFlowLayout(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.max_select, String.valueOf(maxSelect)).build());
        tags.setAdapter(new TagAdapter<String>(new String[]{"合肥", "芜湖", "南京"}) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView v = new TextView(activity);
                v.setText(s);
                return v;
            }
        });
        return tags;
    }

    /** Taps a tag; the selection marks of all tags after it, e.g. "010". */
    private static String tap(TagFlowLayout tags, int position) {
        // The click goes to the tag's own child view, whose click TagFlowLayout handles.
        tags.getChildAt(position).performClick();
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < tags.getChildCount(); i++) {
            marks.append(tags.getChildAt(i).isSelected() ? '1' : '0');
        }
        return marks.toString();
    }
}
