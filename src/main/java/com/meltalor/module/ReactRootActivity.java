/*
 * Hosts a React Native screen inside a native activity, reusing the shared ReactInstanceManager
 * from RNCacheViewManager instead of building its own. It forwards lifecycle, back-press, key,
 * permission and activity-result callbacks to that manager. It turns EventBus events into
 * JavaScript events through RCTDeviceEventEmitter. It also runs a payment flow: an EventBus
 * request opens a pay dialog, the chosen method starts a payment, and the next onResume opens a
 * result page.
 */
package com.meltalor.module;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.baselib.bean.AppCommonEvents;
import com.example.baselib.bean.EventBusPay;
import com.example.baselib.event.Message;
import com.example.baselib.fragmentation.SupportActivity;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.state.YsStateView;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactRootView;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.modules.core.PermissionAwareActivity;
import com.facebook.react.modules.core.PermissionListener;
import com.net.RnRetrofitService;
import com.meltalor.R;
import com.meltalor.util.AliPay;
import com.brivarel.pay.YsPayUtil;
import com.brivarel.pay.dialog.IPayCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReactRootActivity extends SupportActivity implements DefaultHardwareBackBtnHandler,
        PermissionAwareActivity {

    /**
     * Built during field initialization and used only for permission requests. Each new activity
     * bumps the shared counter, so delegate names run "a1", "a2" and so on.
     */
    private final ReactActivityDelegate mDelegate = createReactActivityDelegate();
    /**
     * react根布局
     */
    private ReactRootView mReactRootView;
    /**
     * react管理器
     */
    private ReactInstanceManager mReactInstanceManager;
    /**
     * Set when a payment-result message arrives; the next onRestart emits refresh events to
     * JavaScript and clears it.
     */
    boolean isPayClick;
    private String wxOrderSn, orderType ,orderNo;

    /**
     * Set when the user starts a payment; the next onResume consumes it to open the payment result
     * page.
     */
    private boolean isPay;

    /**
     * The delegate takes its instance manager from RNCacheViewManager and returns null for the
     * host and the launch options, so it depends on the cached manager alone.
     */
    private ReactActivityDelegate createReactActivityDelegate() {
        return new ReactActivityDelegate(this, "a" + ComponentNameDelegate.ComponentNameDelegateId++) {

            @Override
            public com.facebook.react.ReactInstanceManager getReactInstanceManager() {
                return RNCacheViewManager.getReactInstanceManager();
            }

            @Override
            protected Bundle getLaunchOptions() {
                return null;
            }

            @Override
            protected ReactNativeHost getReactNativeHost() {
                return null;
            }

        };
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with unregister in onDestroy; while registered, every open instance of this
        // activity receives the same events.
        EventBus.getDefault().register(this);
        Log.i("tags", "onResume: onResumessfff");
        initStatusBar();
        mReactRootView = new ReactRootView(this);
        // The returned manager is dereferenced directly, so RNCacheViewManager.init must have run
        // before this activity is created.
        mReactInstanceManager = RNCacheViewManager.getReactInstanceManager();
        // With a manager already present, init only stores the context; startReactApplication
        // below starts context creation when it has not begun.
        if (!mReactInstanceManager.hasStartedCreatingInitialContext()) {
            RNCacheViewManager.init(getApplication());
        }
        Bundle bundle = getIntent().getExtras();

        // Intent extras become the initial props of the "newYueLvHui" component, and every
        // instance mounts that same component on the shared runtime.
        mReactRootView.startReactApplication(mReactInstanceManager, "newYueLvHui",bundle);
        setContentView(mReactRootView);
    }


    @Override
    public void invokeDefaultOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mReactInstanceManager != null) {
            mReactInstanceManager.onHostPause(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mReactInstanceManager != null) {
            mReactInstanceManager.onHostResume(this, this);
            // The intent must carry a "params" extra holding JSON with an "id" field. That id
            // picks the refresh event JavaScript gets on each resume, for example "memberInfo"
            // emits "refreshPersonInfo".
            String jsonId = JSON.parseObject(getIntent().getExtras().getString("params")).getString("id");
            if (!TextUtils.isEmpty(jsonId) && jsonId.equals("YCHotelOrderList") && mReactInstanceManager.getCurrentReactContext() != null
                    && mReactInstanceManager.getCurrentReactContext().
                    getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class) != null) {
                mReactInstanceManager.getCurrentReactContext().
                        getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                        .emit("HotelOrderListRefresh", null);
            }
            if (!TextUtils.isEmpty(jsonId) && jsonId.equals("memberInfo") && mReactInstanceManager.getCurrentReactContext() != null
                    && mReactInstanceManager.getCurrentReactContext().
                    getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class) != null) {
                mReactInstanceManager.getCurrentReactContext().
                        getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                        .emit("refreshPersonInfo", null);
            }
        }
        // Consumed once, so the result page opens only on the first resume after a payment
        // started; orderNo comes from the last showPayDialog.
        if (isPay){
            isPay = false;
            ARouter.getInstance().build("/hotel/payResult").withString("payOrder", orderNo)
                    .withString("payType", "fictitious").navigation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mReactRootView != null) {
            // Only this root view is unmounted; the shared manager is told its host is gone but is
            // not destroyed here.
            mReactRootView.unmountReactApplication();
        }
        if (mReactInstanceManager != null) {
            mReactInstanceManager.onHostDestroy(this);
        }
    }

    @Override
    public void onBackPressed() {
        if (mReactInstanceManager != null) {
            // JavaScript sees the back press first. If it does not handle it, the manager calls
            // invokeDefaultOnBackPressed, which runs the normal activity behaviour.
            mReactInstanceManager.onBackPressed();
        } else {
            super.onBackPressed();
            finish();
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The menu key is consumed here whenever a manager exists.
        if (keyCode == KeyEvent.KEYCODE_MENU && mReactInstanceManager != null) {
            mReactInstanceManager.showDevOptionsDialog();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * 状态栏初始化
     */
    private void initStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // Because translucent is true, colorOn5x is not used in this call; on API 23 and above the
        // status bar icons also turn dark.
        setStatusColor(this, true, true, R.color.transparent);
    }

    /**
     * 修改状态栏颜色，支持6.0以上版本
     *
     * @param activity
     * @param translucent 为true时内容延伸到状态栏下且状态栏透明
     * @param darkStatusBarText 为true时状态栏文字为深色
     * @param colorOn5x 需要设置的颜色
     */
    public static void setStatusColor(Activity activity, boolean translucent, boolean darkStatusBarText, int colorOn5x) {
        // 进行判断当前版本是否大于等于Android 6.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = activity.getWindow();
            // setSystemUiVisibility replaces every flag at once. So false arguments clear the
            // light-status-bar and fullscreen bits, and the fullscreen bit from initStatusBar
            // survives only because translucent is true.
            View decorView = window.getDecorView();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 设置状态栏内容为深色和布局
            decorView.setSystemUiVisibility((darkStatusBarText ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0)
                    | (translucent ? View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN : 0));
            // colorOn5x is a color resource id read only when translucent is false; below API 23
            // this method does nothing.
            window.setStatusBarColor(translucent ? Color.TRANSPARENT : ContextCompat.getColor(activity, colorOn5x));
        }
    }


    /**
     * EventBus
     *
     * @param message 收到"WithdrawPage"时通知RN端
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceive(Message message) {
        String msg = message.getMessage();
        switch (msg) {
            // Every registered instance of this activity handles the message, so JavaScript can
            // get the event once per open screen.
            case "WithdrawPage":
                mReactInstanceManager.getCurrentReactContext()
                        .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                        .emit("skipChangeInvitation", null);
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // After a payment-result message, the next return to this stopped activity emits onRefresh
        // and hotelRefresh once, then clears the flag.
        if (isPayClick) {
            mReactInstanceManager.getCurrentReactContext()
                    .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit("onRefresh", null);
            mReactInstanceManager.getCurrentReactContext()
                    .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit("hotelRefresh", null);
            isPayClick = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(Message messageBean) {
        if ("HOTEL_SHOP_PAY_RESULT".equals(messageBean.getMessage())) {
            isPayClick = true;
            // The message type has the form "orderSn-type", so "A1-2" gives wxOrderSn "A1" and
            // orderType "2".
            wxOrderSn = messageBean.getMessageType().split("-")[0];
            orderType = messageBean.getMessageType().split("-")[1];
        } else if ("SEND_MEMBER_RESULT".equals(messageBean.getMessage())) {
            isPayClick = true;
            wxOrderSn = messageBean.getMessageType().split("-")[0];
            orderType = messageBean.getMessageType().split("-")[1];
        }
    }

    @Override
    public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) {
        // Routed through the delegate so React Native modules get their PermissionListener called
        // from onRequestPermissionsResult.
        mDelegate.requestPermissions(permissions, requestCode, listener);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so native modules on the shared runtime receive results of activities they
        // started.
        mReactInstanceManager.onActivityResult(this, requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(android.os.Message msg) {
        // Messages with any other what value are ignored.
        switch (msg.what) {
            case 17895699:
                mReactInstanceManager.getCurrentReactContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("hotelDetailPopAction", "");

                break;
        }
    }
    /**
     * 应用通用事件：免单支付请求与兑换码刷新
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AppCommonEvents<JSONObject> event) {
        // A free-order request carries a JSONObject whose orderNo is passed to showPayDialog.
        if ("REQUEST_FREE_ORDER".equals(event.getTag())) {
            // Only the activity the shared React instance currently runs in shows the dialog.
            if (mReactInstanceManager.getCurrentReactContext() != null
                    && mReactInstanceManager.getCurrentReactContext().getCurrentActivity() == this) {
                showPayDialog(event.t);
            }
        }else if ("EXCHANGE_CODE".equals(event.getTag())) {
            // Unlike REQUEST_FREE_ORDER, this branch is not limited to the current activity, so
            // lineRefresh may be emitted once per open screen.
            mReactInstanceManager.getCurrentReactContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("lineRefresh", "");
        }
    }



    /**
     * 支付弹窗
     */
    private void showPayDialog(JSONObject dataBean) {
        // Kept in a field because the dialog callback, requestAliPay and the later onResume all
        // read it.
        orderNo = dataBean.getString("orderNo");
        new YsPayUtil.YsPayBuilder().build().showYsPayDialog(new IPayCallBack() {
            @Override
            public void startPay(int type) {
                // Any type other than 1 goes to requestAliPay.
                if (type == 1) {
                    //微信
                    isPay = true;
                    EventBusPay eventBusPay = new EventBusPay();
                    eventBusPay.setPayMode("wx");
                    eventBusPay.setWxType("fictitious");
                    eventBusPay.setWxOrderSn(orderNo);
                    eventBusPay.setAliPayBody("");
                    // Payment itself is started by whichever EventBus subscriber handles
                    // EventBusPay; the AliPay body stays empty in this mode.
                    EventBus.getDefault().post(eventBusPay);
                } else {
                    requestAliPay();
                }
            }

            @Override
            public void cancelPay() {

            }
        });
    }

    /**
     * 请求支付宝支付
     */
    private void requestAliPay() {
        YsStateView stateView = YsStateView.inject(this);
        JSONObject json = new JSONObject();
        json.put("orderNo", orderNo);
        // The server is asked for an ALI_APP payment for orderNo; its getwayUrl field is handed to
        // AliPay.toZfbPay.
        json.put("tradeType", "ALI_APP");
        RetrofitManager.create(RnRetrofitService.class)
                .getAliPay(json)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LoadingSubscribe<JSONObject>(stateView) {
                    @Override
                    public void onResponse(JSONObject object) {
                        // isPay is set only once the server answers, so a failed request leaves it
                        // false and no result page opens.
                        isPay = true;
                        String text = object.getString("getwayUrl");
                        AliPay.toZfbPay(ReactRootActivity.this, text);
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                });
    }
}
