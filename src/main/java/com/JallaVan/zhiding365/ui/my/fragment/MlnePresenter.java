/*
 * Loads the mine-page data for a member from cache and the network, then passes the MineBean to
 * the view; on failure the view's state view shows a retry option.
 */
package com.JallaVan.zhiding365.ui.my.fragment;

import androidx.collection.ArrayMap;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.cache.model.CacheMode;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingCoreSubscribe;
import com.brivitia.mine.business.mine.bean.MineBean;

import java.util.Map;

public class MlnePresenter extends BasePresenter<MlneContract.View> implements MlneContract.Presenter {
    @Override
    public void mlnerequest(String memberId) {
        Map<String, String> map = new ArrayMap<>();
        map.put("memberId", memberId);
        // The cache key appends the member id, so each member has its own entry; 60*60*24L gives a
        // cache lifetime value of 86400.
        RetrofitManager.getInstance()
                .create(RetrofitService.class, CacheMode.CACHEANDREMOTEDISTINCT,"zdApp/my/indexV" + memberId, 60*60*24L)
                .getMlne(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.applyCacheSchedulers(MineBean.class))
                .compose(mView.bindToLife())
                .subscribe(new LoadingCoreSubscribe<MineBean>(mView.getStateView()) {
                    @Override
                    public void onResponse(MineBean response) {
                        mView.onMlneResponse(response);
                    }
                    @Override
                    public void onFailure(String msg) {
                        // No message is shown; the retry view is the only failure feedback.
                        mView.getStateView().showRetry();
                    }
                });
    }
}
