/*
 * A LinearLayout form that validates every SYInputBarView in its subtree. It recurses through
 * nested ViewGroups and ANDs each bar's checkRequired result into one pass flag.
 */
package com.example.cchuangjiang.a3thParty.SYWidget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Form container: checks every SYInputBarView inside it.
 */
public class SYFromView extends LinearLayout {

    public SYFromView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean checkRequire(boolean showAlert, Activity activity) {
        return check(this, showAlert, activity);
    }

    // Every bar is checked; only the first failing one alerts.
    private boolean check(ViewGroup group, boolean showAlert, Activity activity) {
        boolean pass = true;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof SYInputBarView) {
                // The &= operator does not short-circuit, so each bar is still checked after a
                // failure. Passing showAlert && pass turns alerts off once pass is false. For
                // example, with bars A ok, B fail and C fail, only B alerts and the result is
                // false.
                pass &= ((SYInputBarView) child).checkRequired(showAlert && pass, activity);
            } else if (child instanceof ViewGroup) {
                // A nested group receives the current pass state, so it alerts only if nothing
                // before it has failed.
                pass &= check((ViewGroup) child, showAlert && pass, activity);
            }
        }
        return pass;
    }
}
