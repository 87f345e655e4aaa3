package com.example.baselib.subscriber;

import com.example.baselib.base.BaseBean;
import com.example.baselib.state.YsStateView;

/**
 * For the request that fills a screen: shows loading while it runs, the content on success and
 * the retry state when the request fails (failing code or network error), so the user can reload.
 */
public abstract class LoadingCoreSubscribe<T> extends LoadingSubscribe<T> {

    public LoadingCoreSubscribe(YsStateView stateView) {
        super(stateView);
    }

    /**
     * The type names the caller's request; it does not change the handling.
     */
    public LoadingCoreSubscribe(YsStateView stateView, String type) {
        super(stateView);
    }

    @Override
    public void onNext(BaseBean<T> bean) {
        super.onNext(bean);
        if (stateView != null && bean.getCode() != SUCCESS) {
            stateView.showRetry();
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (stateView != null) {
            stateView.showRetry();
        }
    }
}
