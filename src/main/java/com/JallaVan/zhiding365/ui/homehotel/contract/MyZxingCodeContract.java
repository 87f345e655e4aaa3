/*
 * Pairs a one-request presenter, getInviteLink with no arguments, with a view that receives either
 * a MyZxingCodeBean or an error message.
 */
package com.JallaVan.zhiding365.ui.homehotel.contract;

import com.JallaVan.zhiding365.ui.homehotel.bean.MyZxingCodeBean;
import com.example.baselib.base.BaseContract;

public class MyZxingCodeContract {
    public interface View extends BaseContract.BaseView {
        void onResponseGetInviteLink(MyZxingCodeBean bean);

        void onError(String msg);
    }

    public interface Presenter extends BaseContract.BasePresenter<MyZxingCodeContract.View> {
        void getInviteLink();
    }
}
