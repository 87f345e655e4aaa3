/*
 * Backs the invite screen: getInvitePersonInfo looks up an inviter by number, and toRePlaceInvite
 * submits caller-built params to the replaceInvite endpoint. Both run through
 * RxSchedulers.applySchedulers(), the view's bindToLife() and a LoadingSubscribe built on the
 * view's state view. Lookup results reach the view through onResponseGetInvitePersonInfo, while
 * the replacement reports only the server message, taken from onResponseCode.
 */
package com.JallaVan.zhiding365.ui.login.presenter;

import androidx.collection.ArrayMap;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.login.bean.InviteBean;
import com.JallaVan.zhiding365.ui.login.contract.InviteContract;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingSubscribe;

import java.util.Map;

public class InvitePresenter extends BasePresenter<InviteContract.View> implements InviteContract.Presenter {

    private static final String TAG = "PhoneVerifyLoginPresent";

    @Override
    public void getInvitePersonInfo(String number) {
        // This request carries only the number, with no appType entry.
        Map<String, Object> map = new ArrayMap<>();
        map.put("number", number);
        RetrofitManager.create(RetrofitService.class).getInvitePersonInfo(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<InviteBean>(mView.getStateView()) {
                    @Override
                    public void onResponse(InviteBean data) {
                        mView.onResponseGetInvitePersonInfo(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                });
    }

    @Override
    public void toRePlaceInvite(Map<String,Object> params) {
        // params goes to the service exactly as the caller built it, so the caller must supply
        // every field the endpoint expects.
        RetrofitManager.create(RetrofitService.class).replaceInvite(params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<Object>(mView.getStateView()) {
                    @Override
                    public void onResponse(Object data) {
                    }

                    @Override
                    public void onResponseCode(Object data, int code, String msg) {
                        // The base handling runs first; msg is then forwarded without checking
                        // code, so the view has to judge the outcome from the text, and the unused
                        // payload explains the empty onResponse.
                        super.onResponseCode(data, code, msg);
                        mView.onRePlace(msg);
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                });
    }

}
