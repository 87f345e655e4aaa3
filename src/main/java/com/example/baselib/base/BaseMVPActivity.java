package com.example.baselib.base;

import com.alibaba.android.arouter.launcher.ARouter;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.example.baselib.base_module.utils.DialogUtils;
import com.example.baselib.base_module.view.DialogView;
import com.example.baselib.state.YsStateView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import butterknife.ButterKnife;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;

/**
 * Base of the MVP screens: sets the layout from getLayoutId(), binds the views, puts a state view
 * over the content, lets initInjector() create mPresenter, attaches this view to it and then calls
 * initView().
 */
public abstract class BaseMVPActivity<T extends BaseContract.BasePresenter> extends AppCompatActivity
        implements BaseContract.BaseView {

    protected T mPresenter;
    protected YsStateView mStateView;
    protected View mRootView;

    private final PublishSubject<Object> destroyed = PublishSubject.create();
    private DialogView loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void initInjector();

    protected abstract void initView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fills the screen's @Autowired fields from its route's extras
        ARouter.getInstance().inject(this);
        if (isFullScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        mRootView = createContentView(getLayoutId());
        setContentView(mRootView);
        ButterKnife.bind(this);
        mStateView = YsStateView.inject(this);
        if (isRegisterEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initInjector();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        callBackSavedInstanceState(savedInstanceState);
        onContentReady();
        initView();
    }

    /**
     * The view set as content; subclasses may wrap the inflated layout.
     */
    protected View createContentView(int layoutId) {
        return getLayoutInflater().inflate(layoutId, null);
    }

    /**
     * Gets the state saved before the screen was recreated (null on a first start), after the
     * presenter is attached and before initView().
     */
    public void callBackSavedInstanceState(Bundle savedInstanceState) {
    }

    /**
     * Screens drawn under the status bar return true.
     */
    protected boolean isFullScreen() {
        return false;
    }

    /**
     * Runs after the presenter is attached and before initView().
     */
    protected void onContentReady() {
    }

    /**
     * Screens with @Subscribe methods return true to be registered with EventBus for their life.
     */
    public boolean isRegisterEventBus() {
        return false;
    }

    /**
     * Tells the user which permissions were refused and offers the app's system settings, opened
     * for a result with requestCode.
     */
    public void showSettingDialog(Context context, List<String> permissions, int requestCode) {
        new AlertDialog.Builder(context)
                .setTitle("权限申请")
                .setMessage("以下权限被拒绝，请在设置中开启：\n" + TextUtils.join("\n", permissions))
                .setPositiveButton("去设置", (dialog, which) -> startActivityForResult(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", getPackageName(), null)), requestCode))
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Shows a dialog holding the given layout and returns it.
     */
    public DialogView loading(int layoutId) {
        loadingDialog = new DialogUtils(this).loading(layoutId);
        return loadingDialog;
    }

    /**
     * Closes the dialog loading() showed last.
     */
    public void cancelLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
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
        return upstream -> upstream.takeUntil(destroyed);
    }

    @Override
    protected void onDestroy() {
        destroyed.onNext(this);
        if (isRegisterEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
