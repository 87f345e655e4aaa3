/*
 * Declares view callbacks for an OilHelpListBean result or error; the presenter interface adds no
 * request method, so callers need the concrete presenter type.
 */
package com.JallaVan.zhiding365.oil.contract;

import com.JallaVan.zhiding365.oil.bean.OilHelpListBean;
import com.example.baselib.base.BaseContract;

public class OilHelpListContract {
    public interface View extends BaseContract.BaseView {
        void onSuccess(OilHelpListBean data);

        void onError(String msg);
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {
    }

}
