/*
 * Answers whether the app already holds a set of runtime permissions, without requesting any.
 */
package com.JallaVan.zhiding365.net;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Permission checks.
 */
public class PermissionUtils {

    /**
     * True when every one of the permissions is granted.
     */
    public static boolean checkPermissionsGroup(Context context, String[] permissions) {
        // Stops at the first permission that isn't granted; an empty array never enters the check
        // and yields true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
