/*
 * Activity lifecycle callbacks that record each activity in AppManager and forward every lifecycle
 * event to the presenter paired with that activity in activityPresenters. Pairs are matched by
 * reference and scanned from the newest entry back; this class only reads and removes pairs, never
 * adds them. On destroy the activity leaves AppManager, its presenter gets onActivityDestroyed,
 * and the pair is dropped.
 */
package com.calmero.component.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import com.calmero.component.logger.LogCat;

import java.util.ArrayList;

public class MvpManager implements Application.ActivityLifecycleCallbacks {
    public final static ArrayList<Pair<Activity, MvpPresenter>> activityPresenters = new ArrayList<>();
    /**
     * Within this class fragment pairs are only ever cleared, by clearPresenters.
     */
    public final static ArrayList<Pair<Fragment, MvpPresenter>> fragmentPresenters = new ArrayList<>();

    public static void clearPresenters() {
        activityPresenters.clear();
        fragmentPresenters.clear();
    }

    public static MvpPresenter getPresenter(Activity activity) {
        // Scans from the end, so with pairs for the same activity at indices 0 and 2, the
        // presenter at index 2 is returned.
        for (int i = activityPresenters.size() - 1; i >= 0; i--) {
            Pair<Activity, MvpPresenter> pair = activityPresenters.get(i);
            if (pair != null && pair.first == activity) {
                return pair.second;
            }
        }
        return null;
    }

    public static void removePresenter(Activity activity) {
        for (int i = activityPresenters.size() - 1; i >= 0; i--) {
            Pair<Activity, MvpPresenter> pair = activityPresenters.get(i);
            if (pair != null && pair.first == activity) {
                if (pair.second != null) {
                    // The presenter is notified before its pair is removed; only the newest
                    // matching pair goes, so in the example above index 0 stays and is found next
                    // time.
                    pair.second.onActivityDestroyed(activity);
                }
                // Only the removal is synchronized; the scan before it reads the list without the
                // lock.
                synchronized (activityPresenters) {
                    activityPresenters.remove(pair);
                }
                return;
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        LogCat.log("onActivityCreated---------" + activity.getComponentName().getClassName());
        AppManager.addActivity(activity);
        // With no matching pair, the activity is still added to AppManager but no presenter is
        // called.
        MvpPresenter presenter = getPresenter(activity);
        if (presenter != null) {
            presenter.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        MvpPresenter presenter = getPresenter(activity);
        if (presenter != null) {
            presenter.onActivityStarted(activity);
        }

    }

    @Override
    public void onActivityResumed(Activity activity) {
        MvpPresenter presenter = getPresenter(activity);
        if (presenter != null) {
            presenter.onActivityResumed(activity);
        }

    }

    @Override
    public void onActivityPaused(Activity activity) {
        MvpPresenter presenter = getPresenter(activity);
        if (presenter != null) {
            presenter.onActivityPaused(activity);
        }

    }

    @Override
    public void onActivityStopped(Activity activity) {
        MvpPresenter presenter = getPresenter(activity);
        if (presenter != null) {
            presenter.onActivityStopped(activity);
        }

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        MvpPresenter presenter = getPresenter(activity);
        if (presenter != null) {
            presenter.onActivitySaveInstanceState(activity, outState);
        }

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AppManager.removeActivity(activity);
        removePresenter(activity);
    }
}
