/*
 * Drives the video membership detail screen with four requests: detail data for a given map, the
 * VIP list, order creation and payment. Each method rebuilds the authorization header before
 * showing loading, so any of them can be called first and each uses the currently stored user id
 * and token. Replies with code 200 go to a matching view callback. Other replies, except those
 * from getVideoVip, are logged and sent to codeError. Network errors only print the stack trace
 * and hide loading.
 */
package com.brivitia.hotel.ui.recharge.presenter;

import android.util.Log;

import com.example.baselib.base.BasePresenter;
import com.example.baselib.base.LibApp;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.utils.utils.MD5;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.TokenUtils;
import com.brivitia.hotel.service.RechargeRetrofitService;
import com.brivitia.hotel.ui.recharge.bean.NewRechargePayBean;
import com.brivitia.hotel.ui.recharge.bean.NewRechargeVideoOrderBean;
import com.brivitia.hotel.ui.recharge.bean.RechargeVideoDetailBean;
import com.brivitia.hotel.ui.recharge.bean.RechargeVideoVipBean;
import com.brivitia.hotel.ui.recharge.contract.RechargeVideoDetailContract;

import java.util.Map;

public class RechargeVideoDetailPresenter extends BasePresenter<RechargeVideoDetailContract.View> implements RechargeVideoDetailContract.Presenter {

    /**
     * Overwritten by getHeader at the start of every request in this class.
     */
    private String header;
    private String user_id, token;

    private void getHeader() {
        user_id = TokenUtils.getInstance().getUserId();
        token = (String) SPUtils.getParam(LibApp.getInstance(), "token", "");
        // The token falls back to an empty string when none is stored.
        header = MD5.getAuthorization(1, user_id, token, "");
    }

    //充视频会员数据
    public void getVideoDetail(Map<String, Object> map) {
        // Runs before showLoading in every method here, unlike the phone detail presenter, so each
        // request carries a fresh header.
        getHeader();
        mView.showLoading();
        RetrofitManager.create(RechargeRetrofitService.class).getVideoDetail(header,map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    mView.hideLoading();
                    if (bean != null && bean.getCode() == 200) {
                        mView.succeed(bean);
                    }else{
                        // Logs the message and code at info level before the view shows the
                        // message.
                        Log.i("12345werty", "getVideoDetail:------ "+bean.getMsg()+bean.getCode());
                        mView.codeError(bean.getMsg());
                    }
                }, e -> {
                    e.printStackTrace();
                    mView.hideLoading();
                });
    }

    //视频会员列表
    public void getVideoVip() {
        getHeader();
        mView.showLoading();
        RetrofitManager.create(RechargeRetrofitService.class).getVideoVip(header)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    mView.hideLoading();
                    // A reply with any other code only hides loading, and the view receives
                    // neither succeedVip nor codeError.
                    if (bean != null && bean.getCode() == 200) {
                        mView.succeedVip(bean);
                    }
                }, e -> {
                    e.printStackTrace();
                    mView.hideLoading();
                });
    }

    //生成订单
    public void getVideoOrder(Map<String, Object> map) {
        getHeader();
        mView.showLoading();
        // The caller's map goes unchanged into order creation, and a code-200 reply reaches the
        // view through getOrder.
        RetrofitManager.create(RechargeRetrofitService.class).getNewVideoOrder(header,map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    mView.hideLoading();
                    if (bean != null && bean.getCode() == 200) {
                        mView.getOrder(bean);
                    }else{
                        Log.i("12345werty", "getVideoDetail:------ "+bean.getMsg()+bean.getCode());
                        mView.codeError(bean.getMsg());
                    }
                }, e -> {
                    e.printStackTrace();
                    mView.hideLoading();
                });
    }

    //支付回调
    public void getPayBack(Map<String, Object> map) {
        getHeader();
        mView.showLoading();
        // Calls the video pay endpoint. Its reply is the same NewRechargePayBean type that the
        // phone flow receives.
        RetrofitManager.create(RechargeRetrofitService.class).getNewVideoPay(header,map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    mView.hideLoading();
                    if (bean != null && bean.getCode() == 200) {
                        mView.getPayBack(bean);
                    }else{
                        Log.i("12345werty", "getVideoDetail:------ "+bean.getMsg()+bean.getCode());
                        mView.codeError(bean.getMsg());
                    }
                }, e -> {
                    e.printStackTrace();
                    // As in the other methods, a failed call leaves the view without an error
                    // message.
                    mView.hideLoading();
                });
    }

}
