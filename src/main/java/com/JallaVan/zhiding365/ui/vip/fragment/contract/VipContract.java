/*
 * Defines the view and presenter pair for the VIP screen: the view gets a VipNotLogBean or an
 * error message.
 */
package com.JallaVan.zhiding365.ui.vip.fragment.contract;

import com.JallaVan.zhiding365.ui.vip.fragment.bean.VipNotLogBean;
import com.example.baselib.base.BaseContract;

public class VipContract {
    public interface View extends BaseContract.BaseView {
        void showVipBean(VipNotLogBean notLogBean);

        void codeError(String msg);
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {

    }
}
