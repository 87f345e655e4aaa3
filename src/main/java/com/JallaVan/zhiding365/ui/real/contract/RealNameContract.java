/*
 * Declares the callbacks a real-name screen receives: fetched identity data, popup content, the
 * result of uploading ID card photos, and an error message.
 */
package com.JallaVan.zhiding365.ui.real.contract;

import com.JallaVan.zhiding365.ui.real.bean.RealNameBean;
import com.JallaVan.zhiding365.ui.real.bean.VerifyPopupBean;
import com.example.baselib.base.BaseContract;

public class RealNameContract {

    public interface View extends BaseContract.BaseView {
        //获取信息
        void getRealNameData(RealNameBean loginBean);

        //弹窗通知
        void getVerifyPopup(VerifyPopupBean verifyPopupBean);

        //上传信息
        void getsetverifyIdCardPhoto(RealNameBean realNameBean);

        void codeError(String message);
    }


    /**
     * Adds no methods, so RealNamePresenter's requests can only be reached through the concrete
     * class, not through this interface.
     */
    public interface Presenter extends BaseContract.BasePresenter<View> {
     }
}
