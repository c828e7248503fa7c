/*
 * Checks that MvpManager, registered as the application's activity lifecycle callbacks, forwards
 * every lifecycle callback of an activity to the presenter paired with it in the static
 * activityPresenters list. After destroy it must drop that pair, and AppManager must no longer
 * list the activity. AppManager.currentActivity is checked after setup, so the resumed activity
 * has to be the current one.
 */
package com.calmero.component.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.core.util.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MvpManagerTest {
    /**
     * Records callback names in arrival order; the test compares the whole list at once.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * Each override only appends its own name, so the list mirrors the exact order in which
     * MvpManager forwarded the callbacks.
     */
    private final MvpPresenter presenter = new MvpPresenter() {
        @Override
        public void onActivityCreated(Activity a, Bundle b) {
            events.add("created");
        }

        @Override
        public void onActivityStarted(Activity a) {
            events.add("started");
        }

        @Override
        public void onActivityResumed(Activity a) {
            events.add("resumed");
        }

        @Override
        public void onActivityPaused(Activity a) {
            events.add("paused");
        }

        @Override
        public void onActivityStopped(Activity a) {
            events.add("stopped");
        }

        @Override
        public void onActivitySaveInstanceState(Activity a, Bundle b) {
            events.add("saved");
        }

        @Override
        public void onActivityDestroyed(Activity a) {
            events.add("destroyed");
        }
    };

    @Test
    public void presenterFollowsItsActivityAndAppManagerKeepsTheLiveOnes() {
        // Registered on the shared Robolectric application before the activity is built, so every
        // lifecycle step passes through MvpManager.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new MvpManager());
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class);
        Activity activity = controller.get();
        // The pair is added after build but before setup, so it already exists when
        // onActivityCreated fires.
        MvpManager.activityPresenters.add(Pair.create(activity, presenter));

        // setup drives create, start and resume, which give the first three events.
        controller.setup();
        assertSame(activity, AppManager.currentActivity());
        // Stop runs before saveInstanceState here, which is why "saved" follows "stopped" in the
        // expected list.
        controller.pause().stop().saveInstanceState(new Bundle()).destroy();

        assertEquals(Arrays.asList("created", "started", "resumed", "paused", "stopped", "saved", "destroyed"), events);
        // After destroy, getPresenter finds no pair for this activity.
        assertNull(MvpManager.getPresenter(activity));
        assertFalse(AppManager.getActivities().contains(activity));
    }
}
