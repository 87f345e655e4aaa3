/*
 * Pairs the main screen's presenter and view interfaces: the presenter side starts login, WeChat
 * binding, VIP state, order-dialog, goods-receipt and app-update requests, and the view side
 * receives results through its callbacks and failure messages through onError.
 */
package com.JallaVan.zhiding365.ui.main.contract;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BaseBean;
import com.example.baselib.base.BaseContract;
import com.example.bean.HotelOrder;
import com.example.bean.LoginBean;

public class MainContract {

    public interface Presenter extends BaseContract.BasePresenter<View> {

        void wxLogin(String code);

        void getVipState();

        void oneIsBind(String memberId);

        void oneToBindWx(String memberId, String code);

        void oneClickLogin(String loginToken);

        void requestOrderDialog();

        void receive(HotelOrder hotelOrder);

        void updateApp();
    }

    public interface View extends BaseContract.BaseView {

        void onResponseOneClickLogin(BaseBean<LoginBean> bean);

        /**
         * Both binding callbacks receive only the server code as a string, not the whole response.
         */
        void onBindWxCode(String result);
        void onToBindWxCode(String result);

        void onResponseWxLogin(BaseBean<LoginBean> bean);

        void showOrderDialog(HotelOrder hotelOrder);

        void onError(String msg);

        void receiveGoods(HotelOrder hotelOrder);

        void updateAppOnResponse(JSONObject jsonObject);
    }
}
