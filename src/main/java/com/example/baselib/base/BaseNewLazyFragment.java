package com.example.baselib.base;

import com.alibaba.android.arouter.launcher.ARouter;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.example.baselib.bean.AppCommonEvents;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A fragment that runs firstVisible() once, the first time it is shown to the user (resumed, not
 * hidden and, inside a pager, the visible page). It is registered with EventBus unless
 * isRegisterEventBus() says no; AppCommonEvents reach receiveEvent().
 */
public abstract class BaseNewLazyFragment<T extends BaseContract.BasePresenter> extends BaseMVPFragment<T> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fills the fragment's @Autowired fields from its arguments
        ARouter.getInstance().inject(this);
        if (isRegisterEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Work to do the first time the page is seen.
     */
    public void firstVisible() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppCommonEvent(AppCommonEvents event) {
        receiveEvent(event);
    }

    protected void receiveEvent(AppCommonEvents event) {
    }

    @Override
    protected void onFirstVisiableLoad() {
        firstVisible();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
