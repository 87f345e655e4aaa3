/*
 * Requests the friend data with the caller's params and logs each non-null reply as JSON. A code
 * of 200 sends the bean to sendCodeMineOrder, other codes send the bean's toString to codeError,
 * and a network error sends the exception's toString. A null reply calls nothing on the view.
 */
package com.JallaVan.zhiding365.ui.mine.presenter;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.mine.contract.FriendContract;
import com.alibaba.fastjson.JSON;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.utils.utils.LogUtil;

import java.util.HashMap;

public class FriendPresenter extends BasePresenter<FriendContract.View> implements FriendContract.Presenter {
    @Override
    public void getFriend(HashMap<String,String> params) {
        RetrofitManager.create(RetrofitService.class)
                .getRequestFriend(params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    if (null != bean) {
                        LogUtil.Log("--//--//我的订单",JSON.toJSONString(bean));
                        if (bean.getCode() == 200 ) {
                            mView.sendCodeMineOrder(bean);
                        } else {
                            mView.codeError(bean.toString());
                        }
                    }
                }, e -> {
                    e.printStackTrace();
                    mView.codeError(e.toString());
                });
    }
}
