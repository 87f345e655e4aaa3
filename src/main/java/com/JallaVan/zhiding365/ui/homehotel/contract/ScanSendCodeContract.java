/*
 * Contract for a mobile, code and invite flow. The presenter makes four calls that take strings or
 * a parameter map. The view has four response callbacks, each with its own bean type, plus onError
 * for failures.
 */
package com.JallaVan.zhiding365.ui.homehotel.contract;

import com.JallaVan.zhiding365.ui.homehotel.bean.CheckMobilInviteBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.GrenBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.LogindataBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.YanzheBean;
import com.example.baselib.base.BaseContract;

import java.util.Map;

public class ScanSendCodeContract {
    public interface View extends BaseContract.BaseView {
        void onResponseMessageCode(LogindataBean data);
        void onResponseParentInfo(YanzheBean data);
        void onResponseMessagegerCode(GrenBean data);
        void onResponseCheckMobile(CheckMobilInviteBean data);
        void onError(String msg);
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * All three arguments are String, so their order is not checked by the compiler.
         */
        void senMessageCode(String mobile, String verifyCode, String inviteCode);
        void getParentInfo(String mobile, String pass);
        void getZxinghuoq(String verTag);
        void getCheckMobile(Map<String, Object> parmas);
    }
}
