package com.brivarel.pay.dialog;

/**
 * Choice made in the cashier dialog: startPay with the way (1 WeChat, 2 Alipay) or cancelPay.
 */
public interface IPayCallBack {
    void startPay(int payWay);

    void cancelPay();
}
