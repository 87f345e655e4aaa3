/*
 * Backs a themed home page: a paged theme list, a member gift, and poster and WeChat share data.
 * Every request runs through RxSchedulers.applySchedulers and the view's bindToLife. Each is
 * consumed by a LoadingSubscribe built on the view's state view, which calls onResponse with the
 * bean or onFailure with a message. Every onFailure here forwards that message to codeError. The
 * map types differ: theme data takes android.util.ArrayMap, while the share calls take
 * String-to-String maps.
 */
package com.JallaVan.zhiding365.ui.homehotel.presenter;

import android.util.ArrayMap;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.homehotel.bean.ActivityShareBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.HomeThemeBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.MemberGiftBean;
import com.JallaVan.zhiding365.ui.homehotel.contract.HomeThemeContract;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingSubscribe;

import java.util.Map;

public class HomeThemePresenter extends BasePresenter<HomeThemeContract.View> implements HomeThemeContract.Presenter {

    /**
     * isRefresh is passed through so the view knows whether to replace or append the page. Only
     * the load-more branch judges the end of the list, with a page size of 10. A page of 7 items
     * calls getLoadMore, and a page of 10 or more calls onLoadMoreComplete. A refresh leaves the
     * load-more state untouched.
     */
    @Override
    public void getThemeData(boolean isRefresh, ArrayMap<String, Object> map) {
        RetrofitManager.create(RetrofitService.class)
                .getThemeData(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<HomeThemeBean>(mView.getStateView()) {
                    @Override
                    public void onResponse(HomeThemeBean bean) {
                        if (isRefresh) {
                            mView.getThemeList(isRefresh, bean);
                        } else {
                            mView.getThemeList(isRefresh, bean);
                            if (bean.getList().size() < 10) {
                                mView.getLoadMore();
                            } else {
                                mView.onLoadMoreComplete();
                            }

                        }

                    }

                    @Override
                    public void onFailure(String message) {
                        mView.codeError(message);
                    }
                });
    }

    /**
     * Takes no parameters. The reply goes straight to getMemberGift, and this method makes no code
     * check of its own.
     */
    @Override
    public void getMemberGift() {
        RetrofitManager.create(RetrofitService.class)
                .getMemberGift()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<MemberGiftBean>(mView.getStateView()) {
                    @Override
                    public void onResponse(MemberGiftBean memberGiftBean) {
                        mView.getMemberGift(memberGiftBean);
                    }

                    @Override
                    public void onFailure(String message) {
                        mView.codeError(message);
                    }
                });
    }

    /**
     * Paired with getWxShareActivity. Both use ActivityShareBean and differ only in endpoint and
     * in which view callback receives the bean.
     */
    @Override
    public void getPosterShareActivity(Map<String, String> map) {
        RetrofitManager.create(RetrofitService.class)
                .getPosterShareActivity(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<ActivityShareBean>(mView.getStateView()) {
                    @Override
                    public void onResponse(ActivityShareBean activityShareBean) {
                        mView.getPosterShare(activityShareBean);
                    }

                    @Override
                    public void onFailure(String message) {
                        mView.codeError(message);
                    }
                });
    }

    /**
     * Mirrors getPosterShareActivity, but calls the WeChat share endpoint and hands the result to
     * getWxShare.
     */
    @Override
    public void getWxShareActivity(Map<String, String> map) {
        RetrofitManager.create(RetrofitService.class)
                .getWxShareActivity(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<ActivityShareBean>(mView.getStateView()) {
                    @Override
                    public void onResponse(ActivityShareBean activityShareBean) {
                        mView.getWxShare(activityShareBean);
                    }

                    @Override
                    public void onFailure(String message) {
                        mView.codeError(message);
                    }
                });
    }
}
