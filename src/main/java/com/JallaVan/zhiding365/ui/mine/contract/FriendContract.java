/*
 * The presenter fetches friend data from a string parameter map. The view receives the friend bean
 * through sendCodeMineOrder, or an error message.
 */
package com.JallaVan.zhiding365.ui.mine.contract;

import com.JallaVan.zhiding365.ui.hotel.bean.FriendBean;
import com.example.baselib.base.BaseContract;

import java.util.HashMap;

public class FriendContract {

    public interface View extends BaseContract.BaseView {

        void sendCodeMineOrder(FriendBean friendBean);
        void  codeError(String msg);
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {

        void getFriend(HashMap<String, String> map);
    }
}
