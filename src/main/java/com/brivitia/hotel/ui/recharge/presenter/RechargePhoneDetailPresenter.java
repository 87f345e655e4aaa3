/*
 * Runs the four requests behind the phone recharge detail screen: detail data, the video VIP list,
 * order creation and payment. Only getPhoneDetail refreshes the authorization header, and the
 * other three reuse the header it left behind, so it must run first on each presenter instance.
 * Each request shows loading, hides it on reply or error, and sends a code-200 reply to its own
 * view callback. Network errors are only printed and end the loading state, and the view is not
 * told about them.
 */
package com.brivitia.hotel.ui.recharge.presenter;

import com.example.baselib.base.BasePresenter;
import com.example.baselib.base.LibApp;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.utils.utils.MD5;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.TokenUtils;
import com.brivitia.hotel.service.RechargeRetrofitService;
import com.brivitia.hotel.ui.recharge.bean.NewRechargePayBean;
import com.brivitia.hotel.ui.recharge.bean.NewRechargePhoneOrderBean;
import com.brivitia.hotel.ui.recharge.bean.RechargePhoneDetailBean;
import com.brivitia.hotel.ui.recharge.bean.RechargeVideoVipBean;
import com.brivitia.hotel.ui.recharge.contract.RechargePhoneDetailContract;

import java.util.Map;

/**
 * 充话费详情
 */
public class RechargePhoneDetailPresenter extends BasePresenter<RechargePhoneDetailContract.View> implements RechargePhoneDetailContract.Presenter {

    /**
     * Shared by all four requests but written only by getHeader, so it stays null until
     * getPhoneDetail has run once.
     */
    private String header;
    private String user_id, token;

    private void getHeader() {
        user_id = TokenUtils.getInstance().getUserId();
        token = (String) SPUtils.getParam(LibApp.getInstance(), "token", "");
        // Built from the current user id and the stored token, which falls back to an empty string
        // when none is saved.
        header = MD5.getAuthorization(1, user_id, token, "");
    }

    //充话费数据
    public void getPhoneDetail() {
        mView.showLoading();
        getHeader();
        RetrofitManager.create(RechargeRetrofitService.class).getPhoneDetail(header)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    mView.hideLoading();
                    // Code 200 sends the bean to succeed. A reply with code 500, for example, goes
                    // to codeError with the reply's message instead.
                    if (bean != null && bean.getCode() == 200) {
                        mView.succeed(bean);
                    }else{
                        mView.codeError(bean.getMsg());
                    }
                }, e -> {
                    // Failures here only print and hide loading, so a dropped connection produces
                    // no codeError on the screen.
                    e.printStackTrace();
                    mView.hideLoading();
                });
    }

    //视频会员列表
    public void getVideoVip() {
        mView.showLoading();
        // Sends the header from the last getPhoneDetail call rather than building a new one.
        RetrofitManager.create(RechargeRetrofitService.class).getVideoVip(header)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    mView.hideLoading();
                    if (bean != null && bean.getCode() == 200) {
                        mView.succeedVip(bean);
                    }else{
                        mView.codeError(bean.getMsg());
                    }
                }, e -> {
                    e.printStackTrace();
                    mView.hideLoading();
                });
    }

    //生成订单
    public void getPhoneOrder(Map<String, Object> map) {
        mView.showLoading();
        // The caller's map goes unchanged into order creation, and a code-200 order bean reaches
        // the view through getOrder.
        RetrofitManager.create(RechargeRetrofitService.class).getNewPhoneOrder(header,map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    mView.hideLoading();
                    if (bean != null && bean.getCode() == 200) {
                        mView.getOrder(bean);
                    }else{
                        mView.codeError(bean.getMsg());
                    }
                }, e -> {
                    e.printStackTrace();
                    mView.hideLoading();
                });
    }

    //支付回调
    public void getPayBack(Map<String, Object> map) {
        mView.showLoading();
        // Like the other requests in this class, a pay reply with a code other than 200 passes
        // the server message to codeError.
        RetrofitManager.create(RechargeRetrofitService.class).getNewPhonePay(header,map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    mView.hideLoading();
                    if (bean != null && bean.getCode() == 200) {
                        // The view's getPayBack is a separate callback that shares this method's
                        // name. It receives only a reply with code 200.
                        mView.getPayBack(bean);
                    }else{
                        mView.codeError(bean.getMsg());
                    }
                }, e -> {
                    e.printStackTrace();
                    mView.hideLoading();
                });
    }

}
