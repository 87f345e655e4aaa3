/*
 * Handles order details, payment and cancellation for a hotel order view. Each method issues one
 * Retrofit request and routes the result to a distinct view callback. orderMessage and
 * requestCancel let subscriber classes manage state. getPayData and hotelOrderPay show and hide
 * loading themselves. hotelOrderPay is the only path that builds its own authorization header: it
 * calls getHeader first and then reads the header field it filled.
 */
package com.JallaVan.zhiding365.ui.hotel.presenter;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.homehotel.bean.HotelInfoBean;
import com.JallaVan.zhiding365.ui.hotel.contract.CancellationContract;
import com.JallaVan.zhiding365.utils.Util;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.base.LibApp;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingCoreSubscribe;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.example.baselib.utils.utils.MD5;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.TokenUtils;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class CancellationOrderPresenter extends BasePresenter<CancellationContract.View> implements CancellationContract.Presenter {
    private static final String TAG = "CancellationOrderPresenter";
    /**
     * user_id, token and header are filled together by getHeader and read only by hotelOrderPay.
     */
    private String user_id;
    private String token;
    private String header;


    /**
     * Both subscriber branches deliver the same result to stayPayBean and the same message to
     * codeError; the "number" value changes only which subscriber class handles loading and state.
     */
    public void orderMessage(Map<String, String> params) {
        RetrofitManager.create(RetrofitService.class)
                .getOrderDetails(Util.getBearerHeader(),params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                // number "2" uses LoadingSubscribe, anything else LoadingCoreSubscribe
                .subscribe("2".equals(params.get("number")) ? new LoadingSubscribe<HotelInfoBean>(mView.getStateView()) {
                    @Override
                    public void onResponse(HotelInfoBean bean) {
                        mView.stayPayBean(bean);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        mView.codeError(errorMsg);
                    }
                } : new LoadingCoreSubscribe<HotelInfoBean>(mView.getStateView()) {
                    @Override
                    public void onResponse(HotelInfoBean bean) {
                        mView.stayPayBean(bean);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        mView.codeError(errorMsg);
                    }
                });

    }

    /**
     * Loading is hidden on every outcome. A non-200 code sends the server message to codeError,
     * and a thrown error sends its exception message there.
     */
    public void getPayData(Map<String, Object> params) {
        mView.showLoading();
        RetrofitManager.create(RetrofitService.class)
                .getPay(Util.getBearerHeader(),params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(baseBean -> {
                    mView.hideLoading();
                    if (baseBean.getCode() == 200) {
                        mView.getOrderData(baseBean);
                    } else {
                        mView.codeError(baseBean.getMsg());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    mView.hideLoading();
                    mView.codeError(throwable.getMessage());
                });
    }

    /**
     * Reads the current user id and the stored "token", defaulting to "" when none is stored, and
     * derives the header with MD5.getAuthorization. Calling it per payment picks up the current
     * login.
     */
    private void getHeader() {
        user_id = TokenUtils.getInstance().getUserId();

        token = (String) SPUtils.getParam(LibApp.getInstance(), "token", "");

        header = MD5.getAuthorization(1, user_id, token, "");
    }

    @Override
    public void hotelOrderPay(String orderNo, String tradeType, String openId) {
        mView.showLoading();
        // Must run before the request below is built, since that request reads header.
        getHeader();
        Map<String, Object> params = new HashMap<>();

        params.put("orderNo", orderNo);
        params.put("tradeType", tradeType);
        // The key is spelled "openID", unlike the camel-cased parameter.
        params.put("openID", openId);

        RetrofitManager.create(RetrofitService.class)
                .hotelOrderPay(header, params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(baseBean -> {
                    mView.hideLoading();
                    if (200 == baseBean.getCode()) {
                        // Only the response's data part reaches the view, not the whole bean.
                        mView.onResponsePay(baseBean.getData());
                    } else {
                        mView.onOrderError(baseBean.getMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        mView.onOrderError(throwable.getMessage());
                    }
                });
    }

    @Override
    public void requestCancel(String orderSn) {
        // The order number is sent under "orderSn". This request passes no header argument.
        Map<String, Object> map = new HashMap<>();
        map.put("orderSn", orderSn);

        RetrofitManager.create(RetrofitService.class)
                .getHotelOrderCancel(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe(mView.getStateView()) {
                    @Override
                    public void onResponse(Object result) {
                        mView.responseCancel();
                    }

                    // Failure is not reported, so responseCancel is the only signal the view
                    // receives.
                    @Override
                    public void onFailure(String errorMessage) {

                    }
                });

    }
}
