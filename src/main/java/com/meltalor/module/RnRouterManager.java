/*
 * Routes navigation requests to React Native screens, external links and the Kepler SDK, and
 * stores session values in the "share_data" preferences file. Most entry points end by starting
 * ReactRootActivity with a "params" extra holding a JSON string. jumpToRn sends a screen id plus
 * props, while open sends the whole redirect description under "redirectInfo". open reads isLogin
 * and memberState from the same preferences file that putParam, getParam and logout use, so
 * logout's reset changes which redirects open lets through. Overloads without a Context act on
 * whatever activity MyActivityManager reports as current.
 */
package com.meltalor.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableNativeMap;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.meltalor.util.MyActivityManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class RnRouterManager {

    public static void startLogin() {
    }
    public static void launchMiniProgram(String id,String path) {
    }
    public static void startCustomService(Context context) {
    }
    public static void jumpToRn(String moduleName) {
        // Delegates with the activity MyActivityManager reports as current.
        jumpToRn(MyActivityManager.getInstance().getCurrentActivity(),moduleName);
    }
    public static void jumpToRn(Context context,String moduleName) {
        // Builds extras such as {"id":"orderList","passProps":{}} under the "params" key, the same
        // shape jumpToRnWithParams produces with non-empty props.
        Intent intent = new Intent(context, ReactRootActivity.class);
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id",moduleName);
        jsonObject.put("passProps",new JSONObject());
        bundle.putString("params",jsonObject.toString());
        intent.putExtras(bundle);
        // NEW_TASK lets this start from a Context that is not an Activity, such as the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    public static void jumpToRnWithParams(String moduleName,String params) {
        jumpToRnWithParams(MyActivityManager.getInstance().getCurrentActivity(),moduleName,params);
    }
    public static void jumpToRnWithParams(Context context,String moduleName,String params) {
        Intent intent = new Intent(context, ReactRootActivity.class);
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id",moduleName);
        // params must be a JSON object string, so "{\"a\":1}" becomes passProps {"a":1}. A null
        // params gives empty props and is never parsed.
        if (params != null) {
            jsonObject.put("passProps",JSONObject.parseObject(params));
        }else {
            jsonObject.put("passProps",new JSONObject());
        }
        bundle.putString("params",jsonObject.toString());
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    public static void open(String jsonStr) {
        open(MyActivityManager.getInstance().getCurrentActivity(),jsonStr);
    }
    public static void open(Context currentActivity,String jsonStr) {
        JSONObject jsonObject = JSONObject.parseObject(jsonStr);
        String path = jsonObject.getString("path");
        if (path != null && path.indexOf("router://") != -1) {
            openPath(currentActivity,path);
            return;
        }
        int redirectType = jsonObject.getInteger("redirectType");
        // Each type checked in this chain returns before the login and member checks below, so
        // none of them is gated by isLogin or memberState.
        if(redirectType == 666) {
            return;
        }
        if(redirectType == 235) {
            // Opens the PartnerCashBackList screen through the current activity rather than
            // through currentActivity.
            jumpToRn(RnRoutersIdManager.PartnerCashBackList);
            return;
        }
        if(redirectType == 48) {
            launchMiniProgram("gh_xxxxxxxxxxxx","");
            return;
        }
        if(redirectType == 109) {
            // 跳转某个小程序
            launchMiniProgram(jsonObject.getString("appid"),jsonObject.getString("redirectUrl"));
            return;
        }
        if(redirectType == 75) {
            return;
        }
        if(redirectType == 226) {
            // 京东商品
            startToJd(jsonObject.getString("url"));
            return;
        }
        if(redirectType == 233) {
            return;
        }
        if(redirectType == 232) {
            return;
        }
        if(redirectType == 88) {//京东商品
            String customUrl = jsonObject.getString("id");

            Bundle good_bundle = new Bundle();
            good_bundle.putString("good_id",customUrl);
            good_bundle.putString("brand","jd");
            good_bundle.putString("channel_id","100");
            good_bundle.putBoolean("is_taobao",false);
            return;
        }
        if(redirectType == 95) {//拼多多商品
            Bundle good_bundle = new Bundle();
            good_bundle.putString("good_id",jsonObject.getString("id"));
            good_bundle.putString("brand","pdd");
            good_bundle.putString("channel_id","98");
            good_bundle.putBoolean("is_taobao",false);
            return;
        }
        if(redirectType == 110) {//淘宝客
            Bundle good_bundle = new Bundle();
            String good_id = jsonObject.getString("favorites_id");
            String commission = jsonObject.getString("rebate_price");

            good_bundle.putString("good_id",good_id);
            good_bundle.putString("commission",commission);
            good_bundle.putString("brand","tb");
            good_bundle.putString("channel_id","");
            good_bundle.putBoolean("is_taobao",true);
            good_bundle.putBoolean("is_tlj",false);
            return;
        }
        if(redirectType == 91) {//通过h5链接跳转
            String h5_url = jsonObject.getString("redirectUrl");
            String openUrl = jsonObject.getString("url");
            // redirectUrl is preferred over url; if both are null, nothing opens.
            if (h5_url != null) {
                openUrl(h5_url);
            } else if (openUrl != null) {
                openUrl(openUrl);
            }
            return;
        }
        if(redirectType == 67) {
            return;
        }
        if(redirectType == 7) {
            // Types 7 and 301 both close back to the main page.
            MyActivityManager.getInstance().closeToMainPage();
            return;
        }
        if(redirectType == 301) {
            MyActivityManager.getInstance().closeToMainPage();
            return;
        }
        // Reads the values that logout resets and putParam writes. Missing keys count as logged
        // out and non-member.
        SharedPreferences sf = currentActivity.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        boolean isLogin = sf.getBoolean("isLogin", false);
        int memberState = sf.getInt("memberState",0);
        // needLogin may arrive as the string "1" or the integer 1, and either forces login when
        // isLogin is false. Any other value or type falls through to the array checks. Example:
        // {"redirectType":5,"needLogin":"1"} while logged out calls startLogin and stops.
        if (jsonObject.containsKey("needLogin")) {
            if (!TextUtils.isEmpty("needLogin") && jsonObject.get("needLogin") != null) {
                if (jsonObject.get("needLogin") instanceof String) {
                    if ("1".equals(jsonObject.get("needLogin"))) {
                        if (!isLogin) {
                            startLogin();
                            return;
                        }
                    }
                }else if (jsonObject.get("needLogin") instanceof Integer) {
                    if (1 == (Integer) jsonObject.get("needLogin")) {
                        if (!isLogin) {
                            startLogin();
                            return;
                        }
                    }
                }
            }
        }
        // A type listed in NEED_LOGIN_REDIRECT_TYPE_ARRAY forces login when logged out, even
        // without a needLogin field.
        if (isContain(NEED_LOGIN_REDIRECT_TYPE_ARRAY,redirectType) && !isLogin) {
            startLogin();
            return;
        }
        // 需要会员身份的页面，非会员不跳转
        if (isContain(NEED_MEMBER_REDIRECT_TYPE_ARRAY,redirectType) && memberState == 0) {
            return;
        }
        // The whole request is nested as a string value rather than an object. For example, type
        // 35 while logged in with memberState 1 sends {"redirectInfo":"{\"redirectType\":35}"}.
        String params = jsonObject.toJSONString();
        Intent intent2 = new Intent(currentActivity, ReactRootActivity.class);
        Bundle bundle2 = new Bundle();
        JSONObject params2 = new JSONObject();
        params2.put("redirectInfo",params);
        bundle2.putString("params",params2.toString());
        intent2.putExtras(bundle2);
        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        currentActivity.startActivity(intent2);
    }
    public static void openPath(Context currentActivity,String path) {
        if (path.startsWith("router://")) {
            int queryStart = path.indexOf("?");
            // lastIndexOf searches back from the '?' (or from the end when there is none), so
            // slashes inside the query string do not change which segment is taken.
            String routerInfo = path.substring(path.lastIndexOf("/", queryStart == -1 ? path.length() : queryStart)+1);
            int index = routerInfo.indexOf("?");
            JSONObject params = new JSONObject();
            if (index != -1) {
                String paramsStr = routerInfo.substring(index+1);
                String id = routerInfo.substring(0,index);
                String[] fullPass = paramsStr.split("&");
                for (String str:fullPass) {
                    // Pairs without exactly one '=' are dropped, so "flag" and "a=b=c" are
                    // skipped. Values stay strings and are not URL-decoded.
                    String[] singleData = str.split("=");
                    if (singleData.length == 2) {
                        params.put(singleData[0],singleData[1]);
                    }
                }
                jumpToRnWithParams(currentActivity,id,params.toJSONString());
                return;
            }else {
                if (routerInfo.length() > 0) {
                    jumpToRn(currentActivity,routerInfo);
                    return;
                }
            }
        }
    }
    public static void startActivityWithPath(String path) {
        // greenChannel makes ARouter skip its interceptors for this navigation.
        ARouter.getInstance().build(path)
                .greenChannel()
                .navigation();
    }
    /**
     * Linear scan that returns false for an empty array.
     */
    public static boolean isContain(int[] array,int redirectType) {
        for (int item:array) {
            if (item == redirectType) {
                return true;
            }
        }
        return false;
    }
    /**
     * Redirect types that require isLogin in open. open consults this only after its special-case
     * branches have returned.
     */
    public static int[] NEED_LOGIN_REDIRECT_TYPE_ARRAY = {
            9, 888, 17, 18, 19, 20, 21, 22, 23, 29, 35, 36, 39, 55, 46,
            66, 68, 58, 61, 72, 73, 74, 75, 78, 81, 82, 87, 86, 88, 89,
            90, 93, 94, 95, 96, 108, 200, 202, 203, 204, 230, 60, 235,
    };
    /**
     * Types that open drops silently while memberState is 0. Each also appears in the login array,
     * so a logged-out user is sent to login first.
     */
    public static int[] NEED_MEMBER_REDIRECT_TYPE_ARRAY = {
            35, 46, 66, 68, 89, 90,
    };
    public static void startToJd(String url) {
        // The Handler binds to the calling thread's Looper, so this must be called on a thread
        // that has one. The SDK callback posts back to it before touching the activity.
        final Handler handler = new Handler();
        // Captured once, so the callback uses the activity that was current at call time even if
        // another has since come to the front.
        final Activity currentActivity = MyActivityManager.getInstance().getCurrentActivity();
        KeplerAttachParameter keplerAttachParameter = new KeplerAttachParameter();

        OpenAppAction mOpenAppAction = new OpenAppAction() {
            @Override
            public void onStatus(final int status, final String jumpUrl) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Status 3 opens jumpUrl through an ACTION_VIEW intent. Statuses 4 and 2
                        // show a short toast that includes the code, and any other status does
                        // nothing.
                        if (status == 3) {
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setAction("android.intent.action.VIEW");
                            Uri contenturl = Uri.parse(jumpUrl);
                            intent.setData(contenturl);
                            currentActivity.startActivity(intent);
                        } else if (status == 4) {
                            Toast.makeText(currentActivity, "url不在白名单，你可以手动打开以下链接地址：" + jumpUrl + " ,code=" + status, Toast.LENGTH_SHORT).show();
                        } else if (status == 2) {
                            Toast.makeText(currentActivity, "呼起协议异常 ,code=" + status, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        };
        // keplerAttachParameter is passed with its default values.
        KeplerApiManager.getWebViewService().openAppWebViewPage(currentActivity, url, keplerAttachParameter, mOpenAppAction);
    }
    public static void openUrl(String url) {
        // Lets whatever app handles ACTION_VIEW for this URI open it, launched from the current
        // activity.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyActivityManager.getInstance().getCurrentActivity().startActivity(intent);
    }
    /**
     * Preferences file shared by open, putParam, getParam and logout.
     */
    public static final String FILE_NAME = "share_data";
    public static void logout() {
        // Clears the profile fields and writes memberState 0 and isLogin false, the two values
        // open reads to gate redirects. If no activity is current, putParam returns without
        // writing anything.
        Activity currentAcitivty = MyActivityManager.getInstance().getCurrentActivity();
        putParam(currentAcitivty,"mid","0");
        putParam(currentAcitivty,"headerurl","");
        putParam(currentAcitivty,"nickname","");
        putParam(currentAcitivty,"token","");
        putParam(currentAcitivty,"reCode","");
        putParam(currentAcitivty,"is_anchor","");
        putParam(currentAcitivty,"memberState",0);
        putParam(currentAcitivty,"isLogin",false);
    }
    public static void putParam(Context mContext,String key,Object content) {
        // With no Context, nothing is written.
        if (mContext == null) {
            return;
        }
        SharedPreferences sp = mContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // The runtime type of content picks the editor method. Any other type is stored via
        // toString, so reading it back needs a String default.
        if (content instanceof String) {
            editor.putString(key, (String) content);
        } else if (content instanceof Integer) {
            editor.putInt(key, (Integer) content);
        } else if (content instanceof Boolean) {
            editor.putBoolean(key, (Boolean) content);
        } else if (content instanceof Float) {
            editor.putFloat(key, (Float) content);
        } else if (content instanceof Long) {
            editor.putLong(key, (Long) content);
        } else {
            editor.putString(key, content.toString());
        }
        // Writes go through apply where it is available and commit otherwise.
        SharedPreferencesCompat.apply(editor);
    }
    public static Object getParam(Context mContext,String key,Object defaultObject) {
        // The default's type picks the getter, so it must match the type the key was written with;
        // SharedPreferences throws ClassCastException on a mismatch. An unsupported default type,
        // including null, returns null without reading.
        SharedPreferences sp = mContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return null;
    }
    public static Bundle getParams(ReadableMap options) {
        // The cast assumes a ReadableNativeMap; toHashMap turns it into plain Java values.
        ReadableNativeMap uiOptionsInternal = (ReadableNativeMap) options;
        HashMap hash = uiOptionsInternal.toHashMap();
        Iterator iterator =  hash.entrySet().iterator();
        Bundle bundle = new Bundle();
        // Each entry is copied under its own key according to its value type. Values of other
        // types, such as nested maps, lists and null, are left out of the bundle.
        while (iterator.hasNext()){
            Map.Entry<String,Object> entry = (Map.Entry<String, Object>) iterator.next();
            if(entry.getValue() instanceof String){
                bundle.putString(entry.getKey(),(String) entry.getValue());
            }else if (entry.getValue() instanceof Integer){
                bundle.putInt(entry.getKey(),(Integer) entry.getValue());
            }else if (entry.getValue() instanceof Float){
                bundle.putInt(entry.getKey(),(Integer) entry.getValue());
            }else if (entry.getValue() instanceof Double){
                bundle.putDouble(entry.getKey(),(Double) entry.getValue());
            }else if (entry.getValue() instanceof Boolean){
                bundle.putBoolean(entry.getKey(),(boolean) entry.getValue());
            }
        }
        return bundle;
    }
    private static class SharedPreferencesCompat {
        /**
         * Looked up once when the class loads; null when Editor has no public apply method.
         */
        private static final Method sApplyMethod = findApplyMethod();

        private static Method findApplyMethod() {
            try {
                Class clz = SharedPreferences.Editor.class;
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }

            return null;
        }

        // 优先用 apply 异步写入，失败时退回 commit
        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
            // Reached when apply is missing or the reflective call threw, so the write is still
            // committed, synchronously.
            editor.commit();
        }
    }
}
