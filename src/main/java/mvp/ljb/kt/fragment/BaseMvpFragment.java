/*
 * The presenter is created once per fragment instance and kept when the view is recreated. View
 * bindings, the state view and the lazy-init flag belong to each created view, and onDestroyView
 * resets the binding and the flag. onResume, onHiddenChanged and setUserVisibleHint all reach
 * maybeLazyInit. It acts only when the view exists and the fragment is resumed, not hidden and
 * hinted visible, which covers both ViewPager paging and show/hide transactions. EventBus
 * registration is opt-in in onCreate. onDestroy ends bindToLife() streams, releases the presenter
 * and unregisters.
 */
package mvp.ljb.kt.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.baselib.base_module.utils.DialogUtils;
import com.example.baselib.bean.AppCommonEvents;
import com.example.baselib.base_module.view.DialogView;
import com.example.baselib.state.YsStateView;
import com.example.baselib.widget.TitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;
import mvp.ljb.kt.presenter.MvpFactory;

/**
 * An MVP fragment: inflates getLayoutId() (under a TitleBar when supportTitle()) into mRootView,
 * with a state view over it, creates the registered presenter, calls initView(), and lazyInit()
 * the first time each view it creates is shown to the user, onVisible() each time.
 */
public abstract class BaseMvpFragment<P extends IPresenterContract> extends Fragment implements IViewContract {

    protected View mRootView;
    private P presenter;
    private YsStateView stateView;
    private Unbinder unbinder;
    /**
     * True once lazyInit has run for the current view. onDestroyView clears it so a recreated view
     * loads again.
     */
    private boolean lazyInitDone;
    private final PublishSubject<Object> destroyed = PublishSubject.create();

    protected abstract int getLayoutId();

    public abstract Class<? extends P> registerPresenter();

    protected void initView() {
    }

    protected void lazyInit() {
    }

    /** Called each time the fragment is shown to the user (after lazyInit the first time). */
    protected void onVisible() {
    }

    protected boolean supportTitle() {
        return true;
    }

    public boolean supportEventBus() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (supportEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FrameLayout content = new FrameLayout(inflater.getContext());
        // The frame is passed as parent with attachToRoot false, so the layout gets the frame's
        // layout params. It is then added by hand, which keeps mRootView as the layout itself
        // rather than the frame.
        mRootView = inflater.inflate(getLayoutId(), content, false);
        content.addView(mRootView);
        View root = content;
        if (supportTitle()) {
            LinearLayout column = new LinearLayout(inflater.getContext());
            column.setOrientation(LinearLayout.VERTICAL);
            column.addView(new TitleBar(inflater.getContext()), new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            column.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            root = column;
        }
        // Binding against mRootView rather than root looks up only the layout's views, so the
        // title bar is never bound.
        unbinder = ButterKnife.bind(this, mRootView);
        stateView = YsStateView.inject(content);
        // A recreated view, such as one returning from the back stack, keeps the existing
        // presenter and its state.
        if (presenter == null) {
            presenter = MvpFactory.createPresenter(registerPresenter(), this);
        }
        // initView runs on every view creation, not once per fragment.
        initView();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        maybeLazyInit();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        maybeLazyInit();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        maybeLazyInit();
    }

    private void maybeLazyInit() {
        // Example: in a ViewPager, a resumed neighbour page whose hint is false does nothing here.
        // When the user swipes to it, setUserVisibleHint(true) passes all four checks, so lazyInit
        // runs once and then onVisible runs.
        if (mRootView != null && isResumed() && !isHidden() && getUserVisibleHint()) {
            if (!lazyInitDone) {
                lazyInitDone = true;
                lazyInit();
            }
            // onVisible also repeats on every onResume while the fragment is visible, for instance
            // when returning from another activity.
            onVisible();
        }
    }

    public P getPresenter() {
        return presenter;
    }

    /** Delivers the AppCommonEvents posted while this fragment is registered (supportEventBus()). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppCommonEvent(AppCommonEvents<?> event) {
        // EventBus requires this subscriber method to stay public, and it delivers only while the
        // fragment is registered.
        receiveEvent(event);
    }

    /**
     * Does nothing by default. Subclasses override it to handle events.
     */
    public void receiveEvent(AppCommonEvents<?> event) {
    }

    @Override
    public YsStateView getStateView() {
        return stateView;
    }

    public DialogView loading(int layoutId) {
        return new DialogUtils(getActivity()).loading(layoutId);
    }

    @Override
    public void showLoading() {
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
        return upstream -> upstream.takeUntil(destroyed);
    }

    @Override
    public void onDestroyView() {
        // Cleared along with the view, so the next onCreateView followed by visibility runs
        // lazyInit again.
        lazyInitDone = false;
        if (unbinder != null) {
            // Unbinding nulls the bound fields. Nulling unbinder stops a second onDestroyView from
            // unbinding again, which would throw.
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Ends every bindToLife() stream before the presenter is released.
        destroyed.onNext(this);
        if (presenter != null) {
            presenter.onDestroy();
        }
        // Checks the actual registration rather than supportEventBus(), so the fragment
        // unregisters whenever it is registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
