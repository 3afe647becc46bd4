package com.example.cchuangjiang.a3thParty.SYWidget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

/**
 * Base of the form bars: required check, shake feedback and the static guards that keep one
 * picker action at a time across all bars.
 */
public abstract class SYInputBarView extends LinearLayout {
    public static boolean canShowAction = true;
    public static long actionDelay = 500;
    public static boolean focusEnabled = true;
    public static long focusDelayMillis = 500;
    public static boolean focusGuard = true;
    public static long focusGuardDelay = 500;

    public SYInputBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract boolean checkRequired(boolean showAlert, Activity activity);

    public Animation shakeAnimation(int counts) {
        Animation animation = new TranslateAnimation(0, 10, 0, 0);
        animation.setInterpolator(new CycleInterpolator(counts));
        animation.setDuration(1000);
        return animation;
    }
}
