/*
 * Pairs the hotel booking screen with its presenter. The presenter fetches booking details, places
 * the order, requests payment and builds share posters or mini-program shares, and hands each
 * result back through its own view callback. Two error callbacks split failures by stage.
 */
package com.JallaVan.zhiding365.ui.neworder.contract;

import com.JallaVan.zhiding365.ui.neworder.bean.CustomersBean;
import com.JallaVan.zhiding365.ui.neworder.bean.HotelOrderBookBean;
import com.JallaVan.zhiding365.ui.neworder.bean.HotelOrderPayBean;
import com.JallaVan.zhiding365.ui.neworder.bean.HotelOrderPostBean;
import com.example.baselib.base.BaseContract;
import com.brivitia.hotel.dialog.SharePosterBean;

import java.util.List;

public class HotelOrderContract {
    public interface View extends BaseContract.BaseView {
        void onError(String msg);
        /**
         * HotelOrderPresenter sends postOrder and hotelOrderPay failures here, while getOrderBook
         * failures go to onError, so the view can react differently to a failed order or payment.
         */
        void onOrderError(String msg);
        void onResponse(HotelOrderPostBean data);
        void onResponseBook(HotelOrderBookBean data);
        void onResponsePay(HotelOrderPayBean hotelOrderPayBean);
        void onSharePoster(SharePosterBean data);
        /**
         * In HotelOrderPresenter this receives the mini share response object itself, while
         * onSharePoster receives the data inside the poster response.
         */
        void onShareMini(SharePosterBean data);
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {
        void getOrderBook(String mid, String hotelId, String roomTypeId, String ratePlanId, String sourceType,
                          String arrivalDate, String departureDate, String rpType, String discountType,
                          String roomNum , String CouponId);
        void postOrder(String mid, String hotelId, String roomTypeId, String ratePlanId, String roomId,
                       String arrivalDate, String departureDate, String sourceType, String roomNum, String arriveTime,
                       List<CustomersBean> customers, String rpType, String discountType, String idCard,
                       String couponId, String discountHash, String invoiceTitleId, String remark);
        void hotelOrderPay(String orderNo, String tradeType,String openID);
        void getSharePoster(String mid, String id, String prices, String url, String scene);
        void getMiNiShare(String path, String id, String mid, String priced, String prices, String type, String cover);
    }
}
