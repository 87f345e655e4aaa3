/*
 * Sends the order-creation screen's four network calls and passes each parsed result to the
 * matching view callback. Every call follows the same steps: create the service through
 * RetrofitManager, apply the shared schedulers, compose with the view's bindToLife, then subscribe
 * with a LoadingSubscribe tied to the view's state view. Every onFailure body is empty, so when a
 * call fails the view gets no callback from this class.
 */
package com.JallaVan.zhiding365.ui.vip.business.goods_order.presenter;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.vip.business.goods_order.bean.BuyRemark;
import com.JallaVan.zhiding365.ui.vip.business.goods_order.bean.GoodsCreateOrderBean;
import com.JallaVan.zhiding365.ui.vip.business.goods_order.bean.OrderExChangeBean;
import com.JallaVan.zhiding365.ui.vip.business.goods_order.bean.OrderNoticeBean;
import com.JallaVan.zhiding365.ui.vip.business.goods_order.contract.GoodsCreateOrderContract;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingSubscribe;

import java.util.Map;

public class GoodsCreateOrderPresenter extends BasePresenter<GoodsCreateOrderContract.View> implements GoodsCreateOrderContract.Presenter {

    @Override
    public void request(Map<String, Object> paramsMap) {
        // mView is used at once for bindToLife and getStateView, so the presenter must be attached
        // to its view before any request is made.
        RetrofitManager.create(RetrofitService.class).getCreateOrderPage(
                paramsMap).compose(RxSchedulers.applySchedulers()).compose(mView.bindToLife()).subscribe(new LoadingSubscribe<GoodsCreateOrderBean>(mView.getStateView()) {
            @Override
            public void onResponse(GoodsCreateOrderBean data) {
                mView.responseData(data);
            }

            // Left empty, so codeError on the view is not called from here when the call fails.
            @Override
            public void onFailure(String errorCode) {
            }
        });
    }

    @Override
    public void requestExChange(Map<String, Object> paramsMap) {
        RetrofitManager.create(RetrofitService.class).getOrderExChange(
                paramsMap).compose(RxSchedulers.applySchedulers()).compose(mView.bindToLife()).subscribe(new LoadingSubscribe<OrderExChangeBean>(mView.getStateView()) {
            @Override
            public void onResponse(OrderExChangeBean data) {
                mView.responseExChange(data);
            }

            @Override
            public void onFailure(String errorCode) {
            }
        });
    }

    @Override
    public void requestNotice() {
        // The only request without parameters: the notice call sends nothing from the screen.
        RetrofitManager.create(RetrofitService.class).getOrderNotice().compose(RxSchedulers.applySchedulers()).compose(mView.bindToLife()).subscribe(new LoadingSubscribe<OrderNoticeBean>(mView.getStateView()) {
            @Override
            public void onResponse(OrderNoticeBean data) {
                mView.responseNotice(data);
            }

            @Override
            public void onFailure(String errorCode) {
            }
        });
    }

    @Override
    public void checkAddress(Map<String, String> map) {
        // The address check sends a map of strings and returns the delivery flag and remark as a
        // BuyRemark.
        RetrofitManager.create(RetrofitService.class).checkAddress(map).compose(RxSchedulers.applySchedulers()).compose(mView.bindToLife()).subscribe(
                new LoadingSubscribe<BuyRemark>(mView.getStateView()) {
                    @Override
                    public void onResponse(BuyRemark data) {
                        mView.responseCheckAdd(data);
                    }

                    @Override
                    public void onFailure(String errorCode) {

                    }
                }
        );

    }
}
