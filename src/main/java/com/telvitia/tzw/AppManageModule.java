/*
 * Exposes native Android actions to JavaScript as the React Native module "APPManage". Most
 * methods build an Intent from their arguments and start an activity from getCurrentActivity(), so
 * each needs a foreground activity to exist. Login state comes in through logined and logouted:
 * both write the user fields to SPUtils via setUser and then post an EventBus message. One-key
 * phone login is split into initOneKeyLogin, preGetPhonenumber and quickAuthLogin, and each of
 * these settles its promise from an SDK callback. setCity and setBusiness keep their promise in
 * the shared static mPromise instead of settling it here.
 */
package com.telvitia.tzw;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.PreLoginListener;
import cn.jiguang.verifysdk.api.RequestCallback;

import com.JallaVan.zhiding365.bean.UserBean;
import com.JallaVan.zhiding365.ui.WebViewActivity;
import com.example.baselib.event.Message;
import com.JallaVan.zhiding365.ui.homehotel.activity.CityActivity;
import com.JallaVan.zhiding365.ui.homehotel.activity.HotelDetailsNewActivity;
import com.JallaVan.zhiding365.ui.hotel.activity.CancellationOrderActivity;
import com.JallaVan.zhiding365.ui.hotel.activity.HotelListActivity;
import com.JallaVan.zhiding365.ui.hotel.activity.SelectActivity;
import com.JallaVan.zhiding365.ui.mine.HotelApply;
import com.JallaVan.zhiding365.utils.DateUtils;
import com.JallaVan.zhiding365.utils.JVerificationUtil;
import com.JallaVan.zhiding365.utils.LogUtils;
import com.example.baselib.utils.utils.SPUtils;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.jd.kepler.res.ApkResources;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.reactnative_multibundler.buzs.BuzHotelActivity;
import com.reactnative_multibundler.buzs.BuzMineActivity;
import com.reactnative_multibundler.buzs.BuzShopActivity;
import com.reactnative_multibundler.buzs.ThirdPartActivity;

import org.greenrobot.eventbus.EventBus;

public class AppManageModule extends ReactContextBaseJavaModule {
    private ReactApplicationContext context;
    /**
     * Holds the promise from the latest setCity or setBusiness call. Because it is static, every
     * instance shares it, and a new call replaces a pending promise without settling it.
     */
    public static Promise mPromise;

