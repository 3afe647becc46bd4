/*
 * Receives the tap on a vendor system notification through the push SDK's popup activity base
 * class. It hands the notification's title, content and "jumpUrl" extra to PushManager's static
 * cache, then starts the app's launcher activity and closes itself. PushManager.checkPushRoute
 * consumes the cached values later and turns them into a PushInnerActivity launch.
 */
package com.example.cchuangjiang.a3thParty.Push;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;

import com.alibaba.sdk.android.push.AndroidPopupActivity;
import com.example.cchuangjiang.R;

import java.util.Map;

// 该类是由阿里云提供的模板启动拉起app
public class PushActivity extends AndroidPopupActivity {
    final String logTag = "PushActivity";
    public String title = "";
    public String content = "";
    public String jumpUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.push_activity);
        // The screen closes itself 2000 ms after creation whether or not a notification callback
        // arrived, so it does not stay on top of the app.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                finish();
            }
        }, 2000);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onSysNoticeOpened(String noticeTitle, String noticeContent, Map<String, String> map) {
        Log.d(logTag, "OnMiPushSysNoticeOpened, title: " + noticeTitle + ", content: " + noticeContent + ", extMap: " + map);
        this.title = noticeTitle;
        this.content = noticeContent;
        // A missing "jumpUrl" key yields null, which PushManager's route checks treat as nothing
        // to route.
        this.jumpUrl = map.get("jumpUrl");
        com.example.cchuangjiang.a3thParty.Push.PushManager.cachePushInfo(this.title, this.content, this.jumpUrl);
        launchApp();
    }

    private boolean launchApp() {
        boolean bRet = true;
        try {
            PackageManager packageManager = getPackageManager();
            // The process name is used as the package name here; the two are the same unless the
            // app declares a custom process. A failure to find or start the intent is caught below
            // and reported only as a false result.
            Intent intent = packageManager.getLaunchIntentForPackage(getApplicationInfo().processName);
            startActivity(intent);
            finish();
            bRet = true;
        } catch (Exception e) {
            bRet = false;
            e.printStackTrace();
        }
        return bRet;
    }
}
