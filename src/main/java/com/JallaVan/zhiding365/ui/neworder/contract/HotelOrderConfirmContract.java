/*
 * Declares the view callbacks and presenter requests for confirming and paying an order. The
 * presenter returns order data, confirmed prices or pay parameters through the matching view
 * callback, and reports failures through onError.
 */
package com.JallaVan.zhiding365.ui.neworder.contract;

import com.JallaVan.zhiding365.ui.neworder.bean.ConfirmPriceBean;
import com.JallaVan.zhiding365.ui.neworder.bean.MallOrderBean;
import com.example.baselib.base.BaseContract;
import com.brivitia.vip.bean.MallOrderPayBean;

import java.util.Map;

public class HotelOrderConfirmContract {
    public interface View extends BaseContract.BaseView{
        void onError(String msg);
        void onOrderPayBean(MallOrderPayBean data);
        void onMallOrderBean(MallOrderBean.DataBean data);
        void onOrderConfirm(ConfirmPriceBean data);
    }

    public interface Presenter extends BaseContract.BasePresenter<View>{
        void orderPay(String orderNo, String tradeType, String openId, String appId);
        void confirmOrder(Map<String, Object> orderInfo);
        void createOrder(Map<String, Object> orderInfo);
    }
}
