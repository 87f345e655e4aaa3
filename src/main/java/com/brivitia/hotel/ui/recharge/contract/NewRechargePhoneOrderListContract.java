/*
 * Pairs a view and presenter for the phone recharge order list. The view receives either the whole
 * list bean or an error message string, and the presenter interface adds nothing to its base.
 */
package com.brivitia.hotel.ui.recharge.contract;

import com.example.baselib.base.BaseContract;
import com.brivitia.hotel.ui.recharge.bean.NewRechargePhoneOrderListBean;

/**
 * 新版 充话费 订单列表
 */
public class NewRechargePhoneOrderListContract {

    public interface View extends BaseContract.BaseView {

        //请求失败
        void codeError(String msg);

        //网络请求成功
        void succeed(NewRechargePhoneOrderListBean bean);
    }

    public interface Presenter extends BaseContract.BasePresenter<NewRechargePhoneOrderListContract.View> {

    }

}
