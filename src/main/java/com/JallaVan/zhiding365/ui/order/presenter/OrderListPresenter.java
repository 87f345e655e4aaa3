/*
 * Loads the signed-in user's order list filtered by one orderStatus value and hands the reply to
 * the bound OrderListContract view, or its message to codeError when the code is not 200.
 */
package com.JallaVan.zhiding365.ui.order.presenter;

import androidx.collection.ArrayMap;

import com.JallaVan.zhiding365.bean.UserInfoBean;
import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.order.contract.OrderListContract;
import com.JallaVan.zhiding365.utils.Util;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;

import java.util.Map;

/**
 * 订单列表
 */

public class OrderListPresenter extends BasePresenter<OrderListContract.View> implements OrderListContract.Presenter {

    /**
     * 订单列表
     * @param orderStatus
     */
    public void getOrderListData(int orderStatus) {

        Map<String, Object> map = new ArrayMap<>();
        // pageNum is fixed at 1, so each call fetches the first page only; the method has no
        // paging parameter.
        map.put("pageNum", 1);
        // memberId comes from the UserInfoBean singleton, and the bearer header is added to the
        // request below.
        map.put("memberId", UserInfoBean.getInstance().getUserId());
        map.put("orderStatus", orderStatus);

        RetrofitManager.create(RetrofitService.class)
                .setOrderList(Util.getBearerHeader(), map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(responseBean -> {
                    if (responseBean.getCode() == 200) {
                        mView.getOrderListData(responseBean);
                    } else {
                        mView.codeError(responseBean.getMsg());
                    }
                }, Throwable::printStackTrace);

    }

}
