/*
 * Declares two independent request and response pairs, one yielding SureOrder and one yielding
 * OrderPay. Each pair has its own success and error callbacks, so the view can tell which request
 * failed.
 */
package com.JallaVan.zhiding365.oil.contract;

import com.JallaVan.zhiding365.oil.bean.OrderPay;
import com.JallaVan.zhiding365.oil.bean.SureOrder;
import com.example.baselib.base.BaseContract;

import java.util.Map;

public class SureOrderContract {
    public interface View extends BaseContract.BaseView {
        void onSuccess(SureOrder data);

        void onError(String msg);

        void onOrderSuccess(OrderPay orderPay);

        void onOrderError(String msg);
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {
        void getDataList(Map<String, Object> param);

        void getOrderDetail(Map<String, Object> param);

    }
}
