/*
 * Pairs the view and presenter interfaces for member data. The presenter fetches member card data
 * or VIP share data, and the view receives the card bean with its type, the share bean, or an
 * error message.
 */
package com.JallaVan.zhiding365.ui.member.contract;

import com.JallaVan.zhiding365.ui.member.bean.MemberCardBean;
import com.JallaVan.zhiding365.ui.member.bean.MemberShareBean;
import com.example.baselib.base.BaseContract;

public class MemberContract {

    public interface View extends BaseContract.BaseView {
        void getData(MemberCardBean bean,int type);
        void getShare(MemberShareBean shareBean);
        void codeError(String stateCodeMsg);
    }
    public interface Presenter extends BaseContract.BasePresenter<View> {
        void getMemberData(String memberId,int type);
        void getMemberVipShare();
    }
}
