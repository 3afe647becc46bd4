/*
 * Application subclass that publishes static handles to itself and its context and holds shared
 * mutable login and SMS fields. It tracks foreground state and the current activity through
 * lifecycle callbacks registered in onCreate. onCreate only stores the statics, initializes
 * DisplayUtils and registers those callbacks. Crash reporting, push, OCR and toast styling are set
 * up separately in initLaunch, which relies on the statics that onCreate fills. Each time the app
 * comes to the foreground, PushManager.checkRoute runs, but only if a stored permission-conditions
 * value is non-empty.
 */
package com.example.cchuangjiang;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;

import app.config.AppKeys;
import com.example.cchuangjiang.a3thParty.Manager.OcrManager;
import com.example.cchuangjiang.a3thParty.Push.PushManager;
import com.example.cchuangjiang.utils.DisplayUtils;
import com.example.cchuangjiang.utils.EmptyUtils;
import com.example.cchuangjiang.utils.SharePreferenceUtils;
import com.tencent.bugly.crashreport.CrashReport;

import es.dmoral.toasty.Toasty;

import java.util.LinkedList;
import java.util.List;

public class CHTApplication extends Application {
    private static final String TAG = "ApplicationHelper";
    /**
     * Null until onCreate runs; getAppContext returns this field as is.
     */
    private static Context appContext;
    private static CHTApplication application;
    public String loginAccount = "";
    public String loginPassword = "";

    public String smsPhone = "";

    public String sentSmsCode = "";

    public String resetPhone = "";

    public String sentResetCode = "";

    public List<String> messages = new LinkedList<>();

    public Boolean isForeground = false;

    public Boolean isForegroundInit = false;

    /**
     * Number of activities started but not yet stopped; 0 means none is visible.
     */
    private int activityCount = 0;

    /** Whether the most recently stopped activity was being recreated for a configuration change. */
    private boolean isActivityChangingConfigurations = false;

    /**
     * Static reference to the activity most recently created or resumed, shared by all callers.
     */
    public static Activity currentActivity;




    //检查app是否在前台

    Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            currentActivity = activity;
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // 当应用程序处于前台时调用
            if (activityCount == 0 && !isActivityChangingConfigurations) {
                String permissionConditions = SharePreferenceUtils.getIntance(CHTApplication.this).getPermissionConditions();
                if(EmptyUtils.isNotEmpty(permissionConditions)){
                    PushManager.checkRoute(getAppContext());
                }
                isForeground = true;
            }
            activityCount++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Also set on resume, so this tracks the activity most recently brought to the front.
            // It is cleared when that activity is destroyed.
            currentActivity = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // When an activity is recreated for a configuration change, it is stopped before the
            // new instance starts. The count briefly reaches 0, but the flag below keeps the
            // foreground path above from running again.
            activityCount--;
            isActivityChangingConfigurations = activity.isChangingConfigurations();
            if (activityCount == 0 && !isActivityChangingConfigurations) {
                isForeground = false;
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            // 当应用程序状态保存时调用
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // 当Activity销毁时调用
            if (currentActivity == activity) {
                currentActivity = null;
            }
        }
    };

    public static Context getAppContext() {
        return appContext;
    }

    public static CHTApplication getApplication() {
        return application;
    }

    /**
     * 初始化各种功能，比如BuGly、OCR等等
     */
    public void initLaunch() {
        /**
         * 初始化bugly / Crash Report
         */
        CrashReport.initCrashReport(appContext, AppKeys.APP_ID, false);

        //初始化推送
        PushManager.initCloudChannel(application);

        //初始化OCR
        OcrManager.initOCR(appContext);

        //初始化打印框架 Toasty
        Toasty.Config.getInstance().tintIcon(true).setGravity(Gravity.TOP, 0, 100).setTextSize(30).apply();
    }


    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        appContext = getApplicationContext();
        DisplayUtils.initDisplayUtils(appContext);
        //检测app是不是在前台
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
