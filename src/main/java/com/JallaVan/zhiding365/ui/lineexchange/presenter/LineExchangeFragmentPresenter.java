/*
 * Drives the line-exchange screen: it loads exchange info, submits an exchange, loads the location
 * line list, and fetches province, city and area lists, each as one network request whose result
 * goes to a matching view callback. All of these share one pattern: a RetrofitService created per
 * call, the shared scheduler transformer, the view's bindToLife transformer, and a
 * LoadingSubscribe built on the view's state view. Exchange-info failures go to onErrorMessage,
 * exchange and line-list failures go to onError, and the province, city and area lookups pass no
 * failure to the view.
 */
package com.JallaVan.zhiding365.ui.lineexchange.presenter;

import com.JallaVan.zhiding365.bean.mine.AddressBean;
import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.lineexchange.bean.ExchangeInfoBean;
import com.JallaVan.zhiding365.ui.lineexchange.bean.LocationLineListBean;
import com.JallaVan.zhiding365.ui.lineexchange.contract.LineExchangeFragmentContract;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingSubscribe;

import java.util.List;
import java.util.Map;

public class LineExchangeFragmentPresenter extends BasePresenter<LineExchangeFragmentContract.View> implements LineExchangeFragmentContract.Presenter {


    @Override
    public void getExchangeInfo(Map<String, Object> params) {
        // The parameter map is passed to getExchangeInfo as given; nothing is checked here.
        RetrofitManager.create(RetrofitService.class)
                .getExchangeInfo(params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<ExchangeInfoBean>(mView.getStateView()) {
                    @Override
                    public void onResponse(ExchangeInfoBean data) {
                        mView.onResponseExchangeInfo(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        mView.onErrorMessage(msg);
                    }
                });
    }

    @Override
    public void goExchange(Map<String, Object> params) {
        RetrofitManager.create(RetrofitService.class)
                .goExchange(params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<ExchangeInfoBean>(mView.getStateView()) {
                    @Override
                    public void onResponse(ExchangeInfoBean data) {
                        mView.onResponseGoExchange(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        mView.onError(msg);
                    }
                });
    }

    @Override
    public void getLocationLineList() {
        RetrofitManager.create(RetrofitService.class)
                .getLocationLineList()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<List<LocationLineListBean>>(mView.getStateView()) {
                    @Override
                    public void onResponse(List<LocationLineListBean> result) {
                        mView.onResLocationLineList(result);
                    }

                    @Override
                    public void onFailure(String msg) {
                        mView.onError(msg);
                    }
                });
    }

    @Override
    public void getProvince(String start, String end) {
        RetrofitManager.create(RetrofitService.class)
                .getProvice("")
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<List<AddressBean.DataBean>>(mView.getStateView()) {
                    @Override
                    public void onResponse(List<AddressBean.DataBean> response) {
                        mView.showProviceList(response);
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });
    }

    @Override
    public void getCity(String start, String end, String parentId) {
        RetrofitManager.create(RetrofitService.class)
                .getCity("", Integer.parseInt(parentId))
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<List<AddressBean.DataBean>>(mView.getStateView()) {
                    @Override
                    public void onResponse(List<AddressBean.DataBean> response) {
                        mView.showCityList(response);
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });
    }

    @Override
    public void getArea(String start, String end, String parentId) {
        RetrofitManager.create(RetrofitService.class)
                .getArea("", Integer.parseInt(parentId))
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<List<AddressBean.DataBean>>(mView.getStateView()) {
                    @Override
                    public void onResponse(List<AddressBean.DataBean> response) {
                        mView.showAreaList(response);
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });
    }

    @Override
    public void getTown(String start, String end, String parentId) {
    }

}
