/*
 * Requests one page of index data for a category and unwraps a status-coded envelope before
 * notifying the view. A code of 200 delivers getData to onResponse. Any other code passes getMsg
 * to onError, and a stream error passes the throwable's message to onError.
 */
package com.JallaVan.zhiding365.ui.jd.fragment.presenter;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.jd.fragment.contract.CpsIndexJdContract;
import com.alibaba.fastjson.JSON;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.utils.utils.LogUtil;

public class CpsIndexJdPresenter extends BasePresenter<CpsIndexJdContract.View> implements CpsIndexJdContract.Presenter {

    @Override
    public void request(int page,String categoryId) {
        RetrofitManager.create(RetrofitService.class).getCpsJdIndex(page, categoryId, "1")
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(cpsJdIndexBaseBean -> {
                    // A null envelope is skipped, so neither view callback fires in that case.
                    if (null != cpsJdIndexBaseBean) {
                        // The whole envelope is logged as JSON with fastjson before its code is
                        // checked.
                        LogUtil.Log("--//--", JSON.toJSONString(cpsJdIndexBaseBean));
                        if (cpsJdIndexBaseBean.getCode() == 200)
                            mView.onResponse(cpsJdIndexBaseBean.getData());
                        else
                            mView.onError(cpsJdIndexBaseBean.getMsg());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    mView.onError(throwable.getMessage());
                });

    }
}
