/*
 * Turns push notifications and copied links into in-app navigation. initCloudChannel sets up the
 * notification channel, the push SDK and the vendor channels, then binds the logged-in user's
 * alias once registration succeeds. cachePushInfo parks incoming notification data in the static
 * pushTitle, pushBody and pushJumpUrl fields. checkRoute later looks first at the clipboard and
 * then at that cache, and either source ends in a PushInnerActivity launch whose route step uses
 * pushJumpActivity and pushJumpIntent to map an http URL to an activity class plus extras. The
 * remaining methods prompt the user to enable notifications and open the system settings page.
 */
package com.example.cchuangjiang.a3thParty.Push;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.huawei.HuaWeiRegister;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.register.MiPushRegister;
import com.alibaba.sdk.android.push.register.OppoRegister;
import com.alibaba.sdk.android.push.register.VivoRegister;
import com.example.cchuangjiang.CHTApplication;
import com.example.cchuangjiang.a3thParty.DB.User;
import com.example.cchuangjiang.a3thParty.Manager.ActivityStack;
import com.example.cchuangjiang.basic.WebViewActivity;
import com.example.cchuangjiang.chat.cchat.CChatActivity;
import com.example.cchuangjiang.home.HomeActivity;
import com.example.cchuangjiang.home.boat.BoatInfoActivity;
import com.example.cchuangjiang.home.business.BoatBusinessInfoActivity;
import com.example.cchuangjiang.home.good.GoodInfoActivity;
import com.example.cchuangjiang.home.news.NewsInfoActivity;
import com.example.cchuangjiang.home.trade.TradeInfoActivity;
import com.example.cchuangjiang.me.order.OrderListActivity;
import com.example.cchuangjiang.me.personInfo.OtherUserDetailActivity;

import java.util.HashMap;
import java.util.Map;

import app.config.AppKeys;

public class PushManager {
    private static final String logTag = "PushManager";
    private static final String domain = "shipping.example";
    /**
     * Shared between the notification callback, which writes them through cachePushInfo, and
     * checkPushRoute, which reads them and resets all three to null after starting a route.
     */
    public static String pushTitle;
    public static String pushBody;
    public static String pushJumpUrl;
    /**
     * Keyed by the URL's last path segment. Three news pages share NewsInfoActivity and are told
     * apart by the "qiehuan" extra that pushJumpIntent sets.
     */
    private static final Map<String, Class> routeMap = new HashMap<String, Class>();

