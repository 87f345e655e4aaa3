/*
 * View and presenter pair for a video list. getVideoList takes no arguments, and its outcome
 * returns as succeed with the list bean or as codeError with a message.
 */
package com.brivitia.hotel.ui.recharge.contract;

import com.example.baselib.base.BaseContract;
import com.brivitia.hotel.ui.recharge.bean.RechargeVideoListBean;

public class RechargeVideoListContract {


    public interface View extends BaseContract.BaseView {

        //请求失败
        void codeError(String msg);

        //网络请求成功
        void succeed(RechargeVideoListBean bean);
    }

    public interface Presenter extends BaseContract.BasePresenter<RechargeVideoListContract.View> {
        void getVideoList();
    }


}
