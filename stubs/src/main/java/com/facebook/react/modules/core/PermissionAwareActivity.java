// Stand-in for React Native (com.facebook.react.modules.core): an activity that asks for runtime
// permissions on behalf of a module.
package com.facebook.react.modules.core;

public interface PermissionAwareActivity {

    void requestPermissions(String[] permissions, int requestCode, PermissionListener listener);
}
