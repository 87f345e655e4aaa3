/*
 * Drives the passenger-editing screen: adding, updating and deleting a passenger, and loading the
 * list of ID document types. All four methods share one flow. Each shows loading, creates the
 * service through RetrofitManager, composes the schedulers and the view's bindToLife, and
 * subscribes. On a result it hides loading and hands a non-null bean to a callback for that
 * action, and on a failure it hides loading and passes the exception message to onError. mView
 * from BasePresenter is used without a null check, so the view must be attached before any call.
 */
package com.example.air.presenter;

import com.example.air.contract.AirTicketAddPassagerContract;
import com.example.air.net.RetrofitService;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;

import java.util.Map;

public class AirTicketAddPassagerPresenter extends BasePresenter<AirTicketAddPassagerContract.View>
        implements AirTicketAddPassagerContract.Presenter {
    /**
     * The params map is sent unchanged as the request body. The response code is not checked, so
     * any non-null bean, even one that reports a server-side failure, reaches onSuccess.
     */
    public void getAddTrainPassager(Map<String, Object> params){
        mView.showLoading();
        RetrofitManager.create(RetrofitService.class)
                .getAddTrainPassager(params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    mView.hideLoading();
                    if (bean != null){
                        mView.onSuccess(bean);
                    }else {
                        mView.onError(bean.getMsg());
                    }
                },throwable -> {
                    mView.hideLoading();
                    // getMessage() can be null for some exceptions, and it is passed on as it is,
                    // so the view's onError must accept null.
                    throwable.printStackTrace();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Same flow as adding a passenger, but the result goes to onUpdate, so the view can tell an
     * edit apart from an add.
     */
    public void getUpdatePassager(Map<String, Object> params){
        mView.showLoading();
        RetrofitManager.create(RetrofitService.class)
                .getUpdateTrainPassager(params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    mView.hideLoading();
                    if (bean != null){
                        mView.onUpdate(bean);
                    }else {
                        mView.onError(bean.getMsg());
                    }
                },throwable -> {
                    mView.hideLoading();
                    throwable.printStackTrace();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Sends no parameters, because the endpoint is a plain GET; the document types go to
     * onIdentity.
     */
    public void getIdTypes(){
        mView.showLoading();
        RetrofitManager.create(RetrofitService.class)
                .getIdTypes()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    mView.hideLoading();
                    if (bean != null){
                        mView.onIdentity(bean);
                    }else {
                        mView.onError(bean.getMsg());
                    }
                },throwable -> {
                    mView.hideLoading();
                    throwable.printStackTrace();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * The params map names the passenger to remove; a non-null response goes to onDelete without a
     * code check.
     */
    public void getDeletePassager(Map<String, Object> params){
        mView.showLoading();
        RetrofitManager.create(RetrofitService.class)
                .getDeleteTrainPassager(params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    mView.hideLoading();
                    if (bean != null){
                        mView.onDelete(bean);
                    }else {
                        mView.onError(bean.getMsg());
                    }
                },throwable -> {
                    mView.hideLoading();
                    throwable.printStackTrace();
                    mView.onError(throwable.getMessage());
                });
    }

}
