/*
 * Pairs the exchange detail request with its view callbacks. goExchangeDetail takes parameters as
 * a string-to-object map, and the view receives either an ExchangeDetailBean or an error message.
 */
package com.JallaVan.zhiding365.ui.lineexchange.contract;

import com.JallaVan.zhiding365.ui.lineexchange.bean.ExchangeDetailBean;
import com.example.baselib.base.BaseContract;

import java.util.Map;

public class ExchangeDetailContract {
    public interface View extends BaseContract.BaseView{

        void onError(String msg);
        void onResponseExchangeDetail(ExchangeDetailBean exchangeDetailBean);
    }

    public interface Presenter extends BaseContract.BasePresenter<View>{

        void goExchangeDetail(Map<String, Object> map);
    }
}
