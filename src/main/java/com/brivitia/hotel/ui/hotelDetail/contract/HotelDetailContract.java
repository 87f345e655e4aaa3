/*
 * MVP contract for the hotel detail screen. The Presenter side requests the detail, coupons,
 * collection state, membership, coupon claiming and three kinds of share data. The View side
 * receives the results through callbacks.
 */
package com.brivitia.hotel.ui.hotelDetail.contract;

import com.example.baselib.base.BaseContract;
import com.brivitia.hotel.dialog.ShareLinkBean;
import com.brivitia.hotel.dialog.SharePosterBean;
import com.brivitia.hotel.ui.hotelDetail.bean.HotelCoupon;
import com.brivitia.hotel.ui.hotelDetail.bean.HotelDetail;
import com.brivitia.hotel.ui.hotelDetail.bean.HotelDialogBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotelDetailContract {

    public interface  View extends BaseContract.BaseView{
       void responseDetail(HotelDetail hotelDetail);

       void responseCoupon(List<HotelCoupon> hotelcoupons);

       /**
        * The collection result arrives only as an int code, with no bean.
        */
       void responseCollcect(int code);

       void responseMember(HotelDialogBean hotelDialogBean);

       void receiveCouponSuccess();

       /**
        * Takes no arguments, so the View is given no message and no hint of which request failed.
        */
       void onError();

        void onShareLink(ShareLinkBean shareLinkBean);
        void onSharePoster(SharePosterBean sharePosterBean);
        /**
         * Receives the same SharePosterBean type as onSharePoster.
         */
        void onShareMini(SharePosterBean sharePosterBean);
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * The detail, coupon, collect and claim requests take their parameters as string maps, so
         * the caller decides the keys.
         */
        void requestDetail(Map<String, String> map);
        void getHotelCoupon(Map<String, String> requestBody);
        void checkCollect(Map<String,String> requestBody);
        void getIsMember();
        void receiveCoupon(Map<String, String> stringObjectMap);
        /**
         * The share requests take the authorization token and ids as separate strings;
         * getMiNiShare takes price, vip price, type and image URL where the others take stay
         * dates.
         */
        void getShareLink(String authorization, String hotelId, String userId, String arrivalDate, String departureDate);
        void getSharePoster(String authorization, String hotelId, String userId, String arrivalDate, String departureDate);
        void getMiNiShare(String authorization, String hotelId, String userId, String price, String vipPrice, String type, String imageUrl);
    }
}
