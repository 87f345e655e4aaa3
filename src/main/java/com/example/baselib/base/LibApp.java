package com.example.baselib.base;

import android.app.Application;

import com.JallaVan.zhiding365.utils.JVerificationUtil;
import com.alibaba.android.arouter.launcher.ARouter;

import com.example.baselib.net.YsHttpUtil;
import com.example.baselib.utils.utils.CommonActivityManager;
import com.example.baselib.utils.utils.TokenUtils;
import com.meltalor.module.RNCacheViewManager;
import com.meltalor.util.MyActivityManager;

/**
 * The application. Everything reaches the application context through getInstance(). It starts
 * ARouter, keeps track of the activity in front, restores the session of the saved user,
 * builds the app_info header and starts the one-key login SDK.
 */
public class LibApp extends Application {

    private static LibApp instance;

    public static LibApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(CommonActivityManager.getInstance());
        ARouter.init(this);
        registerActivityLifecycleCallbacks(MyActivityManager.getInstance());
        TokenUtils.getInstance().initAuthorization();
        YsHttpUtil.getInstance().init(this);
        RNCacheViewManager.init(this);
        JVerificationUtil.getInstance().init();
    }
}
