/*
 * Hosts a React Native root view in a 1x1, fully transparent window and finishes itself 100 ms
 * after onCreate, giving the cached ReactInstanceManager a host activity for that time. While the
 * activity lives, lifecycle, back, menu and activity-result events are forwarded to that manager.
 * Permission requests go through a ReactActivityDelegate that returns the same cached manager.
 */
package com.meltalor.module;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.example.baselib.fragmentation.SupportActivity;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactRootView;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.PermissionAwareActivity;
import com.facebook.react.modules.core.PermissionListener;
import com.meltalor.R;

/**
 * 临时的 react-native 界面：窗口 1x1 且透明，启动后很快自行关闭
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/module/TempReactRootActivity")
public class TempReactRootActivity extends SupportActivity implements
        DefaultHardwareBackBtnHandler, PermissionAwareActivity {
    //定义ReactRootView
    private ReactRootView mReactRootView;
    //ReactInstanceManager 可以加载 JavaScript 的 bundle，并且协调 Java 端和 JS 端的调用（包括生命周期的）
    private ReactInstanceManager mReactInstanceManager;

    /**
     * Created during field initialisation, before onCreate runs; this class uses it only for
     * permission requests.
     */
    private final ReactActivityDelegate mDelegate = createReactActivityDelegate();

    private ReactActivityDelegate createReactActivityDelegate() {
        // Each instance takes "a" plus the counter's current value and then increments it, so
        // successive delegates get distinct component names.
        return new ReactActivityDelegate(this, "a"+ComponentNameDelegate.ComponentNameDelegateId++) {
            @Override
            public ReactInstanceManager getReactInstanceManager() {
                // Returns the cached manager, so the delegate shares its instance and state with
                // mReactInstanceManager.
                return RNCacheViewManager.getReactInstanceManager();
            }
            @Override
            protected Bundle getLaunchOptions() {
                // Null launch options mean the delegate passes no initial props.
                return null;
            }

            @Override
            protected ReactNativeHost getReactNativeHost() {
                // The host is null; the manager comes from the override above instead.
                return null;
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        initStatusBar();
        mReactRootView = new ReactRootView(this);
        //获取缓存的ReactInstanceManager实例
        mReactInstanceManager = RNCacheViewManager.getReactInstanceManager();
        //启动应用程序并附加到指定的根视图，newYueLvHui 是 js 中 AppRegistry.registerComponent 注册的名字
        mReactRootView.startReactApplication(mReactInstanceManager,"newYueLvHui");


        getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        // Shrinks the window to 1x1 with zero alpha and no dimming, so the screen underneath stays
        // visible while the root view runs.
        layoutParams.height=1;
        layoutParams.width=1;
        layoutParams.alpha=0.0f;
        layoutParams.dimAmount=0.0f;
        mReactRootView.setBackgroundColor(getResources().getColor(R.color.white));
        this.getWindow().setAttributes(layoutParams);
        // Finishes 100 ms later; onDestroy then unmounts the root view and calls onHostDestroy.
        new Handler().postDelayed(() -> finish(),100);
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //当APP Pause，必须告诉ReactInstanceManager让RN界面也Pause。
        if (mReactInstanceManager != null) {
            mReactInstanceManager.onHostPause(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //当APP Resume，必须告诉ReactInstanceManager让RN界面也Resume。
        if (mReactInstanceManager != null) {
            mReactInstanceManager.onHostResume(this, this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this view from the shared manager before the manager is told the host is gone.
        mReactRootView.unmountReactApplication();
        //当APP destroy，必须告诉ReactInstanceManager让RN界面也destroy。
        if (mReactInstanceManager != null) {
            mReactInstanceManager.onHostDestroy(this);
        }
    }

    //当发生返回事件，必须告诉ReactInstanceManager让RN界面也发生back事件
    @Override
    public void onBackPressed() {
        // With a manager, back goes to the JS side, which can call invokeDefaultOnBackPressed to
        // fall back to normal handling.
        if (mReactInstanceManager != null) {
            mReactInstanceManager.onBackPressed();
        } else {
            super.onBackPressed();
            finish();
        }
    }

    //当按下了menu键，让RN展示开发者菜单
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only the menu key is intercepted; other keys take the default path.
        if (keyCode == KeyEvent.KEYCODE_MENU && mReactInstanceManager != null) {
            mReactInstanceManager.showDevOptionsDialog();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    private void initStatusBar(){
        //实现状态栏图片和状态栏融为一体
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//4.4及以上
            // Clears translucent status and lays content out behind the status bar.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // On API 23 and above, setStatusColor replaces the decor visibility flags with fullscreen
        // layout plus a light status bar.
        setStatusColor(this, true, true, R.color.transparent);
    }
    public static void setStatusColor(Activity activity, boolean needSF, boolean useLight, int variableColor) {
        // Does nothing below API 23. needSF makes content draw under a transparent bar and ignores
        // variableColor. Otherwise, variableColor is a color resource id used as the bar color.
        // useLight asks for dark icons suited to a light bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = activity.getWindow();
            View decor = window.getDecorView();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            int ui = 0;
            if (useLight) ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            if (needSF) {
                ui |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                window.setStatusBarColor(ContextCompat.getColor(activity,variableColor));
            }
            decor.setSystemUiVisibility(ui);
        }
    }

    @Override
    public void requestPermissions(String[] permissions, int requestCode,
                                   PermissionListener listener) {
        // This is the only place mDelegate is used in this class.
        mDelegate.requestPermissions(permissions, requestCode, listener);
    }

    //子界面返回结果时，转交给ReactInstanceManager
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Native modules registered for activity results on the cached manager receive this
        // result.
        mReactInstanceManager.onActivityResult(this, requestCode, resultCode, data);
    }
}
