/*
 * MVP contract pair whose Presenter adds no methods to the base presenter, and whose View receives
 * either a list of ReserveSendGiftGoodsListBean or an error message.
 */
package com.brivitia.hotel.ui.hotelDetail.contract;

import com.example.baselib.base.BaseContract;
import com.brivitia.hotel.ui.hotelDetail.bean.ReserveSendGiftGoodsListBean;

import java.util.List;

public class HotelReserveSendGiftListContract {

    public interface Presenter extends BaseContract.BasePresenter<HotelReserveSendGiftListContract.View> {
    }

    public interface View extends BaseContract.BaseView {
        void onResponse(List<ReserveSendGiftGoodsListBean> reserveSendGiftGoodsBeanList);
        void onError(String msg);
    }
}
