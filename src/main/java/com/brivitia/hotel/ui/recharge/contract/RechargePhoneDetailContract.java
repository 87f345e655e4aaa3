/*
 * Declares the results the phone recharge detail screen can receive, one callback per request:
 * detail data, the video VIP list, a created order and a pay reply. codeError covers failures. The
 * presenter interface declares nothing beyond its base.
 */
package com.brivitia.hotel.ui.recharge.contract;

import com.example.baselib.base.BaseContract;
import com.brivitia.hotel.ui.recharge.bean.NewRechargePayBean;
import com.brivitia.hotel.ui.recharge.bean.NewRechargePhoneOrderBean;
import com.brivitia.hotel.ui.recharge.bean.RechargePhoneDetailBean;
import com.brivitia.hotel.ui.recharge.bean.RechargeVideoVipBean;

/**
 * 充话费详情
 */
public class RechargePhoneDetailContract {

    public interface View extends BaseContract.BaseView {

        //请求失败
        void codeError(String msg);

        //网络请求成功
        void succeed(RechargePhoneDetailBean bean);

        //视频会员列表
        void succeedVip(RechargeVideoVipBean bean);

        //生成充话费订单
        void getOrder(NewRechargePhoneOrderBean bean);

        //支付回调
        void getPayBack(NewRechargePayBean bean);
    }

    public interface Presenter extends BaseContract.BasePresenter<RechargePhoneDetailContract.View> {

    }

}
