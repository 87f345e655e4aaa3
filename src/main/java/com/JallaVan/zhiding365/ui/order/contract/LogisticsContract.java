package com.JallaVan.zhiding365.ui.order.contract;

import com.JallaVan.zhiding365.bean.LogisticsBean;
import com.example.baselib.base.BaseContract;

public class LogisticsContract {

    public interface View extends BaseContract.BaseView {
        /**
         * The shipment of the order; its tracking steps fill the list.
         */
        void getData(LogisticsBean bean);

        /**
         * Receives the server message when a reply's code is not 200.
         */
        void codeError(String msg);
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {
        void getLogistics(String orderMallNo);
    }
}
