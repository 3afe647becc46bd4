/*
 * Static helpers for pixel sizes and view lookups that read display metrics from a Context stored
 * once by initDisplayUtils. initDisplayUtils must run before dp2px or any of the screen and
 * status-bar getters. hold caches findViewById results in the base view's tag.
 */
package com.example.cchuangjiang.utils;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

public class DisplayUtils {
    private static Context context;

    public static void initDisplayUtils(Context appContext){
        context = appContext;
    }

    public static int dp2px(float dpVal) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 3dp at density 1.5 gives
        // (int)(4.5 + 0.5) = 5.
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    public static int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusHeight() {
        // Stays -1 when the platform has no status_bar_height dimension.
        int result = -1;
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            result = context.getResources().getDimensionPixelSize(resId);
        }
        return result;
    }

    public static <T extends View> T find(View base, int id) {
        return (T) base.findViewById(id);
    }

    //查找过的View缓存在base的tag中
    public static <T extends View> T hold(View base, int id) {
        // The base view's tag is taken over as the id-to-view cache. An id that is not found
        // stores null, so it is looked up again on the next call.
        SparseArray<View> viewSparseArray = (SparseArray<View>) base.getTag();
        if (viewSparseArray == null) {
            viewSparseArray = new SparseArray();
            base.setTag(viewSparseArray);
        }
        View holdView = viewSparseArray.get(id);
        if (holdView == null) {
            holdView = base.findViewById(id);
            viewSparseArray.put(id, holdView);
        }
        return (T) holdView;
    }
}
