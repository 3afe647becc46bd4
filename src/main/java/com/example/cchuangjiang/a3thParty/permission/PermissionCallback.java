/*
 * Reports the four outcomes of a PermissionRequest; the last two pass a PermissionRequestInfo so
 * the app's own dialog can continue or cancel the request.
 */
package com.example.cchuangjiang.a3thParty.permission;

import androidx.fragment.app.FragmentActivity;

/** Outcome of a PermissionRequest. */
public interface PermissionCallback {
    void onPermissionGranted();

    void onPermissionDenied();

    void onNeverAskAgain(FragmentActivity activity, PermissionRequestInfo info);

    void onShowRationale(FragmentActivity activity, PermissionRequestInfo info);
}
