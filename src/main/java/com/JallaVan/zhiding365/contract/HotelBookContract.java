/*
 * Defines the booking presenter, which fetches order info from string pairs and requests a link
 * payment or a payment cancellation from object maps. The view has one callback per request,
 * receiving the order bean, the cancel response and the pay bean respectively.
 */
package com.JallaVan.zhiding365.contract;

import com.JallaVan.zhiding365.bean.BookOrderBean;
import com.example.baselib.base.BaseBean;
import com.example.baselib.base.BaseContract;
import com.brivitia.vip.bean.MallOrderPayBean;

import java.util.HashMap;
import java.util.Map;

public class HotelBookContract {
    public interface Presenter extends BaseContract.BasePresenter<View>{
        void getBookOrderInfo(HashMap<String, String> stringPairs);

        void getaliLinkPay(Map<String, Object> map);

        void cancelPay(Map<String, Object> map);


    }

    public interface View extends BaseContract.BaseView {
        void responseBookOrederInfo(BookOrderBean response);

        void responseCancelPay(BaseBean response);

        void responseLinkPay(MallOrderPayBean response);
    }
}
