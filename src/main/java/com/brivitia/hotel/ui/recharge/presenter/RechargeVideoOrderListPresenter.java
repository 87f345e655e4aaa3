/*
 * Fetches the video order list using the caller's query map and forwards the outcome to the view.
 * A LoadingSubscribe built on the view's state view takes the subscription. It hands the unwrapped
 * list of DataBean entries to succeed, and passes a failure code string to codeError. Scheduling
 * and lifecycle binding follow the same compose chain as the other recharge presenters.
 */
package com.brivitia.hotel.ui.recharge.presenter;

import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.brivitia.hotel.service.RechargeRetrofitService;
import com.brivitia.hotel.ui.recharge.bean.RechargeVideoOrderListBean;
import com.brivitia.hotel.ui.recharge.contract.RechargeVideoOrderListContract;

import java.util.List;
import java.util.Map;

public class RechargeVideoOrderListPresenter extends BasePresenter<RechargeVideoOrderListContract.View>
        implements RechargeVideoOrderListContract.Presenter {

    @Override
    public void getVideoList(Map<String, Object> map) {
        // The map is passed through unchanged, so the caller supplies every query parameter.
        RetrofitManager.create(RechargeRetrofitService.class)
                .getVideoOrderList(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<List<RechargeVideoOrderListBean.DataBean>>(mView.getStateView()) {
                    @Override
                    public void onResponse(List<RechargeVideoOrderListBean.DataBean> video_order_list_bean) {
                        // Receives the data list already extracted from the response, not the
                        // whole bean.
                        mView.succeed(video_order_list_bean);
                    }

                    @Override
                    public void onFailure(String code) {
                        // The code arrives as a String, and the view decides how to present it.
                        mView.codeError(code);
                    }
                });
    }
}
