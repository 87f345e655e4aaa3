/*
 * The presenter loads one page of coupons for an integer state and fetches a redemption QR code
 * for a coupon code. Results come back as the coupon list, a raw fastjson object, or an error
 * message.
 */
package com.JallaVan.zhiding365.ui.mine.contract;

import com.JallaVan.zhiding365.ui.mine.bean.MyPreCouponBean;
import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BaseContract;

import java.util.List;

public class MyPreCouponContract {

    public interface View extends BaseContract.BaseView {

        // 获取成功
        void response(List<MyPreCouponBean> data);

        // 获取二维码
        void responseQrCode(JSONObject result);

        void codeError(String msg);
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {
        // 获取。使用、未使用、已过期
        void getCoupon(int state, int page);

        // 展示核销二维码
        void getCouponQrCode(String couponCode);
    }
}
