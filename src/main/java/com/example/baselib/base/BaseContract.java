package com.example.baselib.base;

import com.example.baselib.state.YsStateView;

import io.reactivex.ObservableTransformer;

/**
 * The MVP pair every screen contract extends.
 */
public interface BaseContract {

    interface BasePresenter<T extends BaseContract.BaseView> {
        void attachView(T view);

        void detachView();
    }

    interface BaseView {
        void showLoading();

        void hideLoading();

        YsStateView getStateView();

        /**
         * Ends the stream when the screen is destroyed.
         */
        <T> ObservableTransformer<T, T> bindToLife();
    }
}
