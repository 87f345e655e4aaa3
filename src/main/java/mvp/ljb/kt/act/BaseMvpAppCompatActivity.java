/*
 * The order in onCreate matters. Route extras are injected before any layout code runs, and views
 * are bound before the presenter is built. Both are ready before initView() and initData() run, so
 * subclasses can use their fields, views and getPresenter() there. Loading calls switch only the
 * state view over the content frame, which leaves the title bar visible. One PublishSubject
 * signals destruction to every stream wrapped by bindToLife(), and the presenter is released in
 * the same onDestroy.
 */
package mvp.ljb.kt.act;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselib.R;
import com.example.baselib.base_module.utils.DialogUtils;
import com.example.baselib.base_module.view.DialogView;
import com.example.baselib.state.YsStateView;
import com.example.baselib.widget.TitleBar;

import butterknife.ButterKnife;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;
import mvp.ljb.kt.presenter.MvpFactory;

/**
 * An MVP activity: takes its route's extras, shows getLayoutId() (under a TitleBar that
 * initCommonTitleBar() sets up, when supportTitle()), with a state view, creates the registered
 * presenter, then calls initView() and initData().
 */
public abstract class BaseMvpAppCompatActivity<P extends IPresenterContract> extends AppCompatActivity implements IViewContract {

    private P presenter;
    private YsStateView stateView;
    private final PublishSubject<Object> destroyed = PublishSubject.create();

    protected abstract int getLayoutId();

    public abstract Class<? extends P> registerPresenter();

    protected boolean supportTitle() {
        return true;
    }

    protected void initCommonTitleBar(TitleBar titleBar) {
        titleBar.setLeftImageResource(R.mipmap.base_back_black);
        titleBar.setLeftClickListener(v -> finish());
    }

    protected void initView() {
    }

    protected void initData() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs first so fields filled from the route's extras are set before any subclass hook
        // reads them.
        ARouter.getInstance().inject(this);
        FrameLayout content = new FrameLayout(this);
        // attachToRoot true adds the inflated layout straight into the content frame.
        getLayoutInflater().inflate(getLayoutId(), content, true);
        if (supportTitle()) {
            LinearLayout column = new LinearLayout(this);
            column.setOrientation(LinearLayout.VERTICAL);
            TitleBar titleBar = new TitleBar(this);
            column.addView(titleBar, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Height 0 with weight 1 gives the content all the space left under the title bar.
            column.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            setContentView(column);
            // Subclasses override initCommonTitleBar to replace the default back icon, which
            // finishes the activity.
            initCommonTitleBar(titleBar);
        } else {
            setContentView(content);
        }
        // Binding after setContentView searches the whole window, so views from both the title
        // column and the layout are found.
        ButterKnife.bind(this);
        // The state view covers only the content frame, so showLoading leaves the title bar in
        // place.
        stateView = YsStateView.inject(content);
        presenter = MvpFactory.createPresenter(registerPresenter(), this);
        initView();
        initData();
    }

    public P getPresenter() {
        return presenter;
    }

    /** This screen, for the calls that take the hosting activity. */
    public AppCompatActivity getActivity() {
        return this;
    }

    @Override
    public YsStateView getStateView() {
        return stateView;
    }

    public DialogView loading(int layoutId) {
        return new DialogUtils(this).loading(layoutId);
    }

    @Override
    public void showLoading() {
        // The null check makes calls that arrive before onCreate has set stateView do nothing.
        if (stateView != null) {
            stateView.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (stateView != null) {
            stateView.showContent();
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindToLife() {
        // Each stream completes on the first destroyed emission. A PublishSubject does not replay,
        // so a stream subscribed after onDestroy never receives it.
        return upstream -> upstream.takeUntil(destroyed);
    }

    @Override
    protected void onDestroy() {
        // Emitted before the presenter's onDestroy, so bound streams stop first.
        destroyed.onNext(this);
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }
}
