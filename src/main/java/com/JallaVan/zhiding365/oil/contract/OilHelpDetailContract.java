/*
 * Declares view callbacks for an OilHelpDetailBean result or error; the presenter interface adds
 * no request method, so callers need the concrete presenter type.
 */
package com.JallaVan.zhiding365.oil.contract;

import com.JallaVan.zhiding365.oil.bean.OilHelpDetailBean;
import com.example.baselib.base.BaseContract;

public class OilHelpDetailContract {
    public interface View extends BaseContract.BaseView {
        void onSuccess(OilHelpDetailBean data);

        void onError(String msg);
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {
    }
}