    public AppManageModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.context = reactContext;
    }

    @Override
    public String getName() {
        // JavaScript reaches this module under this name, as NativeModules.APPManage.
        return "APPManage";
    }

    @ReactMethod
    public void push(String str, boolean isPush) {
        Intent intent = new Intent();
        // Opens YLHBotActivity with no extras on the intent.
        intent.setClass(getCurrentActivity(), YLHBotActivity.class);
        getCurrentActivity().startActivity(intent);
    }

    @ReactMethod
    public void onlineService(String url) {
        Log.e("1111", url);
        Intent intent = new Intent();
        // The url is passed unchanged as the "url" string extra for WebViewActivity to read.
        intent.putExtra("url", url);
        intent.setClass(getCurrentActivity(), WebViewActivity.class);
        getCurrentActivity().startActivity(intent);
    }

    @ReactMethod
    public void openSetting() {
        // Opens the system Wi-Fi settings screen, not the app's own settings page.
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        getCurrentActivity().startActivity(intent);
    }


    @ReactMethod
    public void showMessage(String message) {
        Toast.makeText(getCurrentActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @ReactMethod
    public void goBackAuthController() {
        // The dismiss is queued on the UI thread, while closeBuzPage below runs at once on the
        // calling thread. The close broadcast can therefore go out before the auth screen is
        // dismissed.
        getCurrentActivity().runOnUiThread((new Runnable() {
            @Override
            public void run() {
                JVerificationUtil.getInstance().dismissLoginAuthActivity();
            }
        }));
        closeBuzPage();
    }


    @ReactMethod
    public void pushToBindStewardVC(String phoneNumber) {
        Intent intent = new Intent(getCurrentActivity(), BindStewardActivity.class);
        intent.putExtra("phoneNumber", phoneNumber);
        getCurrentActivity().startActivity(intent);
    }

    @ReactMethod
    public void pushToWxLoginVC(String openid, String unionid) {
        Intent intent = new Intent(getCurrentActivity(), BuzMineActivity.class);
        // Builds the params JSON by string concatenation, so openid "a1" gives {"id":
        // "BindPhoneNumber","passProps": {"openid":"a1",...}}. openid and unionid must contain no
        // quote or backslash, since they are inserted without escaping.
        intent.putExtra("params", "{\"id\": \"BindPhoneNumber\",\"passProps\": {\"openid\":\"" + openid + "\",\"unionid\":\"" + unionid + "\"}}");
        getCurrentActivity().startActivity(intent);
    }


    @ReactMethod
    public void startToJd(String url) {
        // new Handler() binds to the Looper of the thread that calls startToJd. Every status
        // callback is posted back to that thread before it touches the activity.
        Handler mHandler = new Handler();
        final KeplerAttachParameter purchaseInfo = new KeplerAttachParameter();
        OpenAppAction openAppAction = new OpenAppAction() {
            public void onStatus(final int status, final String url) {
                mHandler.post(new Runnable() {
                    public void run() {
                        // Status 3 hands the url to any app that handles ACTION_VIEW. Statuses 4,
                        // 2 and -1100 only show a toast that carries the status. Status 0 and
                        // every unlisted status do nothing.
                        if (status == 3) {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            intent.setData(Uri.parse(url));
                            getCurrentActivity().startActivity(intent);
                        } else if (status == 4) {
                            Toast.makeText(getCurrentActivity(), "url不在白名单，你可以手动打开以下链接地址：" + url + " ,code="
                                    + status, Toast.LENGTH_SHORT).show();
                        } else if (status == 2) {
                            Toast.makeText(getCurrentActivity(), "呼起协议异常 ,code=" + status, Toast.LENGTH_SHORT).show();
                        } else if (status == 0) {
                        } else if (status == -1100) {
                            Toast.makeText(getCurrentActivity(), ApkResources.getSingleton().getString("kepler_check_net") + " ,code=" + status
                                    + " ,url=" + url, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        };
        // The Kepler SDK reports the outcome of this call through openAppAction.onStatus, which
        // the branches above handle.
        KeplerApiManager.getWebViewService().openAppWebViewPage(getCurrentActivity(), url, purchaseInfo, openAppAction);
    }

    @ReactMethod
    public void openShopComponent(String params) {
        // Each open*Component method passes the caller's string unchanged as the "params" extra.
        // The strings built elsewhere in this module have the form {"id": ..., "passProps":
        // {...}}.
        Intent intent = new Intent(getCurrentActivity(), BuzShopActivity.class);
        intent.putExtra("params", params);
        getCurrentActivity().startActivity(intent);
    }

    @ReactMethod
    public void openHotelComponent(String params) {
        Intent intent = new Intent(getCurrentActivity(), BuzHotelActivity.class);
        intent.putExtra("params", params);
        getCurrentActivity().startActivity(intent);
    }

    @ReactMethod
    public void openThirdPartComponent(String params) {
        Intent intent = new Intent(getCurrentActivity(), ThirdPartActivity.class);
        intent.putExtra("params", params);
        getCurrentActivity().startActivity(intent);
    }

    @ReactMethod
    public void openMineComponent(String params) {
        Intent intent = new Intent(getCurrentActivity(), BuzMineActivity.class);
        intent.putExtra("params", params);
        getCurrentActivity().startActivity(intent);
    }


    @ReactMethod
    public void lookLive(String url, String uid, String liveRoom, String token, String avatar, String nickname, String appId,
                         String accountIntegrationType, String chatId, String gender, String step, String mainAnchorId,
                         String inquiryDoctorId, String inquiryTeamId, String is_chat_only, String wx_app_id, int consultationId) {

    }

    @ReactMethod
    public void closeBuzPage() {
        // Sends a broadcast with action "close" to whatever receivers registered for it. Nothing
        // here waits for them to finish.
        getCurrentActivity().sendBroadcast(new Intent("close"));
    }

    @ReactMethod
    public void saveLocationInfo(String latitude, String longitude, String city, String address) {
        // strip the trailing "市" (city) suffix when present
        int cityEnd = city.indexOf("市");
        // indexOf finds the first 市, so "上海市" gives index 2 and cityName "上海"; any characters
        // after it are dropped too. city must be non-null.
        String cityName = cityEnd >= 0 ? city.substring(0, cityEnd) : city;
        Log.e("saveLocationInfo", "latitude==>>" + latitude + " longitude=====>>" + longitude + "  city=====>>" + cityName + "  address====>" +
                address);
        // All four values are stored as the received strings, so latitude and longitude keep the
        // caller's formatting.
        SPUtils.setCityName(cityName);
        SPUtils.setLat(latitude);
        SPUtils.setLon(longitude);
        SPUtils.setAddress(address);
    }

    @ReactMethod
    public void openHotelApply() {
        getCurrentActivity().startActivity(new Intent(getCurrentActivity(), HotelApply.class));
    }

    @ReactMethod
    public void pushToHotelDetail(String hotelId) {
        Log.d("hotelId", hotelId);
        Intent intent = new Intent(getCurrentActivity(), HotelDetailsNewActivity.class);
        // The stay defaults to today through tomorrow with totalDay 1, a one-night stay.
        // setBusiness and setHotelList use the same defaults.
        intent.putExtra("checkInDate", DateUtils.getTodayYMD());
        intent.putExtra("checkOutDate", DateUtils.getTomorrowYMD());
        intent.putExtra("totalDay", 1);
        intent.putExtra("hotelId", hotelId);
        getCurrentActivity().startActivity(intent);
    }

    @ReactMethod
    public void logined(ReadableMap userInfo) {
        // userInfo must carry mid, token, nickname, header_url, reCode and mobile as strings and
        // memberState as a number. The values go into UserBean's constructor in that order.
        UserBean userBean = new UserBean(userInfo.getString("mid"), userInfo.getString("token"), userInfo.getString("nickname"),
                userInfo.getString("header_url"), userInfo.getString("reCode"), userInfo.getInt("memberState"), userInfo.getString("mobile"));
        setUser(userBean, true);
        // Posted after setUser, so subscribers that read SPUtils see the new values.
        EventBus.getDefault().post(new Message("LOGIN"));
    }

    @ReactMethod
    public void logouted() {
        // Logging out stores mid "0", empty strings and member state 0 over the previous user.
        UserBean userBean = new UserBean("0", "", "", "", "", 0, "");
        setUser(userBean, false);
        // This is the same LOGIN message that logined posts; the event carries nothing else, so
        // only the saved isLogin flag differs.
        EventBus.getDefault().post(new Message("LOGIN"));
    }

    /**
     * Overwrites every stored user field. isLogin is stored from the argument, not from the bean.
     */
    public void setUser(UserBean user, boolean isLogin) {
        SPUtils.setUserId(user.getMid());
        SPUtils.setHeadImgUrl(user.getHeaderUrl());
        SPUtils.setNickName(user.getNickname());
        SPUtils.setToken(user.getToken());
        SPUtils.setInviteCode(user.getReCode());
        SPUtils.setPhone(user.getMobile());
        SPUtils.setMemberState(user.getMemberState());
        SPUtils.setIsLogin(isLogin);
    }

    @ReactMethod
    public void setCity(Promise promise) {
        // The promise is stored, not settled here; settling it is left to code that reads
        // mPromise.
        mPromise = promise;
        Intent intent = new Intent(getCurrentActivity(), CityActivity.class);
        intent.putExtra("typeCity", 0);
        getCurrentActivity().startActivity(intent);
    }

    @ReactMethod
    public void setBusiness(Promise promise) {
        mPromise = promise;
        Intent intent = new Intent(getCurrentActivity(), SelectActivity.class);
        intent.putExtra("checkInDate", DateUtils.getTodayYMD());
        intent.putExtra("checkOutDate", DateUtils.getTomorrowYMD());
        intent.putExtra("totalDay", 1);
        intent.putExtra("business", 0);
        getCurrentActivity().startActivity(intent);
    }

    @ReactMethod
    public void setHotelList(String cityId, String key, String type) {
        // The extra keys differ from the parameter names: cityId goes out as "keyword", key as
        // "lat" and type as "lng".
        Intent intent = new Intent(getCurrentActivity(), HotelListActivity.class);
        intent.putExtra("checkInDate", DateUtils.getTodayYMD());
        intent.putExtra("checkOutDate", DateUtils.getTomorrowYMD());
        intent.putExtra("totalDay", 1);
        intent.putExtra("keyword", cityId);
        intent.putExtra("lat", key);
        intent.putExtra("lng", type);
        getCurrentActivity().startActivity(intent);
    }


    @ReactMethod
    public void initOneKeyLogin(final Promise promise) {
        // 5000 is passed as the timeout argument. The promise resolves with result only for code
        // 8000 and rejects with result for any other code, so each callback settles it once.
        JVerificationInterface.init(getReactApplicationContext(), 5000, new RequestCallback<String>() {
            @Override
            public void onResult(int code, String result) {
                if (code == 8000) {
                    promise.resolve(result);
                } else {
                    promise.reject(result);
                }
                LogUtils.Log("JVerificationInterface-init:", "code = " + code + " msg = " + result);
            }
        });
    }

    @ReactMethod
    public void preGetPhonenumber(final Promise promise) {
        // Same pattern as initOneKeyLogin, but here success is code 7000 and content is the value
        // passed to resolve or reject.
        JVerificationInterface.preLogin(getReactApplicationContext(), 5000, new PreLoginListener() {
            @Override
            public void onResult(int code, String content) {
                if (code == 7000) {
                    promise.resolve(content);
                } else {
                    promise.reject(content);
                }
                LogUtils.Log("JVerificationInterface-preLogin:", "code=[" + code + "]message=" + content);
            }
        });
    }

    @ReactMethod
    public void quickAuthLogin(final Promise promise) {
        // Only getLoginToken settles the promise. The WeChat, phone and SMS choices leave it
        // pending and carry on through an event or a new screen.
        JVerificationUtil.getInstance().openAuthLogin(new JVerificationUtil.OnSuccessLoginToken() {
            // Shared by phoneLogin and smLogin; each call overwrites it before starting its
            // activity.
            private Intent intent;

            @Override
            public void getLoginToken(String loginToken) {
                promise.resolve(loginToken);
            }

            @Override
            public void loginWx() {
                // Emits "wxLoginEvent" with an empty map through the device event emitter.
                getReactApplicationContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                        .emit("wxLoginEvent", Arguments.createMap());
            }


            @Override
            public void phoneLogin() {
                intent = new Intent(getCurrentActivity(), BuzMineActivity.class);
                // The only difference from smLogin is isCodeLogin, which is "0" here and "1"
                // there; both set isOneKey to "1".
                intent.putExtra("params", "{\"id\": \"codeLogin\",\"passProps\":{\"isCodeLogin\":\"0\",\"isOneKey\":\"1\"}}");
                getCurrentActivity().startActivity(intent);
            }

            @Override
            public void smLogin() {
                intent = new Intent(getCurrentActivity(), BuzMineActivity.class);
                intent.putExtra("params", "{\"id\": \"codeLogin\",\"passProps\":{\"isCodeLogin\":\"1\",\"isOneKey\":\"1\"}}");
                getCurrentActivity().startActivity(intent);
            }

            public void errorLoginToken() {

            }
        });
    }

    @ReactMethod
    public void finishAuthControllerAnimated(boolean animated) {
        // This queues one dismiss, and goBackAuthController queues a second before it sends the
        // close broadcast.
        getCurrentActivity().runOnUiThread((new Runnable() {
            @Override
            public void run() {
                JVerificationUtil.getInstance().dismissLoginAuthActivity();
            }
        }));
        goBackAuthController();
    }

    @ReactMethod
    public void finishActivityDetail() {
    }

    @ReactMethod
    public void pushToHotelOrderDetail(String orderNo) {
        // The order number travels as the "orderNo" string extra.
        Intent intent = new Intent(getCurrentActivity(), CancellationOrderActivity.class);
        intent.putExtra("orderNo", orderNo);
        getCurrentActivity().startActivity(intent);
    }

    @ReactMethod
    public void paySuccess() {
        // Posts "SUCCESS" on the default EventBus with no payment details attached.
        EventBus.getDefault().post(new Message("SUCCESS"));
    }

    public interface OnOtherLoginTypePress {
        void onWxLoginPress();

        void onCodeLoginPress();

        void onEmailLoginPress();
    }
}
