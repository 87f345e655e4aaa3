package mvp.ljb.kt.contract;

import com.example.baselib.base.BaseContract;

/**
 * The view side of an MVP screen: the fragment or activity itself, with its state view and
 * bindToLife() (from the base library's BaseView).
 */
public interface IViewContract extends BaseContract.BaseView {
}
