/*
 * Sends the two requests of the order-details screen, fetching one order by its number and
 * creating an order from the signed-in user's stored details, and routes each reply to the bound
 * OrderDetailsContract view. Both requests carry the header from Util.getBearerHeader(). A reply
 * code of 200 goes to the method's own view callback, any other code sends its message to
 * codeError, and a transport failure only prints its stack trace.
 */
package com.JallaVan.zhiding365.ui.order.presenter;

import androidx.collection.ArrayMap;

import com.JallaVan.zhiding365.bean.UserInfoBean;
import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.order.contract.OrderDetailsContract;
import com.JallaVan.zhiding365.utils.Util;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;

import java.util.Map;

/**
 * 订单详情
 */

public class OrderDetailsPresenter extends BasePresenter<OrderDetailsContract.View> implements OrderDetailsContract.Presenter {

    /**
     * 订单详情
     * @param orderNo
     */
    public void getOrderDetailsData(String orderNo) {

        Map<String, Object> map = new ArrayMap<>();
        map.put("orderNo", orderNo);

        RetrofitManager.create(RetrofitService.class)
                .setOrderDetails(Util.getBearerHeader(), map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(responseBean -> {
                    if (responseBean.getCode() == 200) {
                        // The whole response object is handed over, not only getData().
                        mView.getOrderDetailData(responseBean);
                    } else {
                        mView.codeError(responseBean.getMsg());
                    }
                }, Throwable::printStackTrace);

    }

    /**
     * 创建订单
     */
    public void setCreateOrder() {

        // All three fields are read from the UserInfoBean singleton at call time, and whatever it
        // holds then, null included, is sent; the request takes no order argument.
        Map<String, Object> map = new ArrayMap<>();
        map.put("contact", UserInfoBean.getInstance().getNickName());
        map.put("telPhone", UserInfoBean.getInstance().getPhone());
        map.put("memberId", UserInfoBean.getInstance().getUserId());

        RetrofitManager.create(RetrofitService.class)
                .setCreateOrder(Util.getBearerHeader(), map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(responseBean -> {
                    if (responseBean.getCode() == 200) {
                        mView.getCreateData(responseBean);
                    } else {
                        mView.codeError(responseBean.getMsg());
                    }
                }, Throwable::printStackTrace);

    }


}
