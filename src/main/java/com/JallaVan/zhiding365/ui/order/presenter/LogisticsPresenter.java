/*
 * Requests the logistics record of one mall order and hands the reply's data to the bound view, or
 * the reply's message to codeError when its code is not 200.
 */
package com.JallaVan.zhiding365.ui.order.presenter;

import androidx.collection.ArrayMap;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.order.contract.LogisticsContract;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;

import java.util.Map;

// 订单物流
public class LogisticsPresenter extends BasePresenter<LogisticsContract.View> implements LogisticsContract.Presenter {

    public void getLogistics(String orderMallNo) {

        // The order number is the only entry, under key orderMallNo; unlike the order presenters,
        // this request sends no bearer header.
        Map<String, Object> map = new ArrayMap<>();
        map.put("orderMallNo", orderMallNo);

        // Transport failures only print a stack trace; the view gets no callback for them.
        RetrofitManager.create(RetrofitService.class)
                .getLogistics(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(responseBean -> {
                    if (responseBean.getCode() == 200) {
                        mView.getData(responseBean.getData());
                    } else {
                        mView.codeError(responseBean.getMsg());
                    }
                }, Throwable::printStackTrace);

    }
}