    // 页面文件名与对应界面的映射
    static {
        routeMap.put("hy_cont.aspx", GoodInfoActivity.class);
        routeMap.put("cy_cont.aspx", BoatInfoActivity.class);
        routeMap.put("jy_cont.aspx", BoatBusinessInfoActivity.class);
        routeMap.put("sm_cont.aspx", TradeInfoActivity.class);
        routeMap.put("fw_cont.aspx", NewsInfoActivity.class);
        routeMap.put("zx_cont.aspx", NewsInfoActivity.class);
        routeMap.put("fl_cont.aspx", NewsInfoActivity.class);
        routeMap.put("lt_cont.aspx", CChatActivity.class);
        routeMap.put("yh_cont.aspx", OtherUserDetailActivity.class);
        routeMap.put("dd_cont.aspx", OrderListActivity.class);
        routeMap.put("uc_cont.aspx", HomeActivity.class);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static void OpenNotificationSetting(Context context, Activity owner) {
        /**
         * 通过 App引导用户开启通知引导 的方式，引导用户开启通知
         */
        boolean isOpened = isNotificationEnabled(context);
        // The prompt appears only while notifications are off and no prompt time has been stored.
        // Once a time is saved, this method does not show the dialog again unless app data is
        // cleared.
        if (!isOpened) {
            // 获取上次显示通知授权设置界面的时间
            SharedPreferences sp = context.getSharedPreferences("push_notification",
                    Context.MODE_PRIVATE);
            long lastTime = sp.getLong("push_refreshtime_lastest", 0L);
            long currentTime = System.currentTimeMillis();
            if (lastTime == 0) {
                // 如果等于0，表示用户第一次安装 App 或者重装与清除数据，存下当前的时间
                sp.edit()
                        .putLong("push_refreshtime_lastest", currentTime)
                        .commit();
                // 去请求授权
                showSettingDialog(context, owner);
            }
        }
    }

    /**
     * Does nothing below API 26. On API 26 and later it creates channel id "1" with high
     * importance, a red light and the given vibration pattern.
     */
    private static void createNotificationChannel(Application application) {
        // 在API>= 26的版本上创建消息通道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mNotificationManager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
            String id = "1";
            NotificationChannel mChannel = new NotificationChannel(id, "船货通推送", NotificationManagerCompat.IMPORTANCE_HIGH);
            mChannel.setDescription("船货通推送"); // 渠道描述
            mChannel.enableLights(true); // 是否显示通知指示灯
            mChannel.setLightColor(Color.RED); // 设置指示灯颜色
            mChannel.enableVibration(true); // 是否振动
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400}); // 设置振动模式
            mNotificationManager.createNotificationChannel(mChannel);
        }
    }

    private static void openNotificationSettings(Context context) {
        Intent intent = new Intent();
        // API 26 and later use the documented settings action and package extra. Older releases
        // use the raw action string with "app_package" and "app_uid" extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // android 8.0引导
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            // android 8.0以下
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        }
        // NEW_TASK is needed because the context passed in may not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The channel is created before the SDK starts, so it exists before any notification is
     * posted. Alias binding runs from the register success callback, so it happens asynchronously
     * and only after registration succeeds; a registration failure is only logged. Any exception
     * from init or a vendor registration is caught and logged, and the registrations after it in
     * the block are skipped.
     */
    public static void initCloudChannel(final Application application) {
        createNotificationChannel(application);
        try {
            PushServiceFactory.init(application);
            CloudPushService pushService = PushServiceFactory.getCloudPushService();
            // 设置Debug模式
            pushService.setDebug(true);
            pushService.register(application, new CommonCallback() {
                @Override
                public void onSuccess(String response) {
                    Log.d(logTag, "init cloudchannel success " + response);
                    registerPushAlian(application);
                }

                @Override
                public void onFailed(String errorCode, String errorMessage) {
                    Log.d(logTag, "init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
                }
            });
            MiPushRegister.register(application, AppKeys.XIAOMI_APP_ID, AppKeys.XIAOMI_APP_KEY);
            HuaWeiRegister.register(application);
            VivoRegister.register(application);
            OppoRegister.register(application, AppKeys.APP_SECRET, AppKeys.APP_SECRET_HASH);
        } catch (Exception e) {
            Log.d(logTag, "init cloud channel failed exception:" + e.toString());
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Returns null unless the URL is non-null, at least 4 characters long and starts with "http".
     * An app-domain URL whose last segment is a routeMap key gets that activity. Every other http
     * URL falls back to WebViewActivity, including unknown app pages and other hosts. Example: an
     * app-host path ending in hy_cont.aspx?id=7 gives GoodInfoActivity, while any URL on another
     * host gives WebViewActivity.
     */
    public static Class pushJumpActivity(String pushJumpURL) {
        Log.d(logTag, "pushJumpActivity url == " + pushJumpURL);
        Class jumpActivity = null;
        if ((pushJumpURL != null) && (pushJumpURL.length() >= 4) && (pushJumpURL.startsWith("http"))) {
            Uri uri = Uri.parse(pushJumpURL);
            String host = uri.getHost();
            if (isAppHost(host)) {
                String filename = uri.getLastPathSegment();
                jumpActivity = routeMap.get(filename);
            }
            if (jumpActivity == null) {
                jumpActivity = WebViewActivity.class;
            }
        }
        return jumpActivity;
    }

    /**
     * Applies the same gate as pushJumpActivity, so it returns null exactly when that method does.
     * Known app pages carry the "id" query parameter under a page-specific extra key. Anything
     * else is treated as a web page and gets "url" and "title" extras.
     */
    public static Intent pushJumpIntent(String pushJumpURL) {
        if ((pushJumpURL != null) && (pushJumpURL.length() >= 4) && (pushJumpURL.startsWith("http"))) {
            Intent intent = new Intent();
            Boolean routed    = false;
            Uri uri = Uri.parse(pushJumpURL);
            String host = uri.getHost();

            if (isAppHost(host)) {
                String filename = uri.getLastPathSegment();
                String id = uri.getQueryParameter("id");
                // Pages are matched with endsWith on the last segment, while pushJumpActivity uses
                // an exact map lookup; the two agree when the segment equals a routeMap key.
                if ((filename != null) && (filename.endsWith("hy_cont.aspx"))) {
                    routed = true;
                    intent.putExtra("hwid", id);
                } else if ((filename != null) && (filename.endsWith("cy_cont.aspx"))) {
                    routed = true;
                    intent.putExtra("kcid", id);
                } else if ((filename != null) && (filename.endsWith("jy_cont.aspx"))) {
                    routed = true;
                    intent.putExtra("infoid", id);
                } else if ((filename != null) && (filename.endsWith("sm_cont.aspx"))) {
                    routed = true;
                    intent.putExtra("trade_id", id);
                } else if ((filename != null) && (filename.endsWith("fw_cont.aspx"))) {
                    routed = true;
                    // newsid is added only when the id parses as an int, so a missing or
                    // non-numeric id still opens the news screen with just the tab extra.
                    if (isIntId(id)) intent.putExtra("newsid", Integer.parseInt(id));
                    intent.putExtra("qiehuan", 1);
                } else if ((filename != null) && (filename.endsWith("zx_cont.aspx"))) {
                    routed = true;
                    if (isIntId(id)) intent.putExtra("newsid", Integer.parseInt(id));
                    intent.putExtra("qiehuan", 2);
                } else if ((filename != null) && (filename.endsWith("fl_cont.aspx"))) {
                    routed = true;
                    if (isIntId(id)) intent.putExtra("newsid", Integer.parseInt(id));
                    intent.putExtra("qiehuan", 3);
                } else if ((filename != null) && (filename.endsWith("lt_cont.aspx"))) {
                    routed = true;
                    intent.putExtra("friendID", id);
                    intent.putExtra("friendName", uri.getQueryParameter("username"));
                } else if ((filename != null) && (filename.endsWith("yh_cont.aspx"))) {
                    routed = true;
                    intent.putExtra("userid", id);
                } else if ((filename != null) && (filename.endsWith("dd_cont.aspx"))) {
                    routed = true;
                    // Order and home links read no id; they only choose a fixed list index of 1 or
                    // a home tab of 3.
                    intent.putExtra("OrderListItemIndex", 1);
                } else if ((filename != null) && (filename.endsWith("uc_cont.aspx"))) {
                    routed = true;
                    intent.putExtra("HomeTabIndex", 3);
                }
            }
            // A URL without "?" gets "?timeStamp=" plus the current milliseconds, and one with a
            // query gets "&timeStamp=" instead. Because a query then always exists, the token
            // below is appended with "&".
            if (!routed) {
                String dateStr = String.valueOf(System.currentTimeMillis());
                String jumpURL = pushJumpURL;
                if (pushJumpURL.contains("?")) {
                    jumpURL = jumpURL + "&timeStamp=" + dateStr;
                } else {
                    jumpURL = jumpURL + "?timeStamp=" + dateStr;
                }
                User user = new User(CHTApplication.getAppContext());
                // The user token is added only for app-domain hosts, and only when one exists.
                if ((user.userToken() != null) && isAppHost(host)) {
                    jumpURL = jumpURL + "&token=" + user.userToken();
                }
                intent.putExtra("url", jumpURL);
                intent.putExtra("title", "");
            }
            return intent;
        }
        return null;
    }

    private static boolean isAppHost(String host) {
        // Matches the domain itself ignoring case, or any subdomain ending in a dot plus the
        // domain. A host that merely ends with the domain text, without the dot, does not match.
        return (host != null) && (host.equalsIgnoreCase(domain) || host.toLowerCase().endsWith("." + domain));
    }

    /**
     * Integer.parseInt throws NumberFormatException for null, empty, non-numeric and
     * out-of-int-range text, so all of these give false.
     */
    private static boolean isIntId(String id) {
        try {
            Integer.parseInt(id);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static void registerPushAlian(Application application) {
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        User user = new User(application);
        // Only logged-in users get an alias bound; otherwise the call does nothing.
        if (user.isLogin()) {
            Log.d("pushAlias ", user.pushAlias());
            pushService.bindAccount(user.pushAlias(), new CommonCallback() {
                @Override
                public void onSuccess(String response) {
                    Log.d(logTag, "registerPushAlian success " + response);
                }

                @Override
                public void onFailed(String errorCode, String errorMessage) {
                    Log.d(logTag, "registerPushAlian failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
                }
            });
        }
    }

    /**
     * The dialog is built on the Activity, while the settings page is opened through the separate
     * Context. The negative button's callback does nothing.
     */
    public static void showSettingDialog(Context context, Activity activity) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.title("请求推送授权")
                .content("如需接受船货通信息推送请开启授权")
                .positiveText("去设置")
                .negativeText("不需要")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        openNotificationSettings(context);
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    }
                });
        builder.show();
    }

    /**
     * Passing all nulls clears the cache, which is what checkPushRoute does after use.
     */
    public static void cachePushInfo(String title, String body, String url) {
        pushTitle = title;
        pushBody = body;
        pushJumpUrl = url;
    }

    /**
     * Routes the cached push only when its URL starts with "http" and ActivityStack reports a
     * HomeActivity. Otherwise the cache is left as is and false is returned, so a later call can
     * still route it.
     */
    public static Boolean checkPushRoute(Context appContext) {
        if ((pushJumpUrl != null) && (pushJumpUrl.startsWith("http"))) {
            final Boolean isHaveHome = ActivityStack.isHaveHomeActivity();
            if (isHaveHome) {
                final Class jumpActivity = pushJumpActivity(pushJumpUrl);
                if (jumpActivity != null) {
                    Log.d(logTag, "checkPushRoute isHaveHome == " + isHaveHome);
                    Intent jumpIntent = new Intent();
                    jumpIntent.setClass(appContext, PushInnerActivity.class);
                    jumpIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    jumpIntent.putExtra("jumpUrl", pushJumpUrl);
                    if (pushTitle != null) {
                        jumpIntent.putExtra("pushTitle", pushTitle);
                    }
                    if (pushBody != null) {
                        jumpIntent.putExtra("pushBody", pushBody);
                    }
                    // The cache is cleared before starting, so the same notification is not routed
                    // twice.
                    cachePushInfo(null, null, null);
                    appContext.startActivity(jumpIntent);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Reads the first clipboard item and routes it only if it is an http link on the app domain.
     * pushJumpActivity alone would accept any http URL through WebViewActivity, which is why the
     * host is checked again. The clipboard is replaced with empty text before launching, so the
     * same link is not picked up again. Unlike checkPushRoute, this does not require a
     * HomeActivity; any exception is logged and yields false.
     */
    public static Boolean checkClipBoardRoute(Context appContext) {
        try {
            ClipboardManager cm = (ClipboardManager)appContext.getSystemService(Context.CLIPBOARD_SERVICE);
            if(cm.hasPrimaryClip()) {
                ClipData clipData = cm.getPrimaryClip();
                String clipText = "";
                if ((clipData != null) && (clipData.getItemAt(0) != null) && (clipData.getItemAt(0).getText() != null)) {
                    clipText = clipData.getItemAt(0).getText().toString();
                }
                Class jumpActivity = PushManager.pushJumpActivity(clipText);
                if ((jumpActivity != null) && isAppHost(Uri.parse(clipText).getHost())) {
                    ClipData cdhtml = ClipData.newPlainText("text", "");
                    cm.setPrimaryClip(cdhtml);
                    Intent jumpIntent = new Intent();
                    jumpIntent.setClass(appContext, PushInnerActivity.class);
                    jumpIntent.putExtra("jumpUrl", clipText);
                    jumpIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    appContext.startActivity(jumpIntent);
                    return true;
                }
            }
        } catch (Exception e) {
            Log.d(logTag, " checkClipBoardRoute Exception " + e);
        }
        return false;
    }

    public static Boolean checkRoute(Context appContext) {
        Log.d(logTag, "checkRoute pushTitle == " + pushTitle + " pushBody == " + pushBody + " pushJumpUrl == " + pushJumpUrl);
        Boolean clipRoute = checkClipBoardRoute(appContext);
        // The clipboard takes priority: the cached push is checked only when no clipboard link was
        // routed, and it stays cached in that case.
        Boolean pushRoute = clipRoute ? clipRoute : checkPushRoute(appContext);
        return pushRoute;
    }

    /**
     * Cancels every notification this app has posted, using the application context.
     */
    public static void cancelNotification() {
        NotificationManager manager = (NotificationManager) CHTApplication.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
    }
}
