/*
 * Declares an order-list request keyed by a type string and an int page number, and a View with
 * separate callbacks for an error, a first result and load-more outcomes.
 */
package com.example.air.contract;

import com.example.air.bean.AirTicketOrderListBean;
import com.example.baselib.base.BaseContract;

public class AirTicketOrderContract {

    public interface Presenter extends BaseContract.BasePresenter<View> {

        void getOrderList(String mType, int mCurrent_page);

    }

    public interface View extends BaseContract.BaseView {

        void onError(String error);

        void onSuccess(AirTicketOrderListBean data);

        /**
         * Takes the same bean type as onSuccess; the two load-more signals after it carry no data.
         */
        void onLoadMoreSuccess(AirTicketOrderListBean data);

        void onLoadMoreComplete();

        void onLoadMoreEnd();

    }
}
