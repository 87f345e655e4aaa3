// Stand-in for React Native (com.facebook.react): the part of an activity's React delegate that
// the app uses - launch options, its instance manager, and runtime permission requests handed back
// to the listener that asked.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.react.modules.core.PermissionListener;

public class ReactActivityDelegate {

    private final Activity mActivity;
    private PermissionListener mPermissionListener;

    public ReactActivityDelegate(Activity activity, String mainComponentName) {
        mActivity = activity;
    }

    protected Bundle getLaunchOptions() {
        return null;
    }

    protected ReactNativeHost getReactNativeHost() {
        return null;
    }

    public ReactInstanceManager getReactInstanceManager() {
        return getReactNativeHost().getReactInstanceManager();
    }

    public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) {
        mPermissionListener = listener;
        mActivity.requestPermissions(permissions, requestCode);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (mPermissionListener != null
                && mPermissionListener.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            mPermissionListener = null;
        }
    }
}
