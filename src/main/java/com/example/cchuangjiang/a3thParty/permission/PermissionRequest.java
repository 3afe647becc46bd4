/*
 * Collects permission names, and request() checks which are still missing. If none are missing it
 * reports granted at once; if any missing one wants a rationale it calls onShowRationale;
 * otherwise ask() attaches a RequestFragment and asks the system. The fragment's result callback
 * removes it and calls onResult, which checks again and reports granted, never-ask-again or
 * denied. callback must be set before request(), as it is invoked without a null check.
 */
package com.example.cchuangjiang.a3thParty.permission;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/** Runtime-permission request: with(activity).addPermission(p).callback(cb).request(); asks through a headless fragment. */
public class PermissionRequest {
    private static final String TAG = "PermissionRequestFragment";
    final FragmentActivity activity;
    final List<String> permissions = new ArrayList<>();
    PermissionCallback callback;

    private PermissionRequest(FragmentActivity activity) {
        this.activity = activity;
    }

    public static PermissionRequest with(FragmentActivity activity) {
        return new PermissionRequest(activity);
    }

    public PermissionRequest addPermission(String permission) {
        permissions.add(permission);
        return this;
    }

    public PermissionRequest callback(PermissionCallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        List<String> missing = missing();
        if (missing.isEmpty()) {
            callback.onPermissionGranted();
            return;
        }
        for (String p : missing) {
            // The first missing permission that wants a rationale ends the flow here; its info
            // object re-asks through ask() when processed.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) {
                callback.onShowRationale(activity, new PermissionRequestInfo(this, false));
                return;
            }
        }
        ask();
    }

    void ask() {
        RequestFragment f = new RequestFragment();
        f.request = this;
        // commitNow attaches the fragment synchronously so requestPermissions can be called on it
        // right away.
        activity.getSupportFragmentManager().beginTransaction().add(f, TAG).commitNowAllowingStateLoss();
        // The missing set is recomputed, so anything granted in the meantime is not asked again.
        f.requestPermissions(missing().toArray(new String[0]), 1);
    }

    private List<String> missing() {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (!PermissionUtils.hasSelfPermissions(activity, p)) {
                missing.add(p);
            }
        }
        return missing;
    }

    private void onResult() {
        List<String> missing = missing();
        if (missing.isEmpty()) {
            callback.onPermissionGranted();
            return;
        }
        for (String p : missing) {
            // After the request, a still-missing permission with no rationale flag is treated as
            // permanently refused, and the info object opens the app's settings screen.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) {
                callback.onNeverAskAgain(activity, new PermissionRequestInfo(this, true));
                return;
            }
        }
        callback.onPermissionDenied();
    }

    /** Headless fragment that receives the system's answer. */
    public static class RequestFragment extends Fragment {
        PermissionRequest request;

        @Override
        public void onRequestPermissionsResult(int code, @NonNull String[] permissions, @NonNull int[] results) {
            // The fragment removes itself before reporting, so each ask leaves no fragment behind.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (request != null) {
                request.onResult();
            }
        }
    }
}
