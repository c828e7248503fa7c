package com.calmero.yxjapp.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calmero.yxjapp.AppRun;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.ui.activity.im.ChatConsultationActivity;
import com.calmero.yxjapp.ui.activity.product.ProductDetailsActivity;
import com.calmero.yxjapp.ui.activity.setting.SettingActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * On a phone's screen (360x640dp, xxhdpi) a finger reaches every tap that the main tabs, settings,
 * product details and the chat screen show: it has a size and lies in the window, or in a scrolling
 * parent that does. Each such tap, and those of the login screen, shows its word.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ScreenReachTest extends ScreenTest {
    /** The stand-ins' addresses that the other test classes (drawn in the other graphics mode, so in a
     * sandbox of their own) use, kept while this class points the app at its own stand-ins. */
    private static final Map<String, String> addresses = new HashMap<>();

    @BeforeClass
    public static void startBackend() throws Exception {
        for (String key : new String[]{"yxj.apiBaseUrl", "yxj.cmsBaseUrl", "yxj.ossEndpoint", "yxj.imHost", "yxj.imPort"}) {
            addresses.put(key, System.getProperty(key));
        }
        ScreenTest.startBackend();
    }

    @AfterClass
    public static void giveTheAddressesBack() {
        addresses.forEach((key, value) -> {
            if (value == null) System.clearProperty(key);
            else System.setProperty(key, value);
        });
    }

    @After
    public void closeScreens() throws InterruptedException {
        AppRun.close();
    }

    @Test
    public void theFourTabsTapsAreWithinReach() throws Exception {
        AppRun.startStandIns();
        MainActivity main = AppRun.start();
        AppRun.settle(() -> AppRun.shows(main.homeFragment.getView(), "小户型收纳的十个办法"));
        assertWithinReach(main, "首页");
        assertWorded(main.findViewById(R.id.layout_fragment), "首页");
        String[] tabs = {"我要装修", "居家生活", "我的"};
        int[] ids = {R.id.rel_second, R.id.rel_third, R.id.rel_fourth};
        for (int i = 0; i < ids.length; i++) {
            main.findViewById(ids[i]).performClick();
            await("tab loaded", () -> okhttpIdle());
            assertWithinReach(main, tabs[i]);
            assertWorded(main.findViewById(R.id.layout_fragment), tabs[i]);
        }
    }

    @Test
    public void loginSettingsProductDetailsAndTheChatScreensTapsAreWithinReach() throws Exception {
        assertWorded(open(LoginActivity.class, null).getWindow().getDecorView(), "登录");
        login();
        SettingActivity settings = open(SettingActivity.class, null);
        assertWithinReach(settings, "设置");
        assertWorded(settings.getWindow().getDecorView(), "设置");

        server.put("commodity", Map.of("commodityId", "floor", "title", "木地板", "holdUserId", "shop-f", "holdUserName", "地板店",
                "status", "Normal", "mainImages", List.of(), "favorites", false, "categories", List.of(Map.of("id", "C1")),
                "specs", List.of(Map.of("commoditySpecId", "box", "name", "一箱", "platformPrice", 12.5, "costPrice", 12.5))));
        Bundle product = new Bundle();
        product.putString("commodityId", "floor");
        ProductDetailsActivity details = open(ProductDetailsActivity.class, product);
        await("details loaded", () -> shows(details, "木地板"));
        assertWithinReach(details, "商品详情");
        assertWorded(details.getWindow().getDecorView(), "商品详情");

        Bundle chat = new Bundle();
        chat.putString("chatUserId", "u1");
        chat.putString("chatUserName", "王师傅");
        chat.putString("chatUserHead", "");
        ChatConsultationActivity chatScreen = open(ChatConsultationActivity.class, chat);
        assertWithinReach(chatScreen, "聊天");
        assertWorded(chatScreen.getWindow().getDecorView(), "聊天");
    }

    private static void assertWithinReach(Activity screen, String name) {
        List<String> out = new ArrayList<>();
        for (View tap : taps(screen.getWindow().getDecorView(), new ArrayList<>())) {
            if (!reachable(tap)) out.add(name(tap));
        }
        assertEquals(name + ": taps out of reach", List.of(), out);
    }

    /** The shown views with a click listener. */
    private static List<View> taps(View view, List<View> out) {
        if (!view.isShown()) return out;
        if (view.hasOnClickListeners()) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) taps(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    private static String name(View view) {
        return view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
    }

    /** Has a size and lies in the window, or within what a scrolling parent that is reachable scrolls through. */
    private static boolean reachable(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) return false;
        Rect shown = new Rect();
        if (view.getGlobalVisibleRect(shown) && !shown.isEmpty()) return true;
        for (View parent = view; parent.getParent() instanceof View; ) {
            parent = (View) parent.getParent();
            if (parent instanceof RecyclerView || parent instanceof AbsListView || parent instanceof ViewPager) {
                return reachable(parent);
            }
            if (parent instanceof ScrollView || parent instanceof NestedScrollView || parent instanceof HorizontalScrollView) {
                ViewGroup content = (ViewGroup) ((ViewGroup) parent).getChildAt(0);
                Rect place = new Rect(0, 0, view.getWidth(), view.getHeight());
                content.offsetDescendantRectToMyCoords(view, place);
                return Rect.intersects(place, new Rect(0, 0, content.getWidth(), content.getHeight())) && reachable(parent);
            }
        }
        return false;
    }

    /**
     * Every shown tap that has a size shows a word in it, or a label beside it as a switch's or
     * check box's row has.
     */
    private static void assertWorded(View root, String name) {
        List<String> out = new ArrayList<>();
        for (View tap : taps(root, new ArrayList<>())) {
            // a picture in a list or banner is loaded by the code, and a quantity shows its number
            boolean shown = tap instanceof ImageView && inList(tap) || tap instanceof TextView && ((TextView) tap).length() > 0;
            if (tap.getWidth() > 0 && !shown && !hasWord(tap) && !labelled(tap)) out.add(name(tap));
        }
        assertEquals(name + ": taps with no word", List.of(), out);
    }

    /** Shows a text that is more than a count, in itself or a view within it. */
    private static boolean hasWord(View view) {
        if (!view.isShown()) return false;
        if (view instanceof TextView && ((TextView) view).getText().toString().matches("(?s).*[^\\d\\s].*")) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasWord(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }

    /** A switch or check box with a label in its row, or an icon with its word right beside it. */
    private static boolean labelled(View view) {
        ViewGroup row = (ViewGroup) view.getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            View other = row.getChildAt(i);
            if (other != view && other instanceof TextView && !(other instanceof CompoundButton) && hasWord(other)) return true;
        }
        return false;
    }

    private static boolean inList(View view) {
        for (View parent = view; parent.getParent() instanceof View; ) {
            parent = (View) parent.getParent();
            if (parent instanceof RecyclerView || parent instanceof AbsListView || parent instanceof ViewPager) return true;
        }
        return false;
    }
}
