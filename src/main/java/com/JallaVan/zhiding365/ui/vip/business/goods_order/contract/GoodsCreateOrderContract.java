/*
 * Pairs the presenter and view interfaces of the order-creation screen, and each presenter request
 * has a matching view callback: request goes with responseData, requestExChange with
 * responseExChange, requestNotice with responseNotice, and checkAddress with responseCheckAdd.
 */
package com.JallaVan.zhiding365.ui.vip.business.goods_order.contract;

import com.JallaVan.zhiding365.ui.vip.business.goods_order.bean.BuyRemark;
import com.JallaVan.zhiding365.ui.vip.business.goods_order.bean.GoodsCreateOrderBean;
import com.JallaVan.zhiding365.ui.vip.business.goods_order.bean.OrderExChangeBean;
import com.JallaVan.zhiding365.ui.vip.business.goods_order.bean.OrderNoticeBean;
import com.example.baselib.base.BaseContract;

import java.util.Map;

public class GoodsCreateOrderContract {

    public interface Presenter extends BaseContract.BasePresenter<View> {
        void request(Map<String, Object> paramsMap);

        void requestExChange(Map<String, Object> paramsMap);

        void requestNotice();

        /**
         * Unlike the other requests, this one takes string values only.
         */
        void checkAddress(Map<String, String> map);
    }


    public interface View extends BaseContract.BaseView {

        void responseData(GoodsCreateOrderBean data);

        void responseExChange(OrderExChangeBean orderNoticeBean);

        void responseNotice(OrderNoticeBean orderNoticeBean);

        void responseCheckAdd(BuyRemark buyRemark);

        void codeError(String code);

    }
}
