/*
 * Defines the cancel-order exchange. The presenter takes a request map, and the view receives the
 * returned BaseBean on success or a message on error.
 */
package com.JallaVan.zhiding365.ui.homehotel.contract;

import com.example.baselib.base.BaseBean;
import com.example.baselib.base.BaseContract;

import java.util.Map;

public class PreSellPayCancelContract {
    public interface View extends BaseContract.BaseView {
        void cancelSucceed(BaseBean bean);

        void codeError(String msg);
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {
        void cancelOrder(Map<String, Object> map);
    }
}
