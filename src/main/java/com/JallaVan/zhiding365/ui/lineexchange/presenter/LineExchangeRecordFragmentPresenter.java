/*
 * Loads the full exchange record list with no parameters and passes the list, or the error
 * message, to the attached view.
 */
package com.JallaVan.zhiding365.ui.lineexchange.presenter;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.lineexchange.bean.ExchangeListBean;
import com.JallaVan.zhiding365.ui.lineexchange.contract.LineExchangeRecordFragmentContract;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingSubscribe;

import java.util.List;

public class LineExchangeRecordFragmentPresenter extends BasePresenter<LineExchangeRecordFragmentContract.View> implements LineExchangeRecordFragmentContract.Presenter {

    @Override
    public void getExchangeList() {
        // Builds a new RetrofitService per call and dereferences mView at once, so a view must be
        // attached first; the view's bindToLife transformer is composed after the shared scheduler
        // one.
        RetrofitManager.create(RetrofitService.class)
                .getExchangeList()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<List<ExchangeListBean>>(mView.getStateView()) {
                    @Override
                    public void onResponse(List<ExchangeListBean> data) {
                        mView.onResponseExchangeList(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        mView.onError(msg);
                    }
                });
    }
}
