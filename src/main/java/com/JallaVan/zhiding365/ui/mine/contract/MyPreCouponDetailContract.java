/*
 * The presenter loads one coupon's detail by order id and starts a pre-sale payment from a string
 * map. The view receives the detail bean, the payment bean, or an error message.
 */
package com.JallaVan.zhiding365.ui.mine.contract;

import com.JallaVan.zhiding365.ui.hotel.bean.PreSalPay;
import com.JallaVan.zhiding365.ui.mine.bean.MyPreCouponDetailBean;
import com.example.baselib.base.BaseContract;

import java.util.Map;

public class MyPreCouponDetailContract {

    public interface View extends BaseContract.BaseView {

        // 获取优惠券详情
        void response(MyPreCouponDetailBean data);

        // 预售支付
        void preSalPayCallBack(PreSalPay data);

        void codeError(String msg);
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {
        // 获取优惠券详情
        void getCouponDetail(String orderId);

        void preSalPay(Map<String, String> stringObjectMap);
    }
}
