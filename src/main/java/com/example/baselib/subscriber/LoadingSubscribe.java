package com.example.baselib.subscriber;

import com.example.baselib.base.BaseBean;
import com.example.baselib.state.YsStateView;

import io.reactivex.disposables.Disposable;

/**
 * A NoLoadingSubscribe that shows the loading state on the given state view (may be null) while
 * the request runs and the content again when it ends, whatever the outcome.
 */
public abstract class LoadingSubscribe<T> extends NoLoadingSubscribe<T> {

    protected final YsStateView stateView;

    public LoadingSubscribe(YsStateView stateView) {
        this.stateView = stateView;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (stateView != null) {
            stateView.showLoading();
        }
    }

    @Override
    public void onNext(BaseBean<T> bean) {
        if (stateView != null) {
            stateView.showContent();
        }
        super.onNext(bean);
    }

    @Override
    public void onError(Throwable e) {
        if (stateView != null) {
            stateView.showContent();
        }
        super.onError(e);
    }
}
