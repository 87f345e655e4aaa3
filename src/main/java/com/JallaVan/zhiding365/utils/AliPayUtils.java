/*
 * Starts an Alipay payment from an order string and spreads the outcome across the app. zfbPay
 * rejects an empty order string with a toast. Otherwise it runs the blocking SDK call on a new
 * thread and acts on the result status: it dispatches the H5 result event and posts EventBus
 * messages, and on success it also emits a React Native event through the shared member React
 * context. toZfbPay only forwards to AliPay.
 */
package com.JallaVan.zhiding365.utils;

import android.app.Activity;
import android.content.Context;

import com.JallaVan.zhiding365.modules.MemberViewManage;
import com.JallaVan.zhiding365.ui.vip.fragment.bean.PayMessageEvent;
import com.alipay.sdk.app.PayTask;
import com.example.baselib.bean.AppCommonEvents;
import com.example.baselib.event.Message;
import com.example.baselib.utils.utils.EmptyUtil;
import com.example.baselib.utils.utils.ToastUtils;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.meltalor.util.AliPay;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AliPayUtils {

    /**
     * Alipay result status meaning success; any other value, a missing one included, takes the
     * failure branch.
     */
    public static final String TYPE_PAY_SUCCESS = "9000";

    public static void zfbPay(final Activity activity, String rawData) {
        if (EmptyUtil.isEmpty(rawData)) {
            ToastUtils.show(activity, "支付参数无效！未生成订单，请联系客服");
            return;
        }
        // payV2 blocks until the cashier returns, so it runs off the calling thread; the true
        // argument asks the SDK to show its loading view.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(activity);
            Map<String, String> result = alipay.payV2(rawData, true);
            String resultStatus = result.get("resultStatus");
            String memo = result.get("memo");


            // 判断resultStatus 为9000则代表支付成功
            if (TYPE_PAY_SUCCESS.equals(resultStatus)) {
                new AppCommonEvents<>("payResultH5", 1).dispatch();
                EventBus.getDefault().post(new PayMessageEvent("payresult"));
                EventBus.getDefault().post(new Message("CreateOrderActivity"));
                EventBus.getDefault().post(new Message("onData"));
                MemberViewManage.memberReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                        .emit("vipPayCompletion", "");
                EventBus.getDefault().post(new Message("paysucceed"));


            } else {
                // 判断resultStatus 为非"9000"则代表可能支付失败
                new AppCommonEvents<>("payResultH5", 0).dispatch();
                // The H5 result 0 is dispatched for every failure, but the toast and the payfaile
                // message only appear when the SDK returned a memo.
                if (!EmptyUtil.isEmpty(memo)) {
                    ToastUtils.show(activity, memo);
                    EventBus.getDefault().post(new Message("payfaile"));
                }

            }
        };

        // 在子线程中调用支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public static void toZfbPay(Context context, String rawData) {
        AliPay.toZfbPay(context, rawData);
    }
}
