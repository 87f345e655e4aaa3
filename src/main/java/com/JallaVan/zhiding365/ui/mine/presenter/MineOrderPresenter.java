/*
 * Requests the user's orders under an authorization header built from the stored user id and
 * token. Each call rebuilds that header first, so a token saved since the last call is used. A
 * non-null reply is written to the log as JSON, and a failure prints its stack trace.
 */
package com.JallaVan.zhiding365.ui.mine.presenter;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.mine.contract.MineOrderContract;
import com.alibaba.fastjson.JSON;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.base.LibApp;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.utils.utils.LogUtil;
import com.example.baselib.utils.utils.MD5;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.TokenUtils;

public class MineOrderPresenter extends BasePresenter<MineOrderContract.View> implements MineOrderContract.Presenter {
    /**
     * Filled in by getHeader just before each request; request methods read this field, so they
     * have to call getHeader first.
     */
    private String header;
    private String user_id;
    private String token;

    private void getHeader() {
        user_id = TokenUtils.getInstance().getUserId();
        // Falls back to an empty string when no token has been saved.
        token = (String) SPUtils.getParam(LibApp.getInstance(), "token", "");
        header = MD5.getAuthorization(1, user_id, token, "");
    }

    public void getRequestMineOrder() {
        getHeader();
        RetrofitManager.create(RetrofitService.class)
                .getRequestMineOrder(header)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(o -> {
                    if (null != o) {
                        LogUtil.Log("--//--//我的订单",JSON.toJSONString(o));
                    }
                }, e -> e.printStackTrace());
    }
}
