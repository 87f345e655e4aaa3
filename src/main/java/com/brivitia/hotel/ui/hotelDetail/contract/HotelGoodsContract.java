/*
 * MVP contract for the hotel goods list; HotelGoodsFragment implements View, calls getGoodsList
 * from onResume and keeps the list passed to onResponse.
 */
package com.brivitia.hotel.ui.hotelDetail.contract;

import com.example.baselib.base.BaseContract;
import com.brivitia.hotel.ui.hotelDetail.bean.HotelDetailGoodsBean;
import com.brivitia.hotel.ui.hotelDetail.bean.HotelDialogBean;
import com.brivitia.hotel.ui.hotelDetail.bean.ReserveSendGiftGoodsBean;

import java.util.List;

public class HotelGoodsContract {

    public interface Presenter extends BaseContract.BasePresenter<HotelGoodsContract.View> {


        /**
         * getGoodsList and getGoodsListdialog take the hotel id as a string; getIsMember takes no
         * arguments.
         */
        void getGoodsList(String hotelId);
        void getGoodsListdialog(String hotelId);
        void getIsMember();
    }

    public interface View extends BaseContract.BaseView {
        void onResponse(List<HotelDetailGoodsBean> result);
        /**
         * onResponsedialog and responseMember both receive a HotelDialogBean.
         */
        void onResponsedialog(HotelDialogBean result);
        void responseMember(HotelDialogBean result);
        void onError(String msg);

        void onReserveSendGift(ReserveSendGiftGoodsBean reserveSendGiftGoodsBeanList);
    }
}
