/*
 * Returns true only when every given permission is granted to the context; an empty argument list
 * therefore returns true.
 */
package com.example.cchuangjiang.a3thParty.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** Runtime-permission checks. */
public class PermissionUtils {
    public static boolean hasSelfPermissions(Context context, String... permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
