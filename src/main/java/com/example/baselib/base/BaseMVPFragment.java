/*
 * Base of the MVP fragments. onCreateView wraps the layout in a FrameLayout so a state view can
 * cover it, then binds the views, lets initInjector() create the presenter, attaches it and calls
 * initView(). onResume, onHiddenChanged(false) and setUserVisibleHint(true) all go through
 * checkVisible(), which sends the first visible moment to onFirstVisiableLoad() and later ones to
 * onVisiable(). onDestroy first ends the streams bound with bindToLife(), then detaches the
 * presenter.
 */
package com.example.baselib.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.baselib.base_module.utils.DialogUtils;
import com.example.baselib.base_module.view.DialogView;
import com.example.baselib.state.YsStateView;

import butterknife.ButterKnife;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;

/**
 * Base of the MVP fragments: inflates getLayoutId() under a state view, binds the views, lets
 * initInjector() create mPresenter, attaches this view to it and calls initView(view). It tells
 * when the page is first shown and shown again (onFirstVisiableLoad(), onVisiable()).
 */
public abstract class BaseMVPFragment<T extends BaseContract.BasePresenter> extends Fragment
        implements BaseContract.BaseView {

    protected T mPresenter;
    protected YsStateView mStateView;
    protected View mRootView;
    /**
     * Set in onAttach, so it is null before the fragment is attached.
     */
    protected Activity mActivity;

    private final PublishSubject<Object> destroyed = PublishSubject.create();
    /**
     * Never reset in this class, so a view rebuilt for the same fragment instance gets
     * onVisiable() instead of a second first load.
     */
    private boolean firstVisibleDone;

    protected abstract int getLayoutId();

    protected abstract void initInjector();

    protected abstract void initView(View view);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // This frame is the view returned to the fragment manager. Inflating against it with
        // attachToRoot false reads the layout's params as FrameLayout params before the layout is
        // added.
        FrameLayout frame = new FrameLayout(inflater.getContext());
        mRootView = inflater.inflate(getLayoutId(), frame, false);
        frame.addView(mRootView);
        ButterKnife.bind(this, frame);
        // The state view is injected into the frame rather than into the layout, so it sits over
        // the content.
        mStateView = YsStateView.inject(frame);
        // initInjector() must set mPresenter here; a presenter created later is never attached by
        // this class.
        initInjector();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        // Runs after attachView(), so initView() can already call the presenter with this view
        // attached.
        initView(mRootView);
        return frame;
    }

    /**
     * Runs the first time the page is shown to the user (resumed, not hidden and, in a pager, the
     * current page).
     */
    protected void onFirstVisiableLoad() {
    }

    /**
     * Runs each later time the page is shown again.
     */
    protected void onVisiable() {
    }

    @Override
    public void onResume() {
        super.onResume();
        checkVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            checkVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            checkVisible();
        }
    }

    private void checkVisible() {
        // All three conditions must hold. For example, an off-screen pager page is resumed but its
        // hint is false, so it waits for setUserVisibleHint(true); a hidden fragment waits for
        // onHiddenChanged(false).
        if (!isResumed() || isHidden() || !getUserVisibleHint()) {
            return;
        }
        if (!firstVisibleDone) {
            firstVisibleDone = true;
            onFirstVisiableLoad();
        } else {
            // Each later call that passes the checks, such as onResume on returning to the screen,
            // lands here.
            onVisiable();
        }
    }

    /**
     * Unlike the activity, this does not keep the dialog, so the caller must dismiss the returned
     * DialogView itself.
     */
    public DialogView loading(int layoutId) {
        return new DialogUtils(getActivity()).loading(layoutId);
    }

    @Override
    public void showLoading() {
        if (mStateView != null) {
            mStateView.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (mStateView != null) {
            mStateView.showContent();
        }
    }

    @Override
    public YsStateView getStateView() {
        return mStateView;
    }

    @Override
    public <R> ObservableTransformer<R, R> bindToLife() {
        // When destroyed emits in onDestroy, takeUntil completes every stream composed with this
        // transformer.
        return upstream -> upstream.takeUntil(destroyed);
    }

    @Override
    public void onDestroy() {
        // Emitted before detaching, so bound streams stop before the presenter loses its view.
        destroyed.onNext(this);
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
