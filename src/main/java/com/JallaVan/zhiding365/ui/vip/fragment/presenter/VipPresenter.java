/*
 * Fetches VIP page data for VipContract.View in two variants that differ only in endpoint and
 * header. getVipInfo uses the system header built from (0, ""), while getVipLoginInfo uses the
 * bearer header. Both deliver the same VipNotLogBean shape to showVipBean. Each request shows
 * loading, is scheduled by RxSchedulers and bound to the view's lifecycle.
 */
package com.JallaVan.zhiding365.ui.vip.fragment.presenter;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.vip.fragment.contract.VipContract;
import com.JallaVan.zhiding365.utils.Util;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;

import java.util.Map;

public class VipPresenter extends BasePresenter<VipContract.View> implements VipContract.Presenter {
    private static final String TAG = "HomeDetailsPresenter";

    public void getVipInfo(Map<String, Object> map) {
        mView.showLoading();
        RetrofitManager.create(RetrofitService.class)
                .getVipInfo(Util.getSysHeader(0, ""), map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(userInfoBean -> {
                    mView.hideLoading();
                    // Loading is hidden before the code is checked, so it clears on success, on a
                    // server error code and on a thrown error alike.
                    if (userInfoBean.getCode() == 200) {
                        mView.showVipBean(userInfoBean);
                    } else {
                        mView.codeError(userInfoBean.getMsg());
                    }
                }, throwable -> {
                    mView.hideLoading();
                    throwable.printStackTrace();
                });
    }

    /**
     * Same flow as getVipInfo, but it calls getLoginVip with the bearer header. Its reply goes to
     * the same showVipBean, so the view cannot tell which call answered.
     */
    public void getVipLoginInfo(Map<String, Object> map) {
        mView.showLoading();
        RetrofitManager.create(RetrofitService.class)
                .getLoginVip(Util.getBearerHeader(), map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(userInfoBean -> {
                    mView.hideLoading();
                    if (userInfoBean.getCode() == 200) {
                        mView.showVipBean(userInfoBean);
                    } else {
                        mView.codeError(userInfoBean.getMsg());
                    }
                }, throwable -> {
                    mView.hideLoading();
                    throwable.printStackTrace();
                });
    }
}
