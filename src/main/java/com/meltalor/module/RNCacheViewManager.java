/*
 * Keeps one process-wide ReactInstanceManager that loads index.android.bundle from assets, so
 * every React screen shares one JavaScript runtime. init builds it once from the list getPackages
 * returns. Packages passed to addPackage count only if they are added before that build. isFirst
 * flips to false when the first React context finishes initializing.
 */
package com.meltalor.module;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.BV.LinearGradient.LinearGradientPackage;
import com.RNFetchBlob.RNFetchBlobPackage;
import com.airbnb.android.react.lottie.LottiePackage;
import com.bolan9999.SpringScrollViewPackage;
import com.brentvatne.react.ReactVideoPackage;
import com.dylanvann.fastimage.FastImageViewPackage;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.shell.MainReactPackage;
import com.horcrux.svg.SvgPackage;
import com.imagepicker.ImagePickerPackage;
import com.iou90.autoheightwebview.AutoHeightWebViewPackage;
import com.learnium.RNDeviceInfo.RNDeviceInfo;
import com.oblador.vectoricons.VectorIconsPackage;
import com.reactnativecommunity.webview.RNCWebViewPackage;
import com.meltalor.customModule.AndroidNavigatorPackage.AndroidNavigatorPackage;
import com.meltalor.customModule.AppManage.AppManagePackage;
import com.meltalor.customModule.SharePackage.SharePackage;
import com.meltalor.customModule.SpPackage.SpPackage;
import com.syanpicker.RNSyanImagePickerPackage;
import com.theweflex.react.WeChatPackage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @Description: RN缓存管理类
 */

public class RNCacheViewManager {

    private static ReactInstanceManager mManager;
    private static Context context;
    /**
     * Static and shared by all callers. getPackages appends the built-in packages after anything
     * addPackage already put here.
     */
    private static List<ReactPackage> reactPackageList = new ArrayList<>();
    /**
     * Guards getPackages: while it is true, each call appends the full built-in set again.
     */
    public static boolean isFirst = true;


    // 创建ReactInstanceManager
    public static void init(Context msContext) {
        // The context is overwritten on every call, even when the manager already exists.
        context = msContext;
        if (mManager == null) {//增加判空提高鲁棒性
            Log.e("react-context","RNCacheViewManager开始创建"+reactPackageList.size());
            // The cast requires msContext to be an Application; passing an Activity throws
            // ClassCastException.
            mManager = createReactInstanceManager((Application) msContext);
            mManager.addReactInstanceEventListener((new ReactInstanceManager.ReactInstanceEventListener() {
                @Override
                public void onReactContextInitialized(ReactContext reactContext) {
                    Log.e("react-context","创建完成");
                    isFirst = false;
                    // The listener removes itself after the first initialization, so later context
                    // reloads do not touch isFirst.
                    mManager.removeReactInstanceEventListener(this);
                }
            }));
        }else{
            Log.e("react-context","RNCacheViewManager创建过了"+reactPackageList.size());
        }
    }

    public static ReactContext getReactContext() {
        if (mManager != null) {
            // Can still be null while the context is being created in the background.
            return mManager.getCurrentReactContext();
        }
        return null;
    }

    public static ReactInstanceManager getReactInstanceManager() {
        return mManager;
    }

    /**
     * Developer support is off, so the bundle always comes from assets, never a dev server. The
     * instance starts in the RESUMED lifecycle state.
     */
    private static ReactInstanceManager createReactInstanceManager(Application application) {
        return ReactInstanceManager.builder()
                .setApplication(application)
                .setBundleAssetName("index.android.bundle")
                .setJSMainModulePath("index")
                .addPackages(getPackages())
                .setUseDeveloperSupport(false)
                .setInitialLifecycleState(LifecycleState.RESUMED)
                .build();
    }

    public static void addPackage(ReactPackage reactPackage) {
        reactPackageList.add(reactPackage);
    }
    //需要用到的ReactPackage导入
    public static List<ReactPackage> getPackages() {
        // Two calls before the context is ready would each append the set, listing every built-in
        // package twice.
        if (isFirst) {
            reactPackageList.addAll(Arrays.<ReactPackage>asList(
                    new MainReactPackage(),
                    new ReactVideoPackage(),
                    new RNCWebViewPackage(),
                    new RNDeviceInfo(),
                    new RNFetchBlobPackage(),
                    new LottiePackage(),
                    new SpringScrollViewPackage(),
                    new FastImageViewPackage(),
                    new LinearGradientPackage(),
                    new SvgPackage(),
                    new WeChatPackage(),
                    new AutoHeightWebViewPackage(),
                    new ImagePickerPackage(),
                    new VectorIconsPackage(),
                    new SharePackage(),
                    new RNSyanImagePickerPackage(),
            new AndroidNavigatorPackage(),
            new SpPackage(),
            new AppManagePackage()));
        }
        return reactPackageList;
    }
}
