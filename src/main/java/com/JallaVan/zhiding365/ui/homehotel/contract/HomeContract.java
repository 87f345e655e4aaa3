/*
 * Pairs a view callback interface with a presenter interface for one screen: the presenter's two
 * requests take no arguments, and the view receives HomepageItemBean results or an error message
 * string.
 */
package com.JallaVan.zhiding365.ui.homehotel.contract;

import com.JallaVan.zhiding365.bean.HomepageItemBean;
import com.example.baselib.base.BaseContract;

public class HomeContract {
    public interface View extends BaseContract.BaseView {
        void getHomeData(HomepageItemBean orderItemBean);

        void getCreateData(HomepageItemBean orderItemBean);

        void codeError(String msg);

    }

    public interface Presenter extends BaseContract.BasePresenter<HomeContract.View> {
        void getHomeData();
        void setCreateOrder();

    }
}
