/*
 * Fetches a key from the server and hands it to the view passed with each call. It does not extend
 * BasePresenter and has no lifecycle binding, so the caller must call unSubscript to stop a
 * pending request.
 */
package com.JallaVan.zhiding365.presenter;

import android.util.ArrayMap;

import com.JallaVan.zhiding365.contract.JdKeyContract;
import com.JallaVan.zhiding365.net.RetrofitService;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;

import io.reactivex.disposables.Disposable;

public class JdKeyPresenter implements JdKeyContract.Presenter {
    private Disposable disposable;

    @Override
    public void getJdKey(JdKeyContract.View view) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // Only the latest subscription is kept, so after repeated calls unSubscript disposes just
        // the last one.
        disposable = RetrofitManager.create(RetrofitService.class)
                .getJdKey(map)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(bean -> {
                    if(bean.getCode() == 200)
                        view.onGetJdKey(bean);
                }, e -> view.onError());
    }

    @Override
    public void unSubscript() {
        if(disposable != null)
            if(!disposable.isDisposed())disposable.dispose();
    }
}
