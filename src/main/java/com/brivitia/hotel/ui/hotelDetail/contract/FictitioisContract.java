/*
 * MVP contract pair: a Presenter bound to this View takes a hotel id in getGoodsDetail, and the
 * View receives either a FictitioisBean result or an error message string.
 */
package com.brivitia.hotel.ui.hotelDetail.contract;

import com.example.baselib.base.BaseContract;
import com.brivitia.hotel.ui.hotelDetail.bean.FictitioisBean;

public class FictitioisContract {

    public interface  View extends BaseContract.BaseView{
       void responsePayResult(FictitioisBean bean);

       void Erro(String message);
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {
        void getGoodsDetail(String hotelId);
    }
}
