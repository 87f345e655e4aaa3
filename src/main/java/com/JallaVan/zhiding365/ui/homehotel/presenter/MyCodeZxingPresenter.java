/*
 * Fetches the invite link for a QR code screen and passes either the reply's data or an error
 * message to the view.
 */
package com.JallaVan.zhiding365.ui.homehotel.presenter;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.homehotel.contract.MyZxingCodeContract;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;

public class MyCodeZxingPresenter extends BasePresenter<MyZxingCodeContract.View> implements MyZxingCodeContract.Presenter{


    /**
     * Has three outcomes. Code 200 gives bean.getData() to onResponseGetInviteLink, another code
     * gives the server message to onError, and a thrown error gives onError the exception message,
     * which may be null.
     */
    @Override
    public void getInviteLink() {
        RetrofitManager.create(RetrofitService.class)
                .getZxing()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        mView.onResponseGetInviteLink(bean.getData());
                    } else {
                        mView.onError(bean.getMsg());
                    }
                }, e -> {
                    e.printStackTrace();
                    mView.onError(e.getMessage());
                });
    }
}
