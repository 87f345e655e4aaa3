/*
 * Hosts one React Native component in a fragment and forwards the fragment lifecycle to the React
 * instance. The root view is made in onCreateView, and the component starts once the activity
 * exists. Resume and pause are passed to the shared manager, and the component is unmounted when
 * the view is destroyed.
 */
package com.JallaVan.zhiding365.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.meltalor.module.RNCacheViewManager;

/**
 * Fragment that shows one React Native page, {@link #getMainPageName()}, on the shared
 * ReactInstanceManager of {@link RNCacheViewManager}; the fragment's arguments are its props.
 */
public abstract class BaseReactFragment extends Fragment {

    private ReactRootView mReactRootView;
    private ReactInstanceManager mReactInstanceManager;

    protected abstract String getMainPageName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mReactRootView = new ReactRootView(getContext());
        // The manager is shared rather than owned, so this fragment never destroys it.
        mReactInstanceManager = RNCacheViewManager.getReactInstanceManager();
        return mReactRootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so both the root view and the manager are set; a null arguments
        // bundle means no initial props.
        mReactRootView.startReactApplication(mReactInstanceManager, getMainPageName(), getArguments());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back presses that React does not handle go to the activity's own onBackPressed.
        mReactInstanceManager.onHostResume(getActivity(), getActivity()::onBackPressed);
    }

    @Override
    public void onPause() {
        super.onPause();
        mReactInstanceManager.onHostPause(getActivity());
    }

    @Override
    public void onDestroyView() {
        if (mReactRootView != null) {
            // Unmounting and dropping the view lets a later onCreateView start a fresh root on the
            // same manager.
            mReactRootView.unmountReactApplication();
            mReactRootView = null;
        }
        super.onDestroyView();
    }
}
