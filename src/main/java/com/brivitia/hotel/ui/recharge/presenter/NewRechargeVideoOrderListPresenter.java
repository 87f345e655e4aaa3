/*
 * Loads the video membership order list for the view. Each getNewVideoOrderList call rebuilds the
 * authorization header from the current user id and stored token. It then passes the caller's map
 * to the recharge service, runs the call on the RxSchedulers schedulers bound to the view's
 * lifecycle, and reports the result back to the view.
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
import com.brivitia.hotel.ui.recharge.bean.NewRechargeVideoOrderListBean;
import com.brivitia.hotel.ui.recharge.contract.NewRechargeVideoOrderListContract;

import java.util.Map;

/**
 * 新版充视频会员订单列表
 */
public class NewRechargeVideoOrderListPresenter extends BasePresenter<NewRechargeVideoOrderListContract.View> implements NewRechargeVideoOrderListContract.Presenter {

    /**
     * Recomputed by getHeader at the start of each request rather than cached, so it follows the
     * latest stored token.
     */
    private String header;
    private String user_id, token;

    private void getHeader() {
        user_id = TokenUtils.getInstance().getUserId();
        // An empty string is used when no token has been saved.
        token = (String) SPUtils.getParam(LibApp.getInstance(), "token", "");
        header = MD5.getAuthorization(1, user_id, token, "");
    }

    //充视频会员 订单列表
    public void getNewVideoOrderList(Map<String, Object> map) {
        // Loading is hidden on both paths. Replies with a code other than 200 and network errors
        // reach the view through codeError.
        mView.showLoading();
        getHeader();
        RetrofitManager.create(RechargeRetrofitService.class).getNewVideoOrderList(header,map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    mView.hideLoading();
                    // Only a non-null bean with code exactly 200 reaches succeed. A reply with
                    // code 500, for example, counts as an error even though the request itself
                    // completed.
                    if (bean != null && bean.getCode() == 200) {
                        mView.succeed(bean);
                    }else{
                        mView.codeError(bean.getMsg());
                    }
                }, e -> {
                    e.printStackTrace();
                    mView.hideLoading();
                    mView.codeError(e.getMessage());
                });
    }

}
