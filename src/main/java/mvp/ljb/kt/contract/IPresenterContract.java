package mvp.ljb.kt.contract;

/**
 * The presenter side of an MVP screen.
 */
public interface IPresenterContract {
    void onDestroy();
}
