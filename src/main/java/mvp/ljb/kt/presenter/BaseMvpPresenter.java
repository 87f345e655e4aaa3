package mvp.ljb.kt.presenter;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

/**
 * Pairs a view with the model class the subclass registers; the view creates the presenter and
 * hands itself in through {@link #register(IViewContract)}.
 */
public abstract class BaseMvpPresenter<V extends IViewContract, M extends IModelContract> implements IPresenterContract {

    private V mvpView;
    private M model;

    public abstract Class<? extends M> registerModel();

    public void register(V view) {
        mvpView = view;
        Class<? extends M> modelClass = registerModel();
        if (modelClass != null) {
            model = MvpFactory.create(modelClass);
        }
    }

    public V getMvpView() {
        return mvpView;
    }

    public M getModel() {
        return model;
    }

    @Override
    public void onDestroy() {
    }
}
