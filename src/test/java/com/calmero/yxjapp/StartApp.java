package com.calmero.yxjapp;

import com.calmero.yxjapp.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README, "Start"): mvn -q test -Dtest=StartApp. Starts the stand-ins, the
 * app from its launcher, agrees to the consent dialog and prints what the main screen shows.
 * Not a test: its name keeps it out of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        AppRun.startStandIns();
        MainActivity main = AppRun.start();
        // settle's result is not checked, so the texts are printed whether or not the article
        // arrived.
        AppRun.settle(() -> AppRun.shows(main.homeFragment.getView(), "小户型收纳的十个办法"));
        System.out.println("activity: " + main.getClass().getName());
        System.out.println("tab: " + main.homeFragment.getClass().getSimpleName());
        for (String text : AppRun.visibleTexts(main.homeFragment.getView())) {
            System.out.println("  " + text);
        }
    }
}
