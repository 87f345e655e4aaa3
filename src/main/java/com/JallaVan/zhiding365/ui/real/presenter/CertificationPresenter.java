/*
 * Sends the certification request with the caller's map and, on success, calls
 * responseCertification without passing the response data. The schedulers and bindToLife
 * transformers wrap the call as in the other presenters.
 */
package com.JallaVan.zhiding365.ui.real.presenter;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.real.contract.CertificationContract;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingSubscribe;

import java.util.Map;

public class CertificationPresenter extends BasePresenter<CertificationContract.View> implements CertificationContract.Presenter {

    @Override
    public void requestCertification(Map<String, Object> map) {
        RetrofitManager.create(RetrofitService.class)
                .getCertification(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<Object>(mView.getStateView()) {

                    @Override
                    public void onResponse(Object data) {
                        mView.responseCertification();
                    }

                    // Empty, so a failure never reaches the view's codeError and the view gets no
                    // callback at all.
                    @Override
                    public void onFailure(String msg) {
                    }
                });


    }
}
