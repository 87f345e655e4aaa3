/*
 * Contract for the exchange record tab: getExchangeList takes no parameters, and the view receives
 * either a list of ExchangeListBean or an error message.
 */
package com.JallaVan.zhiding365.ui.lineexchange.contract;

import com.JallaVan.zhiding365.ui.lineexchange.bean.ExchangeListBean;
import com.example.baselib.base.BaseContract;

import java.util.List;

public class LineExchangeRecordFragmentContract {

    public interface View extends BaseContract.BaseView{

        void onError(String msg);
        void onResponseExchangeList(List<ExchangeListBean> exchangeListBeans);
    }

    public interface Presenter extends BaseContract.BasePresenter<View>{

        void getExchangeList();
    }
}
