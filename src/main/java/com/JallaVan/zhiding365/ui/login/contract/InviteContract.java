/*
 * Pairs the invite screen with its presenter: the view looks up an inviter by number or submits a
 * replacement invite, and gets back the inviter data, an error text or the server's message about
 * the replacement.
 */
package com.JallaVan.zhiding365.ui.login.contract;

import com.JallaVan.zhiding365.ui.login.bean.InviteBean;
import com.example.baselib.base.BaseContract;

import java.util.Map;

public class InviteContract {

    public interface Presenter extends BaseContract.BasePresenter<View> {
        void getInvitePersonInfo(String number);
        void toRePlaceInvite(Map<String,Object> params);
    }

    public interface View extends BaseContract.BaseView {
        void onResponseGetInvitePersonInfo(InviteBean data);
        void onError(String msg);
        void onRePlace(String msg);
    }

}
