/*
 * Declares the callbacks for the video membership detail screen: detail data, the VIP list, a
 * created order and a pay reply, plus codeError for failures. The pay reply uses the same bean
 * type as the phone screen.
 */
package com.brivitia.hotel.ui.recharge.contract;

import com.example.baselib.base.BaseContract;
import com.brivitia.hotel.ui.recharge.bean.NewRechargePayBean;
import com.brivitia.hotel.ui.recharge.bean.NewRechargeVideoOrderBean;
import com.brivitia.hotel.ui.recharge.bean.RechargeVideoDetailBean;
import com.brivitia.hotel.ui.recharge.bean.RechargeVideoVipBean;

public class RechargeVideoDetailContract {

    public interface View extends BaseContract.BaseView {

        //请求失败
        void codeError(String msg);

        //网络请求成功
        void succeed(RechargeVideoDetailBean bean);

        //视频会员列表
        void succeedVip(RechargeVideoVipBean bean);

        //生成视频会员订单
        void getOrder(NewRechargeVideoOrderBean bean);

        //支付回调
        void getPayBack(NewRechargePayBean bean);
    }

    public interface Presenter extends BaseContract.BasePresenter<RechargeVideoDetailContract.View> {

    }

}
