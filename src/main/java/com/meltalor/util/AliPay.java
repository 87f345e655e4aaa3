/*
 * Hands a payment URL to whichever app handles ACTION_VIEW for it.
 */
package com.meltalor.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 支付宝支付：打开服务端返回的支付网关地址（getwayUrl），由支付宝或浏览器完成付款。
 */
public class AliPay {

    public static void toZfbPay(Context context, String gatewayUrl) {
        // If no installed app handles the URL, startActivity throws ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(gatewayUrl));
        // callers pass the application context too
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
