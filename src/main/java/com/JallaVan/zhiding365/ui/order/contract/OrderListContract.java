package com.JallaVan.zhiding365.ui.order.contract;

import com.JallaVan.zhiding365.ui.order.bean.OrderListBean;
import com.example.baselib.base.BaseContract;

public class OrderListContract {

    public interface View extends BaseContract.BaseView {
        /**
         * The orders of the status asked for.
         */
        void getOrderListData(OrderListBean bean);

        /**
         * Receives the server message when a reply's code is not 200.
         */
        void codeError(String msg);
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {
    }
}
