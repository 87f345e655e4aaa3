/*
 * Routes a JSON request to one of four kinds of target, chosen by the prefix of its "routerPath"
 * field. The targets are a native ARouter page, a React Native page through RnRouterManager, a
 * link opened by ThreeWayUtil, or any URI sent as ACTION_VIEW. isVip 1 overrides the path and
 * opens the main screen at position 2. isLogin 1 requires a login check or keeps interceptors
 * active, and an optional "params" object carries the page arguments.
 */
package com.open;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.baselib.utils.utils.CommonActivityManager;
import com.meltalor.module.RnRouterManager;
import com.brivarel.router.service.LoginCallBack;
import com.brivarel.router.service.LoginService;

import java.util.Iterator;
import java.util.Set;

public class OpenAppAnyWhere {
    /**
     * These prefixes are compared with startsWith, which is case-sensitive.
     */
    public static final String TRILATERAL = "jdApp:"; //第三方app
    public static final String RN = "rn:";  //rn页面
    public static final String APP = "app:"; //跳转我们的app页面
    public static final String OTHER = "other:"; //其他 跳转到其他地方

    public static void open(String jsonParams) {
        JSONObject obj = JSON.parseObject(jsonParams);
        String routerPath = obj.getString("routerPath");
        // An absent isLogin or isVip key counts as 0.
        int isLogin = obj.containsKey("isLogin") ? obj.getInteger("isLogin") : 0;
        int isVip = obj.containsKey("isVip") ? obj.getInteger("isVip") : 0;

        if (isVip == 1) {
            ARouter.getInstance().build("/main/mainApp").withInt("position", 2).greenChannel().navigation();
            return;
        }

        // The prefixes are tried in this order; a routerPath that matches none of them is ignored.
        if (routerPath.startsWith(APP)) {
            openApp(obj, routerPath, isLogin);
        } else if (routerPath.startsWith(RN)) {
            openRn(routerPath, isLogin, obj);
        } else if (routerPath.startsWith(TRILATERAL) ) {
            openJd(routerPath, isLogin, obj);
        } else if (routerPath.startsWith(OTHER)) {
            openOther(routerPath, isLogin, obj);
        }
    }

    private static void openJd(String routerPath, int isLogin, JSONObject obj) {
        String url = routerPath.replace(TRILATERAL, "");
        ThreeWayUtil.startToJd(CommonActivityManager.getInstance().getCurrentActivity(), url);
    }

    private static void openOther(String routerPath, int isLogin, JSONObject obj) {
        Uri uri = Uri.parse(routerPath.replace(OTHER, ""));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        CommonActivityManager.getInstance().getCurrentActivity().startActivity(intent);
    }


    private static void openRn(String routerPath, int isLogin, final JSONObject jsonObject) {
        // split[1] is the text between the first and second colon: "rn:Home" gives "Home", and
        // "rn:Detail:x" gives "Detail" too.
        final String[] split = routerPath.split(":");
        if (isLogin == 1) {
            // When isLogin is 1, the page opens only from the alreadyLogin callback of the
            // LoginService that ARouter provides; noLogin does nothing here.
            ARouter.getInstance().navigation(LoginService.class).loginChecked(new LoginCallBack() {
                @Override
                public void noLogin() {
                }

                @Override
                public void alreadyLogin(String token) {
                    // A missing params object is sent as "{}".
                    JSONObject params = jsonObject.containsKey("params") ? jsonObject.getJSONObject("params") : new JSONObject();
                    RnRouterManager.jumpToRnWithParams(split[1], params.toJSONString());
                }
            });
        } else {
            JSONObject params = jsonObject.containsKey("params") ? jsonObject.getJSONObject("params") : new JSONObject();
            RnRouterManager.jumpToRnWithParams(split[1], params.toJSONString());
        }
    }

    private static void openApp(JSONObject obj, String routerPath, int isLogin) {
        String[] split = routerPath.split(":");
        // As for RN pages, the route is the second colon segment, so "app:/hotel/list" builds
        // "/hotel/list".
        Postcard postcard = ARouter.getInstance().build(split[1]);
        Bundle bundle = getBundle(obj);
        // Jumps that require login keep ARouter interceptors active; all others skip them through
        // greenChannel.
        if (isLogin == 1) {
            postcard.with(bundle).navigation();
        } else {
            postcard.with(bundle).greenChannel().navigation();
        }
    }


    //获取参数
    private static Bundle getBundle(JSONObject object) {
        // Each param keeps its type when fastjson parsed it as a String, Integer, Boolean, Float
        // or Long; anything else is stored through toString and null as a null string. For
        // example, {"id":5,"price":9.9} gives int 5 and, since fastjson reads decimals as
        // BigDecimal, the string "9.9".
        JSONObject params = object.containsKey("params") ? object.getJSONObject("params") : new JSONObject();
        Set<String> keySet = params.keySet();
        Iterator<String> it = keySet.iterator();
        Bundle bundle = new Bundle();
        while (it.hasNext()) {
            String key = it.next();
            Object o = params.get(key);
            if (o instanceof String) {
                bundle.putString(key, (String) o);
            } else if (o instanceof Integer) {
                bundle.putInt(key, (int) o);
            } else if (o instanceof Boolean) {
                bundle.putBoolean(key, (boolean) o);
            } else if (o instanceof Float) {
                bundle.putFloat(key, (float) o);
            } else if (o instanceof Long) {
                bundle.putLong(key, (long) o);
            } else {
                bundle.putString(key, o == null ? null : o.toString());
            }
        }
        return bundle;
    }
}
