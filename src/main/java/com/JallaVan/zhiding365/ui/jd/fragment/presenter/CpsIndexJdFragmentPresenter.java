/*
 * Loads three kinds of listing data for a goods fragment and sends each result to its own view
 * callback. Every request follows the same chain: create the service, apply the shared schedulers,
 * bind to the view lifecycle, then subscribe with a NoLoadingSubscribe whose onResponse and
 * onFailure route the outcome. The methods share no state beyond mView, so once the view is
 * attached they can be called in any order.
 */
package com.JallaVan.zhiding365.ui.jd.fragment.presenter;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.jd.fragment.contract.CpsIndexJdFragmentContract;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.NoLoadingSubscribe;
import com.example.bean.CpsJdGoodsBean;
import com.brivitia.jd.model.CpsIndexJdBean;
import com.brivitia.jd.model.JdHomeComBean;

import java.util.HashMap;
import java.util.List;

public class CpsIndexJdFragmentPresenter extends BasePresenter<CpsIndexJdFragmentContract.View> implements CpsIndexJdFragmentContract.Presenter {

    @Override
    public void request(String keyword, int page, int pageSize, String orderBy) {
        // The service takes orderBy first, ahead of keyword, page and pageSize, which differs from
        // this method's parameter order.
        RetrofitManager.create(RetrofitService.class).getJdGoods(orderBy, keyword, page, pageSize)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new NoLoadingSubscribe<List<CpsJdGoodsBean>>() {
                    @Override
                    public void onResponse(List<CpsJdGoodsBean> jdGoodsResult) {
                        mView.onResponse(jdGoodsResult);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // A search failure shows the retry state, and the failure message itself
                        // is not displayed.
                        mView.getStateView().showRetry();
                    }
                });
    }

    @Override
    public void requestHome(int page, String categoryId) {
        // The third argument is fixed to "1", so callers control only page and categoryId. Results
        // go to onResponses, which is separate from the search callback onResponse.
        RetrofitManager.create(RetrofitService.class).getCpsJdIndex(page, categoryId, "1")
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new NoLoadingSubscribe<CpsIndexJdBean>() {
                    @Override
                    public void onResponse(CpsIndexJdBean result) {
                        mView.onResponses(result);
                    }

                    @Override
                    public void onFailure(String msg) {
                        mView.onError(msg);
                    }
                });
    }

    @Override
    public void requestJdComment(HashMap<String,String> params) {
        // The params map is passed through as given. A failure on this request leaves the view
        // unchanged.
        RetrofitManager.create(RetrofitService.class).getJdHomeCommend(params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new NoLoadingSubscribe<JdHomeComBean>() {
                    @Override
                    public void onResponse(JdHomeComBean jdGoodListBean) {
                        mView.onResponJdComment(jdGoodListBean);
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });
    }
}
