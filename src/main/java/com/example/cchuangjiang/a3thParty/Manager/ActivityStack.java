/*
 * Keeps one static list of open activities in the order they were added, with the last entry
 * treated as the top. Each lookup first runs live(), which removes any entry that is finishing or
 * destroyed. The finish methods pop from the top, and the home helpers search from the top for the
 * nearest HomeActivity.
 */
package com.example.cchuangjiang.a3thParty.Manager;

import android.app.Activity;

import com.example.cchuangjiang.home.HomeActivity;

import java.util.ArrayList;
import java.util.List;

/** App-wide stack of the open activities; finished or destroyed entries are skipped and dropped. */
public final class ActivityStack {
    /**
     * The list is shared across the whole process and is not synchronized.
     */
    private static final List<Activity> STACK = new ArrayList<>();

    private ActivityStack() {
    }

    private static List<Activity> live() {
        // Walks backwards so that removing index i does not shift entries that have not been
        // visited yet.
        for (int i = STACK.size() - 1; i >= 0; i--) {
            Activity a = STACK.get(i);
            if (a.isFinishing() || a.isDestroyed()) {
                STACK.remove(i);
            }
        }
        return STACK;
    }

    public static void addActivity(Activity activity) {
        // An activity that is already listed is not added twice, which keeps pops one-to-one with
        // finishes.
        if (activity != null && !live().contains(activity)) {
            STACK.add(activity);
        }
    }

    public static void finishActivity() {
        if (!live().isEmpty()) {
            STACK.remove(STACK.size() - 1).finish();
        }
    }

    /**
     * getHomeActivity has already pruned dead entries through live(). The loop then pops and
     * finishes until HomeActivity is on top, and leaves it open.
     */
    public static void finishBeforeHomeActivity() {
        HomeActivity home = getHomeActivity();
        if (home == null) {
            return;
        }
        while (STACK.get(STACK.size() - 1) != home) {
            STACK.remove(STACK.size() - 1).finish();
        }
    }

    public static void finishHomeActivityWithMeTab() {
        finishBeforeHomeActivity();
        HomeActivity home = getHomeActivity();
        if (home != null) {
            // Tab index 3 is selected on the home activity that was kept.
            home.setCurrentTab(3);
        }
    }

    public static HomeActivity getHomeActivity() {
        List<Activity> list = live();
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i) instanceof HomeActivity) {
                return (HomeActivity) list.get(i);
            }
        }
        return null;
    }

    public static boolean isHaveHomeActivity() {
        return getHomeActivity() != null;
    }

    public static void exit() {
        // Finishes over a copy of the list, then clears the real list, so nothing refers to the
        // finished activities afterwards.
        for (Activity a : new ArrayList<>(live())) {
            a.finish();
        }
        STACK.clear();
    }
}
