package com.brivarel.router.moduleService;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.brivarel.router.callback.LocationCallBack;

/**
 * The services modules offer each other through ARouter. A service implements the calls it
 * serves; the others do nothing.
 */
public interface IModuleService extends IProvider {

    /**
     * Locates the device and reports to the callback.
     */
    default void nativeLocation(LocationCallBack locationCallBack) {
    }

    /**
     * Opens the login flow; after login the app may go on to target with bundle.
     */
    default void commonLogin(Bundle bundle, String target) {
    }
}
