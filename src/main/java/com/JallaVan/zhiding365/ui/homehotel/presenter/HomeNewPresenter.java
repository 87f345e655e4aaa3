/*
 * Loads the data for a new home screen: the home list, an image index, two pop-ups and banners.
 * Each call builds a Retrofit request, moves it onto RxSchedulers' threads, binds it to the view
 * lifecycle and forwards a successful reply to the matching view callback. The lambda subscribers
 * drop null replies and only print thrown errors, so the view hears of a failure only when a
 * non-200 code carries a message to codeError.
 */
package com.JallaVan.zhiding365.ui.homehotel.presenter;

import androidx.collection.ArrayMap;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.homehotel.bean.HomeNewBean;
import com.JallaVan.zhiding365.ui.homehotel.contract.HomeNewContract;
import com.alibaba.fastjson.JSON;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.cache.model.CacheMode;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.example.baselib.utils.utils.LogUtil;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.TokenUtils;

import java.util.Map;

public class HomeNewPresenter extends BasePresenter<HomeNewContract.View> implements HomeNewContract.Presenter {

    /**
     * The header argument is a fixed literal rather than one of the Util headers used elsewhere. A
     * non-200 code passes the server message to codeError.
     */
    @Override
    public void getRequestHomeList(Map<String, Object> map) {
        RetrofitManager.create(RetrofitService.class)
                .getRequestHomeList("a", map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(beans -> {
                    if (beans != null) {
                        if (beans.getCode() == 200) {
                            mView.sendCodeHomeList(beans);
                        } else {
                            mView.codeError(beans.getMsg());
                        }
                    }
                }, e -> {
                    e.printStackTrace();
                });
    }

    /**
     * Uses the RetrofitManager instance with cache mode CACHEANDREMOTEDISTINCT and a cache key
     * made of the user id followed by the index path, so each user gets a separate cached copy.
     * For example, user 42 gets the key 42/zdApplet/v2/index/indexAllImg.
     * applyCacheSchedulers(HomeNewBean.class) is composed after the thread schedulers, and
     * LoadingSubscribe is given the view's state view. onFailure is empty, so failures reach
     * nothing in this presenter.
     */
    @Override
    public void getRequestHomeIndex() {
        RetrofitManager.getInstance()
                .create(RetrofitService.class, CacheMode.CACHEANDREMOTEDISTINCT, TokenUtils.getInstance().getUserId() + "/zdApplet/v2/index/indexAllImg")
                .getNewHomeIndex(TokenUtils.getInstance().getUserId())
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.applyCacheSchedulers(HomeNewBean.class))
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<HomeNewBean>(mView.getStateView()) {
                    @Override
                    public void onResponse(HomeNewBean bean) {
                        mView.getHomeIndex(bean);
                    }

                    @Override
                    public void onFailure(String message) {
                    }
                });
    }

    /**
     * Only a 200 reply reaches the view; other codes and thrown errors leave the pop-up unshown.
     * The header argument is an empty string.
     */
    @Override
    public void getCardOrderPopUp(Map<String, Object> map) {
        RetrofitManager.create(RetrofitService.class)
                .getCardOrderPopUp("",map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    if (bean != null) {
                        if (bean.getCode() == 200) {
                            mView.getHomeCardOrderPopUp(bean);
                        }
                    }
                }, e -> {
                    e.printStackTrace();
                });
    }

    /**
     * Follows the same flow as getCardOrderPopUp, but for the equity pop-up and its own view
     * callback.
     */
    @Override
    public void getEquityPopUp(Map<String, Object> map) {
        RetrofitManager.create(RetrofitService.class)
                .getEquityPopUp("", map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    if (bean != null) {
                        if (bean.getCode() == 200) {
                            mView.getHomeEquityPopUp(bean);
                        }
                    }
                }, e -> {
                    e.printStackTrace();
                });
    }

    /**
     * memberId is added only for a logged-in user, so a guest requests banners by position alone.
     */
    @Override
    public void getRequestHomeBanner(String position) {
        Map<String,Object>map=new ArrayMap<>();
        map.put("position",position);
        if (SPUtils.getIsLogin()){
            map.put("memberId", SPUtils.getUserId());
        }
        RetrofitManager.create(RetrofitService.class)
                .getNewHomebanner(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    if (bean != null) {
                        // The banner code is compared with the string "200" through equals, unlike
                        // the integer checks elsewhere. A null code therefore falls to the else
                        // branch instead of throwing.
                        if ("200".equals(bean.getCode())) {
                            mView.getHomebanner(bean);
                            LogUtil.Log("111111----", JSON.toJSONString(bean));

                        } else {
                            mView.codeError(bean.getMsg());
                        }
                    }
                }, e -> {
                    e.printStackTrace();
                });
    }


}
