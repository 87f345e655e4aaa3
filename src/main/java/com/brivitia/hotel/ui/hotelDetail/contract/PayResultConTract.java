/*
 * MVP contract for payment results: the Presenter fetches a result either from a given URL with a
 * parameter map or by hotel id and id, and the View receives PayResultData or an error string.
 */
package com.brivitia.hotel.ui.hotelDetail.contract;

import com.example.baselib.base.BaseContract;
import com.brivitia.hotel.ui.hotelDetail.bean.PayResultData;

import java.util.Map;

public class PayResultConTract {

    public interface  View extends BaseContract.BaseView{
       void responsePayResult(PayResultData data);

       void responsePayResultErro(String s);
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {
        void getPayResult(String url, Map<String, String> map);

        void getPayResultHotel(String hotelId, String id);
    }
}
