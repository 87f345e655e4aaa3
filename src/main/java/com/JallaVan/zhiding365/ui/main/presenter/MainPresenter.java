/*
 * Runs the main screen's network work: each method builds its request arguments, calls a
 * RetrofitService endpoint through RetrofitManager, applies RxSchedulers and in most methods the
 * view's bindToLife transformer, then hands results to the MainContract view. requestOrderDialog
 * and getVipState first ask the routed LoginService whether the user is logged in, and do nothing
 * otherwise. The orderNo field is the only state shared between steps: requestOrderDialog writes
 * it from the first response and reads it back when showing the dialog. Which server codes count
 * as success differs from method to method.
 */
package com.JallaVan.zhiding365.ui.main.presenter;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.main.contract.MainContract;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BaseBean;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.base.LibApp;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.example.baselib.subscriber.NoLoadingSubscribe;
import com.example.baselib.utils.utils.SPUtils;
import com.example.bean.HotelOrder;
import com.example.bean.VipState;
import com.example.util.ZhiDingAppStore;
import com.brivarel.router.service.LoginCallBack;
import com.brivarel.router.service.LoginService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {

    /**
     * Order number from the latest isReceiveGoods response, starting empty; it is later written
     * onto the HotelOrder returned by receiveGoods, replacing whatever orderSn that object
     * carried.
     */
    String orderNo = "";

    @Override
    public void wxLogin(final String code) {
        final Map<String, Object> map = new HashMap<>();
        // appType goes out as the integer 2 here, whereas oneClickLogin sends it as the string "2"
        // in a String map.
        map.put("appType", 2);
        map.put("code", code);

        RetrofitManager.create(RetrofitService.class)
                .wxLogin(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    // Both 200 and 402 go to onResponseWxLogin, so the view must check
                    // bean.getCode() itself. Other codes send only the message, and network errors
                    // reach onError as well.
                    if (bean.getCode() == 200 || bean.getCode() == 402) {
                        mView.onResponseWxLogin(bean);
                    } else {
                        mView.onError(bean.getMsg());
                    }
                }, e -> {
                    e.printStackTrace();
                    mView.onError(e.getMessage());
                });
    }

    @Override
    public void oneClickLogin(final String loginToken) {
        final Map<String, String> map = new HashMap<>();
        map.put("appType", "2");
        map.put("loginToken",  loginToken);

        RetrofitManager.create(RetrofitService.class)
                .oneKeyLogin(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    // Same split as wxLogin: 200 and 402 both reach onResponseOneClickLogin, so
                    // the view has to tell them apart; any other code forwards only the message to
                    // onError.
                    if (bean.getCode() == 200 || bean.getCode() == 402) {
                        mView.onResponseOneClickLogin(bean);
                    } else {
                        mView.onError(bean.getMsg());
                    }
                }, e -> {
                    e.printStackTrace();
                    mView.onError(e.getMessage());
                });
    }

    @Override
    public void requestOrderDialog() {
        // The requests only run inside alreadyLogin; when the user is not logged in, noLogin is
        // empty and no dialog appears.
        ARouter.getInstance().navigation(LoginService.class)
                .canLogin(new LoginCallBack() {
                    /**
                     * 已经登录
                     *
                     * @param loginInfo         登陆信息
                     */
                    @Override
                    public void alreadyLogin(String loginInfo) {
                        RetrofitManager.create(RetrofitService.class)
                                .isReceiveGoods()
                                .compose(RxSchedulers.applySchedulers())
                                .doAfterNext(new io.reactivex.functions.Consumer<BaseBean<HotelOrder>>() {
                                    @Override
                                    public void accept(BaseBean<HotelOrder> baseBean) throws Exception {
                                        orderNo = baseBean.getData().getOrderSn();
                                    }
                                })
                                .observeOn(Schedulers.io())
                                .flatMap(new Function<BaseBean<HotelOrder>, ObservableSource<BaseBean<HotelOrder>>>() {
                                    @Override
                                    public ObservableSource<BaseBean<HotelOrder>> apply(BaseBean<HotelOrder> baseBean) {
                                        // Only code 200 with a true status leads to receiveGoods
                                        // for the same orderSn; a false status, or any code other
                                        // than 200, becomes an IllegalArgumentException that ends
                                        // the chain in the subscriber's empty onError, so no
                                        // dialog is shown.
                                        if (baseBean.getCode() == 200) {
                                            if (baseBean.getData().getStatus()) {
                                                Map<String, String> map = new HashMap<>();
                                                map.put("orderSn", baseBean.getData().getOrderSn());
                                                return RetrofitManager.create(RetrofitService.class)
                                                        .receiveGoods(map);
                                            } else {
                                                return Observable.error(new IllegalArgumentException("111"));
                                                //调用onError。
                                            }
                                        }
                                        return Observable.error(new IllegalArgumentException("111"));
                                        //调用onError。
                                    }
                                })
                                .compose(RxSchedulers.applySchedulers())
                                .compose(mView.bindToLife())
                                .subscribe(new NoLoadingSubscribe<HotelOrder>() {
                                    @Override
                                    public void onResponse(HotelOrder hotelOrder) {
                                        hotelOrder.setOrderSn(orderNo);
                                        mView.showOrderDialog(hotelOrder);
                                    }

                                    // Failure messages and errors, including the
                                    // IllegalArgumentException raised in the flatMap, are dropped
                                    // without telling the view.
                                    @Override
                                    public void onFailure(String message) {
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                    }
                                });
                    }

                    /**
                     * 未登录
                     */
                    @Override
                    public void noLogin() {

                    }
                });
    }

    @Override
    public void getVipState() {
        // Only runs for a logged-in user; the result is written to preferences and to
        // ZhiDingAppStore and never reaches the view, and this chain has no bindToLife.
        ARouter.getInstance().navigation(LoginService.class)
                .canLogin(new LoginCallBack() {
                    @Override
                    public void alreadyLogin(String loginInfo) {
                        RetrofitManager.create(RetrofitService.class)
                                .getVipState()
                                .compose(RxSchedulers.applySchedulers())
                                .subscribe(new NoLoadingSubscribe<VipState>() {
                                    @Override
                                    public void onResponse(VipState vipState) {
                                        // isLevelState is parsed as an integer and any value above
                                        // zero marks VIP, e.g. "1" gives true and "0" gives false;
                                        // the same test feeds both SPUtils and ZhiDingAppStore,
                                        // and a non-numeric value makes parseInt throw
                                        // NumberFormatException.
                                        SPUtils.setVip(Integer.parseInt(vipState.getIsLevelState()) > 0);
                                        // The raw level is stored as-is under the key
                                        // VIP_LEVEL_STATE in the app-wide preferences.
                                        SPUtils.putParam( LibApp.getInstance(), "VIP_LEVEL_STATE", vipState.getLevel());
                                        ZhiDingAppStore.getInstance().setVip(Integer.parseInt(vipState.getIsLevelState()) > 0);
                                    }

                                    @Override
                                    public void onFailure(String message) {

                                    }
                                });
                    }

                    @Override
                    public void noLogin() {
                    }
                });
    }

    @Override
    public void receive(HotelOrder hotelOrder) {
        // Confirms receipt of the given order by its orderSn; LoadingSubscribe gets the view's
        // state view, and on success the view is handed back the HotelOrder passed in, not the
        // order the server returned, while failures are ignored.
        Map<String, String> map = new HashMap<>();
        map.put("orderSn", hotelOrder.getOrderSn());
        RetrofitManager.create(RetrofitService.class)
                .receiveGoodsHandle(map)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LoadingSubscribe<HotelOrder>(mView.getStateView()) {
                    @Override
                    public void onFailure(String message) {
                    }

                    @Override
                    public void onResponse(HotelOrder order) {
                        //调用成功
                        mView.receiveGoods(hotelOrder);
                    }
                });
    }

    @Override
    public void updateApp() {
        // The endpoint gets three fixed string arguments, so the request does not depend on any
        // runtime value; the raw JSON reaches the view only when it has a code key equal to 200,
        // and errors are only printed.
        RetrofitManager.create(RetrofitService.class).updateApp("117", "1", "1.7.3")
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<JSONObject>() {
                    @Override
                    public void accept(JSONObject jsonObject) throws Exception {
                        if (jsonObject.containsKey("code") && jsonObject.getInteger("code") == 200) {
                            mView.updateAppOnResponse(jsonObject);
                        }
                    }
                }, e -> e.printStackTrace());

    }

    @Override
    public void oneIsBind(final String memberId) {
        final Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);

        RetrofitManager.create(RetrofitService.class)
                .onBindWx(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    // Here 200 and 400 are the accepted codes, passed to onBindWxCode as strings
                    // such as "200" or "400"; other codes send the message to onError, while
                    // network errors are only printed and the view hears nothing.
                    if (bean.getCode() == 200 || bean.getCode() == 400) {
                        mView.onBindWxCode(""+bean.getCode());
                    } else {
                        mView.onError(bean.getMsg());
                    }
                }, e -> e.printStackTrace());
    }

    @Override
    public void oneToBindWx(String memberId, String code) {
        final Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("code", code);

        RetrofitManager.create(RetrofitService.class)
                .onToBindWx(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    // Same 200/400 split as oneIsBind, but a non-empty message is also sent to
                    // onError after onToBindWxCode, so one response can trigger both callbacks;
                    // unlike oneIsBind, network errors reach onError too.
                    if (bean.getCode() == 200 || bean.getCode() == 400) {
                        mView.onToBindWxCode(""+bean.getCode());
                        if(bean.getMsg().length()>0) {
                            mView.onError(bean.getMsg());
                        }
                    } else {
                        mView.onError(bean.getMsg());
                    }
                }, e -> {
                    e.printStackTrace();
                    mView.onError(e.getMessage());
                });
    }
}
