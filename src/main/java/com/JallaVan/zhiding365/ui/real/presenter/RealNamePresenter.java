/*
 * Handles the real-name verification requests: submitting a file value, uploading the front and
 * back ID card photos, and fetching popup content. Each builds a String map, runs it through the
 * shared schedulers and the view's bindToLife transformer, and subscribes with a LoadingSubscribe
 * tied to the view's state view. Success goes to a view callback, and onFailure goes to codeError.
 * The onResponseCode and onFailureDataCode overrides only call super, so behaviour for those paths
 * is whatever LoadingSubscribe does by default.
 */
package com.JallaVan.zhiding365.ui.real.presenter;

import androidx.collection.ArrayMap;

import com.JallaVan.zhiding365.bean.UserInfoBean;
import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.real.bean.RealNameBean;
import com.JallaVan.zhiding365.ui.real.bean.VerifyPopupBean;
import com.JallaVan.zhiding365.ui.real.contract.RealNameContract;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingSubscribe;

import java.util.Map;

/**
 * These methods are not declared in RealNameContract.Presenter, so callers must hold the concrete
 * RealNamePresenter type.
 */
public class RealNamePresenter extends BasePresenter<RealNameContract.View> implements RealNameContract.Presenter {


    /**
     * The member id is read from the UserInfoBean singleton each time, so it reflects whoever is
     * logged in when the call is made.
     */
    public void setRealName(String code) {
        Map<String, String> map = new ArrayMap<>();
        map.put("memberId", UserInfoBean.getInstance().getUserId());
        map.put("file", code);
        RetrofitManager.create(RetrofitService.class)
                .setRealNameData(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<RealNameBean>(mView.getStateView()) {

                    @Override
                    public void onResponse(RealNameBean data) {
                        mView.getRealNameData(data);
                    }

                    // Only delegates to super; the override adds nothing beyond LoadingSubscribe's
                    // own handling.
                    @Override
                    public void onResponseCode(RealNameBean data, int code, String msg) {
                        super.onResponseCode(data, code, msg);
                    }

                    @Override
                    public void onFailure(String msg) {
                        mView.codeError(msg);
                    }

                    @Override
                    public void onFailureDataCode(String errorMsg, int code, RealNameBean data) {
                        super.onFailureDataCode(errorMsg, code, data);
                    }
                });
    }

    /**
     * photo1 is sent as the front of the card and photo2 as the back, so swapping the arguments
     * swaps the sides sent to the server.
     */
    public void setsetverifyIdCardPhoto(String photo1, String photo2) {

        Map<String, String> map = new ArrayMap<>();
        map.put("memberId", UserInfoBean.getInstance().getUserId());
        map.put("idCardFront", photo1);
        map.put("idCardBack", photo2);
        RetrofitManager.create(RetrofitService.class)
                .setverifyIdCardPhoto(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<RealNameBean>(mView.getStateView()) {

                    @Override
                    public void onResponse(RealNameBean data) {
                        // Reuses RealNameBean as the response type, but the result goes to
                        // getsetverifyIdCardPhoto rather than getRealNameData.
                        mView.getsetverifyIdCardPhoto(data);
                    }

                    @Override
                    public void onResponseCode(RealNameBean data, int code, String msg) {
                        super.onResponseCode(data, code, msg);
                    }

                    @Override
                    public void onFailure(String msg) {
                        mView.codeError(msg);
                    }

                    @Override
                    public void onFailureDataCode(String errorMsg, int code, RealNameBean data) {
                        super.onFailureDataCode(errorMsg, code, data);
                    }
                });
    }


    /**
     * 获取实名认证弹窗信息
     */
    public void setVerifyPopup() {
        // An empty map is sent, so the popup request carries no member id or other parameter.
        ArrayMap<String, String> map = new ArrayMap<>();
        RetrofitManager.create(RetrofitService.class)
                .setVerifyPopup(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<VerifyPopupBean>(mView.getStateView()) {

                    @Override
                    public void onResponse(VerifyPopupBean data) {
                        mView.getVerifyPopup(data);
                    }

                    @Override
                    public void onResponseCode(VerifyPopupBean data, int code, String msg) {
                        super.onResponseCode(data, code, msg);
                    }

                    // Failures go to the same codeError used by the other two requests, so the
                    // view cannot tell which request failed from the callback alone.
                    @Override
                    public void onFailure(String msg) {
                        mView.codeError(msg);
                    }

                    @Override
                    public void onFailureDataCode(String errorMsg, int code, VerifyPopupBean data) {
                        super.onFailureDataCode(errorMsg, code, data);
                    }
                });
    }

}
