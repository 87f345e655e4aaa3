/*
 * Pairs the pay screen's presenter and view interfaces; the presenter interface adds nothing to
 * its base, while the view declares four callbacks. PayPresenter calls codeError, getPayData and
 * getPayMoney; showSelectArea is not called there.
 */
package com.JallaVan.zhiding365.ui.pay.contract;

import com.JallaVan.zhiding365.ui.hotel.bean.SelectAreaBean;
import com.JallaVan.zhiding365.ui.pay.bean.PayBean;
import com.JallaVan.zhiding365.ui.pay.bean.PayCallbackBean;
import com.example.baselib.base.BaseContract;

/**
 * 支付
 */

public class PayContract {

    public interface Presenter extends BaseContract.BasePresenter<View> {

    }

    public interface  View extends BaseContract.BaseView {

        // 错误信息
        void codeError(String msg);
        // 选择区域
        void showSelectArea(SelectAreaBean selectAreaBean);
        // 支付页面信息
        void getPayData(PayBean bean);
        // 发起支付的返回信息
        void getPayMoney(PayCallbackBean payCallbackBean);
    }

}
