/*
 * Static registry of live activities in creation order, used to find the top screen or to test
 * whether a screen class is open.
 */
package com.calmero.component.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the activities that are alive, oldest first; MvpManager and BaseMvpActivity add them on
 * create and remove them on destroy.
 */
public class AppManager {
    /**
     * Static, so it lives as long as the process and holds a strong reference to each activity
     * until removeActivity is called.
     */
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        // Both MvpManager and BaseMvpActivity add the same activity; it is kept once.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {
        // Removing an activity that is not held does nothing; the match uses the activity object
        // itself.
        activities.remove(activity);
    }

    /**
     * The activity created last, or null when none is alive.
     */
    public static Activity currentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * A copy of the alive activities, oldest first, safe to walk while they finish.
     */
    public static List<Activity> getActivities() {
        return new ArrayList<>(activities);
    }

    public static boolean isActivityExist(Class<?> cls) {
        for (Activity activity : activities) {
            // The class must match exactly, so an instance of a subclass of cls does not count.
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }
}
