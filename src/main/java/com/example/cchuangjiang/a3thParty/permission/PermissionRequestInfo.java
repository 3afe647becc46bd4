package com.example.cchuangjiang.a3thParty.permission;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** Handed to a rationale or never-ask-again dialog: process() goes on (asks, or opens the app settings), cancel() denies. */
public class PermissionRequestInfo {
    private final PermissionRequest request;
    private final boolean toSettings;

    PermissionRequestInfo(PermissionRequest request, boolean toSettings) {
        this.request = request;
        this.toSettings = toSettings;
    }

    public void process() {
        if (toSettings) {
            request.activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", request.activity.getPackageName(), null)));
        } else {
            request.ask();
        }
    }

    public void cancel() {
        request.callback.onPermissionDenied();
    }
}
