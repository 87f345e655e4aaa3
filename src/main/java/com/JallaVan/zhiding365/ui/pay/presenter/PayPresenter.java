/*
 * Runs the two pay-screen requests: loading the pay page, and starting a payment for an order with
 * a given trade type. Both send Util.getBearerHeader(). A reply with code 200 goes whole to
 * getPayData or getPayMoney, any other code sends its message to codeError, and a transport
 * failure only prints its stack trace without telling the view.
 */
package com.JallaVan.zhiding365.ui.pay.presenter;

import androidx.collection.ArrayMap;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.pay.contract.PayContract;
import com.JallaVan.zhiding365.utils.Util;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;

import java.util.Map;

/**
 * 支付
 */

public class PayPresenter extends BasePresenter<PayContract.View> implements PayContract.Presenter {

    /**
     * 支付页面信息
     */
    public void setPayPage() {

        // This request sends only the header, with no parameters.
        RetrofitManager.create(RetrofitService.class)
                .setPayPage(Util.getBearerHeader())
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(responseBean -> {
                    if (responseBean.getCode() == 200) {
                        mView.getPayData(responseBean);
                    } else {
                        mView.codeError(responseBean.getMsg());
                    }
                }, Throwable::printStackTrace);

    }

    /**
     * 支付
     * @param orderNo
     * @param tradeType
     */
    public void setPay(String orderNo, String tradeType) {

        // Both arguments go into the body as given, with no checks for null or empty values.
        Map<String, Object> map = new ArrayMap<>();
        map.put("orderNo", orderNo);
        map.put("tradeType", tradeType);

        RetrofitManager.create(RetrofitService.class)
                .setPay(Util.getBearerHeader(), map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(responseBean -> {
                    if (responseBean.getCode() == 200) {
                        mView.getPayMoney(responseBean);
                    } else {
                        mView.codeError(responseBean.getMsg());
                    }
                }, Throwable::printStackTrace);

    }
}
