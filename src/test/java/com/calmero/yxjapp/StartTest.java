package com.calmero.yxjapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.calmero.yxjapp.ui.activity.LoginActivity;
import com.calmero.yxjapp.ui.activity.MainActivity;
import com.calmero.yxjapp.ui.activity.launcher.SplashActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start (BaseApp, SplashActivity, MainActivity) and the main screen's four tabs, against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void closeScreens() throws InterruptedException {
        AppRun.close();
    }

    @BeforeClass
    public static void standIns() throws Exception {
        AppRun.startStandIns();
    }

    @Test
    public void consentLeadsToTheHomeTabWithTheIntentsExtrasAndIsRemembered() {
        // A non-launcher intent with an extra, to check that the splash passes its extras on.
        SplashActivity splash = AppRun.splash(new Intent("action_click").putExtra("type", "Html"));
        AppRun.answerConsent(true);
        assertTrue(splash.isFinishing());
        // peek leaves the intent in place so that AppRun.main can take it next.
        Intent next = shadowOf(splash).peekNextStartedActivity();
        assertEquals("Html", next.getStringExtra("type"));
        MainActivity main = AppRun.main(splash);
        assertTrue(main.homeFragment.isVisible());
        // The renovation tab has no fragment before it is chosen.
        assertNull(main.renovationFragment);

        // the next start goes on without asking
        SplashActivity again = AppRun.splash(new Intent());
        // The consent was remembered, so this splash goes straight to MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusingConsentCloses() {
        SplashActivity splash = AppRun.splash(new Intent());
        AppRun.answerConsent(false);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Refusing leaves isThirdParty unset or false in the splash's preferences.
        assertFalse(splash.configPrefs.getBoolean("isThirdParty", false));
    }

    private static void tab(MainActivity main, int id, Fragment expected, String... shown) {
        main.binding.bottomNavigationBar.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With expected null, the fragment field is read only after the click; for example,
        // rel_second reads renovationFragment, which the first test found still null.
        Fragment fragment = expected != null ? expected : id == R.id.rel_second ? main.renovationFragment
                : id == R.id.rel_third ? main.atHomeLifeFragment : main.myFragment;
        assertTrue(fragment.isVisible());
        // Exactly one fragment may be visible after a tab switch.
        for (Fragment other : main.getSupportFragmentManager().getFragments()) {
            if (other != fragment) assertFalse(other.isVisible());
        }
        // The message is built before settle runs, so a failure shows the texts as they stood when
        // the tab opened.
        assertTrue(String.join(" | ", AppRun.visibleTexts(fragment.getView())),
                AppRun.settle(() -> AppRun.shows(fragment.getView(), shown)));
    }

    @Test
    public void theFourTabsShowWhatTheStandInHolds() {
        MainActivity main = AppRun.start();
        tab(main, R.id.rel_second, null, "找设计", "王师傅");
        tab(main, R.id.rel_third, null, "收纳整理", "桌面收纳盒");
        tab(main, R.id.rel_fourth, null, "未登录");
        tab(main, R.id.rel_first, main.homeFragment, "小户型收纳的十个办法");
    }

    @Test
    public void aLoggedOutUserIsSentToLogin() {
        MainActivity main = AppRun.start();
        // 发布 needs a login
        main.binding.centerNavigationBar.findViewById(R.id.centerIcon).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
