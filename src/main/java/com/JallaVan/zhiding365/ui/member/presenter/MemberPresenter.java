/*
 * Fetches member card data and VIP share data through Retrofit and reports the results to the
 * attached view. Each call shows loading, applies RxSchedulers and the view's bindToLife lifecycle
 * binding, then hides loading in both the success and error callbacks. mView is dereferenced at
 * once, so a view must be attached before either method is called.
 */
package com.JallaVan.zhiding365.ui.member.presenter;

import androidx.collection.ArrayMap;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.member.bean.MemberCardBean;
import com.JallaVan.zhiding365.ui.member.bean.MemberShareBean;
import com.JallaVan.zhiding365.ui.member.contract.MemberContract;
import com.JallaVan.zhiding365.utils.LogUtils;
import com.JallaVan.zhiding365.utils.Util;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;

import java.util.Map;

public class MemberPresenter extends BasePresenter<MemberContract.View> implements MemberContract.Presenter {

    @Override
    public void getMemberData(String memberId, int type) {
        // memberId is the only entry in the request map and is put as given, even when null.
        Map<String, Object> map = new ArrayMap<>();
        map.put("memberId", memberId);
        mView.showLoading();
        RetrofitManager.create(RetrofitService.class)
                .getMemberData(Util.getBearerHeader(), map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    mView.hideLoading();
                    // Only code 200 counts as success; any other server code sends the server's
                    // msg to codeError, so the view handles server and network failures through
                    // the same method.
                    if (bean.getCode() == 200) {
                        // type is not read here; it is passed back so the view can tell which
                        // request produced this card data.
                        mView.getData(bean,type);
                    } else {
                        mView.codeError(bean.getMsg());
                    }
                }, e -> {
                    mView.hideLoading();
                    LogUtils.Log("11111", "throwable" + e.getMessage());
                    mView.codeError(e.getMessage());
                });
    }

    @Override
    public void getMemberVipShare() {
        mView.showLoading();
        RetrofitManager.create(RetrofitService.class)
                .getMemberShare(Util.getSysHeader(0, ""))
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    // hideLoading runs in both callbacks. A non-200 code is not
                    // reported to the view; an error is printed and passed to codeError.
                    if (bean.getCode() == 200) {
                        mView.getShare(bean);
                    }
                    mView.hideLoading();
                }, e -> {
                    e.printStackTrace();
                    mView.hideLoading();
                    mView.codeError(e.getMessage());
                });
    }
}
