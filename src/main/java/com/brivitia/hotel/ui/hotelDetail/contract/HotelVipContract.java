/*
 * MVP contract for hotel VIP cards: the Presenter requests card info, creates a VIP order and pays
 * for an order, and the View receives the card, the new order, the payment result or an error
 * message.
 */
package com.brivitia.hotel.ui.hotelDetail.contract;

import com.example.baselib.base.BaseContract;
import com.brivitia.hotel.ui.hotelDetail.bean.HotelVipCard;
import com.brivitia.hotel.ui.hotelDetail.bean.NewVipOrder;
import com.brivitia.hotel.ui.hotelDetail.bean.VipPayBaen;

public class HotelVipContract {

    public interface Presenter extends BaseContract.BasePresenter<HotelVipContract.View> {

        void getCardInfo(String idcard, String hotelid);

        void createVipOrder(String goodId);

        void doCardPay(String orderNo, String payType);
    }

    public interface View extends BaseContract.BaseView {
        void onResponse(HotelVipCard hotelVipCard);

        void onError(String msg);

        void onPayResponse(VipPayBaen vipPayBaen);

        void createVipOrderResponse(NewVipOrder payOrderBean);
    }
}
