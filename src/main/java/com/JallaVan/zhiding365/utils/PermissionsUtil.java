package com.JallaVan.zhiding365.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permission checks the screens ask for before they dial a number.
 */
public class PermissionsUtil {

    public interface Callback {
        void onResult(boolean granted);
    }

    /**
     * Tells the callback whether the phone permission is held; when it is not, asks the user for it.
     */
    public static void requestPhone(Activity activity, Callback callback) {
        boolean granted = ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED;
        if (!granted) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 0);
        }
        callback.onResult(granted);
    }
}
