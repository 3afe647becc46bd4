/*
 * Shows a confirmation for a push or clipboard link and opens the in-app screen that link points
 * to. PushManager starts it with a "jumpUrl" extra and, when set, "pushTitle" and "pushBody".
 * onCreate reads these and calls route with autoJump on, and route asks PushManager for both the
 * target activity class and a prefilled Intent. On confirmation the target is started, or, for
 * HomeActivity, the running home instance just switches tab, and this activity finishes.
 */
package com.example.cchuangjiang.a3thParty.Push;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.Manager.ActivityStack;
import com.example.cchuangjiang.chat.cchat.CChatActivity;
import com.example.cchuangjiang.home.HomeActivity;
import com.example.cchuangjiang.me.personInfo.OtherUserDetailActivity;

public class PushInnerActivity extends FragmentActivity {
    final String logTag = "PushInnerActivity";
    public String pushTitle = "";
    public String pushBody = "";
    public String jumpUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.push_inner_activity);
        pushTitle = getIntent().getStringExtra("pushTitle");
        pushBody = getIntent().getStringExtra("pushBody");
        jumpUrl = getIntent().getStringExtra("jumpUrl");
        Log.d(logTag, "pushTitle " + pushTitle +  " pushBody " + pushBody + " jumpUrl " + jumpUrl);
        // With no URL nothing is routed, and the activity just shows its layout until Back is
        // pressed.
        if ((jumpUrl != null) && (jumpUrl.length() > 0)) {
            route(jumpUrl, true);
        }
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

    /**
     * Returns true once a target was found, even while the dialog still waits for the user.
     * Returns false for null URLs, URLs under 4 characters and non-http URLs. Both PushManager
     * calls apply the same null, length and "http" checks, so a non-null jumpActivity implies a
     * non-null jumpIntent.
     */
    public Boolean route(String jumpURL, Boolean autoJump) {
        if ((jumpURL != null) && ( jumpURL.length() >= 4)) {
            final Class jumpActivity = PushManager.pushJumpActivity(jumpURL);
            final Intent jumpIntent = PushManager.pushJumpIntent(jumpURL);
            if (jumpActivity != null) {
                if (autoJump) {
                    MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                    // Null or empty push text falls back to the default title and question
                    // strings.
                    builder.title((pushTitle != null) && (pushTitle.length() > 0) ? pushTitle : "船货通跳转提示")
                            .content((pushBody != null) && (pushBody.length() > 0) ? pushBody : "船货通检查有跳转连接，是否跳转?")
                            .positiveText("确认")
                            .negativeText("取消")
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    finish();
                                }
                            })
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                                    ActivityStack.finishBeforeHomeActivity();
                                    jumpIntent.setClass(PushInnerActivity.this, jumpActivity);
                                    // A HomeActivity target is not started again: the home
                                    // instance held by ActivityStack switches to the
                                    // "HomeTabIndex" extra (3 for a uc_cont.aspx link, 0 if
                                    // absent), and this screen closes.
                                    if (jumpActivity == HomeActivity.class) {
                                        if (jumpIntent != null) {
                                            Integer HomeTabIndex = jumpIntent.getIntExtra("HomeTabIndex", 0);
                                            ActivityStack.getHomeActivity().setCurrentTab(HomeTabIndex);
                                            finish();
                                            return;
                                        }
                                    }
                                    // Chat and other-user detail targets also set the home tab to
                                    // 1 before they are started on top of it.
                                    if ((jumpActivity == CChatActivity.class) ||
                                        (jumpActivity == OtherUserDetailActivity.class)) {
                                        ActivityStack.getHomeActivity().setCurrentTab(1);
                                    }
                                    PushInnerActivity.this.startActivity(jumpIntent);
                                    finish();
                                }
                            });
                    builder.show();
                    return true;
                } else {
                    // Without autoJump the target starts at once with no prompt, and this activity
                    // stays open.
                    jumpIntent.setClass(this, jumpActivity);
                    startActivity(jumpIntent);
                    return true;
                }
            }
        }
        return false;
    }
}
