package com.JallaVan.zhiding365.ui.order.contract;

import com.JallaVan.zhiding365.bean.HomepageItemBean;
import com.JallaVan.zhiding365.ui.order.bean.OrderDetailsBean;
import com.example.baselib.base.BaseContract;

public class OrderDetailsContract {

    public interface View extends BaseContract.BaseView {
        /**
         * The detail of the order asked for.
         */
        void getOrderDetailData(OrderDetailsBean bean);

        /**
         * The reply to creating an order.
         */
        void getCreateData(HomepageItemBean bean);

        /**
         * Receives the server message when a reply's code is not 200.
         */
        void codeError(String msg);
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {
    }
}
