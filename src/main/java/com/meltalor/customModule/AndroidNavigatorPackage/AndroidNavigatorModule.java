/*
 * Gives React Native JavaScript a native module for moving between screens, registered as
 * "AndroidNavigator". Pushing and replacing start activities from whatever activity
 * MyActivityManager reports as current. Popping is handed to MyActivityManager's close methods,
 * and path-based opens go through RnRouterManager or ARouter. Every method returns nothing to
 * JavaScript, so callers get neither a result nor an error back.
 */
package com.meltalor.customModule.AndroidNavigatorPackage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.meltalor.module.ReactRootActivity;
import com.meltalor.module.RnRouterManager;
import com.meltalor.util.MyActivityManager;

public class AndroidNavigatorModule extends ReactContextBaseJavaModule {

    public AndroidNavigatorModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        // JavaScript looks this module up under this name in NativeModules, so renaming it breaks
        // every caller.
        return "AndroidNavigator";
    }

    //Push一个RN页面
    @ReactMethod
    public void navigate(String params) {
        Activity activity = MyActivityManager.getInstance().getCurrentActivity();
        Bundle bundle = new Bundle();
        // The params string is not parsed here; it is stored as is under the "params" extra of the
        // new ReactRootActivity.
        bundle.putString("params", params);
        Intent intent = new Intent(activity, ReactRootActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    //退出当前页面返回到之前的页面
    @ReactMethod
    public void navigatePop() {
        MyActivityManager.getInstance().close();
    }

    //退出N层页面
    @ReactMethod
    public void navigatePopN(int n) {
        MyActivityManager.getInstance().closeN(n);
    }


    //根据Path和Params跳转到目标页面
    @ReactMethod
    public void open(String params) {
        RnRouterManager.open(MyActivityManager.getInstance().getCurrentActivity(), params);
    }

    //根据Path跳转到目标页面
    @ReactMethod
    public void openPath(String url) {
        RnRouterManager.openPath(MyActivityManager.getInstance().getCurrentActivity(), url);
    }

    //返回到顶层或根层
    @ReactMethod
    public void popToTop() {
        MyActivityManager.getInstance().closeToMainPage();
    }

    //用一个RN页面替换当前页面
    @ReactMethod
    public void replace(String params) {
        // Expects JSON like {"route":{"id":"Home","passProps":{"a":1}}}, which yields url "Home"
        // and props {"a":1}; a missing passProps is sent as "{}".
        JSONObject jsonObject = (JSONObject) JSONObject.parseObject(params).get("route");
        String url = jsonObject.getString("id");
        JSONObject passProps = (JSONObject) jsonObject.get("passProps");
        // Without a route id nothing happens and the current page stays; closePreActivity is
        // called only after the new RN page has been started.
        if (url != null) {
            passProps = passProps == null ? new JSONObject() : passProps;
            RnRouterManager.jumpToRnWithParams(MyActivityManager.getInstance().getCurrentActivity(), url, passProps.toJSONString());
            MyActivityManager.getInstance().closePreActivity();
        }
    }

    @ReactMethod
    public void replaceAtIndex(String params, int index, Callback callback) {
    }

    //返回到主页面
    @ReactMethod
    public void setTabBarSelected(int index) {
        MyActivityManager.getInstance().closeToMainPage();
    }

    //登录
    @ReactMethod
    public void startLogin() {

    }

    //push到原生页面
    @ReactMethod
    public void pushToNativePage(String path, ReadableMap params) {
        Bundle paramsBundle = RnRouterManager.getParams(params);
        // RnRouterManager.getParams first turns the ReadableMap into a Bundle; greenChannel makes
        // ARouter skip its interceptors for this jump.
        ARouter.getInstance().build(path).with(paramsBundle).greenChannel().navigation();
    }
}
