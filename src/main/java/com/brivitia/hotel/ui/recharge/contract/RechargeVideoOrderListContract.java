/*
 * Connects the video order list screen with its presenter. getVideoList takes a parameter map, and
 * succeed receives the DataBean list already taken out of the reply rather than the whole bean.
 */
package com.brivitia.hotel.ui.recharge.contract;

import com.example.baselib.base.BaseContract;
import com.brivitia.hotel.ui.recharge.bean.RechargeVideoOrderListBean;

import java.util.List;
import java.util.Map;

public class RechargeVideoOrderListContract {

    public interface View extends BaseContract.BaseView {

        //请求失败
        void codeError(String msg);

        //网络请求成功
        void succeed(List<RechargeVideoOrderListBean.DataBean> data);
    }

    public interface Presenter extends BaseContract.BasePresenter<RechargeVideoOrderListContract.View> {
        void getVideoList(Map<String, Object> map);
    }

}
