/*
 * Loads home data and creates an order for the signed-in user. Replies with code 200 go to the
 * view's data callbacks, and other codes send the server message to codeError.
 */
package com.JallaVan.zhiding365.ui.homehotel.presenter;

import androidx.collection.ArrayMap;

import com.JallaVan.zhiding365.bean.UserInfoBean;
import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.homehotel.contract.HomeContract;
import com.JallaVan.zhiding365.utils.Util;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;

import java.util.Map;

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {

    /**
     * Sends Util.sysHeader(). A thrown error is only printed, so the view gets no callback on
     * failure.
     */
    @Override
    public void getHomeData() {
        RetrofitManager.create(RetrofitService.class)
                .getHomeData(Util.sysHeader())
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        mView.getHomeData(bean);
                    } else {
                        mView.codeError(bean.getMsg());
                    }
                }, e -> {
                    e.printStackTrace();
                });

    }

    /**
     * Fills contact, phone and member id from the UserInfoBean singleton at call time, so that
     * singleton must hold the current user before this runs. Unlike getHomeData, a thrown error is
     * also passed to codeError as the exception message, which may be null.
     */
    @Override
    public void setCreateOrder() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("contact", UserInfoBean.getInstance().getNickName());
        map.put("telPhone", UserInfoBean.getInstance().getPhone());
        map.put("memberId", UserInfoBean.getInstance().getUserId());
        RetrofitManager.create(RetrofitService.class)
                .setCreateOrder(Util.getBearerHeader(), map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        mView.getCreateData(bean);
                    } else {
                        mView.codeError(bean.getMsg());
                    }
                }, e -> {
                    e.printStackTrace();
                    mView.codeError(e.getMessage());
                });
    }
}
