/*
 * Pairs the exchange code detail request with its view callbacks. The presenter's
 * goExchangeCodeDetail takes string-to-string parameters, and the view receives either an
 * ExchangeCodeBean or an error message.
 */
package com.JallaVan.zhiding365.ui.lineexchange.contract;

import com.JallaVan.zhiding365.ui.lineexchange.bean.ExchangeCodeBean;
import com.example.baselib.base.BaseContract;

import java.util.Map;

public class ExchangeCodeDetailContract {

    public interface View extends BaseContract.BaseView{

        void onError(String msg);
        void onResponseExchangeCode(ExchangeCodeBean exchangeCodeBean);
    }

    public interface Presenter extends BaseContract.BasePresenter<View>{

        void goExchangeCodeDetail(Map<String, String> map);
    }
}
