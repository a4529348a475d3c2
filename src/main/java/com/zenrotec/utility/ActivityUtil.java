package com.zenrotec.utility;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 已打开页面管理
 */
public final class ActivityUtil {

    // Filled by BaseActionBarActivity in onCreate/onDestroy.
    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    private ActivityUtil() {
    }

    public static void addActivity(Activity activity) {
        if (!ACTIVITIES.contains(activity)) {
            ACTIVITIES.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {
        ACTIVITIES.remove(activity);
    }

    /**
     * Closes every open screen (logout, switching community).
     */
    public static void finishAllActivity() {
        // A copy: finishing can call back into removeActivity.
        for (Activity activity : new ArrayList<>(ACTIVITIES)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        ACTIVITIES.clear();
    }
}
