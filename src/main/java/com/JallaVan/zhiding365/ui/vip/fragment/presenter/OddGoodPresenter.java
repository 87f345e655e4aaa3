/*
 * Loads a single good's info and its share data for OddGoodContract.View. Both requests go through
 * RetrofitManager, run through RxSchedulers and are bound to the view's lifecycle. Only
 * getGoodShare shows and hides the loading indicator.
 */
package com.JallaVan.zhiding365.ui.vip.fragment.presenter;

import androidx.collection.ArrayMap;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.vip.fragment.contract.OddGoodContract;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;

import java.util.Map;

public class OddGoodPresenter extends BasePresenter<OddGoodContract.View> implements OddGoodContract.Presenter {


    /**
     * Sends the caller's map with no auth header and shows no loading. Code 200 goes to
     * showGoodInfo; other codes pass the message to codeError; errors are only printed.
     */
    public void getOddGoodINInfo(Map<String, String> map) {
        RetrofitManager.create(RetrofitService.class)
                .showGoodInfo(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(userInfoBean -> {
                    if (userInfoBean.getCode() == 200) {
                        mView.showGoodInfo(userInfoBean);
                    } else {
                        mView.codeError(userInfoBean.getMsg());
                    }
                }, throwable -> throwable.printStackTrace());
    }

    public void getGoodShare(int id, String cover) {
        mView.showLoading();
        // Builds the request body from the two arguments. For example, id 12 and cover "a.jpg"
        // give {id=12, cover=a.jpg}.
        Map<String, Object> mapObj = new ArrayMap<>();
        mapObj.put("id", id);
        mapObj.put("cover", cover);
        RetrofitManager.create(RetrofitService.class)
                .getGoodShare(mapObj)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(homeDetailBean -> {
                    // A non-200 reply calls nothing on the view, but loading is still hidden on
                    // every outcome, including errors.
                    if (homeDetailBean.getCode() == 200) {
                        mView.showShare(homeDetailBean);
                    }
                    mView.hideLoading();
                }, throwable -> {
                    throwable.printStackTrace();
                    mView.hideLoading();
                });
    }

}
