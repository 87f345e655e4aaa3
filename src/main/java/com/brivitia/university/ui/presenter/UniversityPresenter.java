/*
 * Loads the university landing data and pages of new entries for the same view. Both methods build
 * a parameter map, call a RetrofitService endpoint, and pass the stream through the shared
 * scheduler transformer and the view's bindToLife transformer. Each then subscribes with a
 * LoadingSubscribe bound to the view's state view. Results go to onResponse or onUserList. Both
 * failures report through the single onError callback, so the callback alone does not tell the
 * view which request failed.
 */
package com.brivitia.university.ui.presenter;

import android.util.ArrayMap;

import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.brivitia.university.net.RetrofitService;
import com.brivitia.university.ui.bean.UniversityBean;
import com.brivitia.university.ui.bean.UniversityListBean;
import com.brivitia.university.ui.contract.UniversityContract;

import java.util.Map;

public class UniversityPresenter extends BasePresenter<UniversityContract.View> implements UniversityContract.Presenter {
    @Override
    public void requestUniversityList() {
        // The landing request carries no parameters; an empty map is still passed because
        // getUniversityGoods is called with one.
        Map<String,Object> map = new ArrayMap<>();
        RetrofitManager.create(RetrofitService.class).getUniversityGoods(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<UniversityBean>(mView.getStateView()){
                    @Override
                    public void onResponse(UniversityBean response) {
                        mView.onResponse(response);
                    }

                    @Override
                    public void onFailure(String message) {
                        mView.onError(message);
                    }
                });
    }

    @Override
    public void requestNewUserList(String page, String pageSize) {
        // page and pageSize are forwarded unparsed, as the caller gave them.
        Map<String,Object> map = new ArrayMap<>();
        map.put("page",page);
        map.put("pageSize",pageSize);
        RetrofitManager.create(RetrofitService.class).getUniversityNewList(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<UniversityListBean>(mView.getStateView()) {
                    @Override
                    public void onResponse(UniversityListBean response) {
                        mView.onUserList(response);
                    }

                    @Override
                    public void onFailure(String message) {
                        mView.onError(message);
                    }
                });
    }
}
