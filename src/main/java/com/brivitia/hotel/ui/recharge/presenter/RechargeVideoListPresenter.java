/*
 * Requests the recharge video list with a fixed id of "1" and passes a successful response to the
 * view. The request runs through the shared scheduler transformer and is bound to the view's
 * lifecycle. The loading indicator is shown before the call and hidden on both the success and
 * error paths.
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
import com.brivitia.hotel.ui.recharge.contract.RechargeVideoListContract;

import java.util.HashMap;
import java.util.Map;

public class RechargeVideoListPresenter extends BasePresenter<RechargeVideoListContract.View>
        implements RechargeVideoListContract.Presenter {

    private String token;
    private String header;
    private String user_id;


    /**
     * 获取token user_id 封装header头
     */
    private void getHeader() {
        user_id = TokenUtils.getInstance().getUserId();
        token = (String) SPUtils.getParam(LibApp.getInstance(), "token", "");
        header = MD5.getAuthorization(1, user_id, token, "");
    }


    @Override
    public void getVideoList() {
        // Shown before the request starts, so every path below must call hideLoading to clear it.
        mView.showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("id", "1");
        RetrofitManager.create(RechargeRetrofitService.class)
                .getVideoList(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    mView.hideLoading();
                    // A null body or any code other than 200 gets no view callback, so the screen
                    // only loses its loading indicator.
                    if (bean != null && bean.getCode() == 200)
                        mView.succeed(bean);
                }, e -> {
                    // Errors are only logged. The view gets no error callback.
                    e.printStackTrace();
                    mView.hideLoading();
                });
    }

}
