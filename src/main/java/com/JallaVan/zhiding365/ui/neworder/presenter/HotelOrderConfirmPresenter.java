/*
 * Drives the order confirmation screen through three network calls: confirmOrder fetches a price
 * for the order map, createOrder submits it and returns the created order data, and orderPay
 * requests payment parameters for an order number. Each result reaches the bound view on the
 * schedulers set by RxSchedulers and is tied to the view's lifecycle through bindToLife. Only
 * orderPay sends an authorization header, which it rebuilds from the stored login each time it
 * runs.
 */
package com.JallaVan.zhiding365.ui.neworder.presenter;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.neworder.bean.ConfirmPriceBean;
import com.JallaVan.zhiding365.ui.neworder.bean.MallOrderBean;
import com.JallaVan.zhiding365.ui.neworder.contract.HotelOrderConfirmContract;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.base.LibApp;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.example.baselib.utils.utils.MD5;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.TokenUtils;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class HotelOrderConfirmPresenter extends BasePresenter<HotelOrderConfirmContract.View> implements HotelOrderConfirmContract.Presenter {

    private String user_id;
    private String token;
    private String header;

    /**
     * Refreshes user_id, token and header from the current login, with token falling back to an
     * empty string when none is stored. orderPay calls this right before its request, so the
     * header matches the login at that moment.
     */
    private void getHeader(){
        user_id = TokenUtils.getInstance().getUserId();
        token = (String) SPUtils.getParam(LibApp.getInstance(), "token","");
        header = MD5.getAuthorization(1,user_id,token,"");
    }
    /**
     * Sends the caller's map unchanged to getConfirmOrderInfo without a header. LoadingSubscribe
     * drives the view's state view; success passes the order data to onMallOrderBean and failure
     * text goes to onError.
     */
    @Override
    public void createOrder(Map<String, Object> orderInfo) {
        RetrofitManager.create(RetrofitService.class)
                .getConfirmOrderInfo(orderInfo)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<MallOrderBean.DataBean>(mView.getStateView()) {
                    @Override
                    public void onResponse(MallOrderBean.DataBean dataBean) {
                        mView.onMallOrderBean(dataBean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        mView.onError(msg);
                    }

                });
    }

    @Override
    public void orderPay(String orderNo, String tradeType, String openId,String appId) {
        // Loading is shown by hand here because this call uses plain consumers instead of
        // LoadingSubscribe, so both the result branch and the error branch hide it again.
        mView.showLoading();
        getHeader();
        // The keys are sent with exactly these spellings, including lower-case openId.
        HashMap<String,Object> map = new HashMap<>();
        map.put("orderNo",orderNo);
        map.put("tradeType",tradeType);
        map.put("openId",openId);
        map.put("appId",appId);
        RetrofitManager.create(RetrofitService.class)
                .postOrderPay(header,map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(mallOrderPayBean -> {
                    mView.hideLoading();
                    // A code of 200 hands the pay parameters to the view; any other code shows its
                    // message.
                    if (mallOrderPayBean.getCode() == 200){
                        mView.onOrderPayBean(mallOrderPayBean);
                    } else mView.onError(mallOrderPayBean.getMsg());
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        mView.onError(throwable.getMessage());
                    }
                });
    }

    @Override
    public void confirmOrder(Map<String, Object> orderInfo) {
        // Posts the map to getConfirmPrice and passes the price result to onOrderConfirm, while
        // LoadingSubscribe handles the loading state.
        RetrofitManager.create(RetrofitService.class)
                .getConfirmPrice(orderInfo)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<ConfirmPriceBean>(mView.getStateView()) {
                    @Override
                    public void onResponse(ConfirmPriceBean confirmPriceBean) {
                        mView.onOrderConfirm(confirmPriceBean);
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });
    }
}
