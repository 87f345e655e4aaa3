/*
 * Ranking contract: the View gets ranking data, a collect result as an int type, or an error
 * message, and the Presenter's checkCollect takes string-keyed string parameters.
 */
package com.JallaVan.zhiding365.ui.hotel.contract;

import com.JallaVan.zhiding365.ui.hotel.bean.RanKingBean;
import com.example.baselib.base.BaseContract;

import java.util.Map;

public class HotelRanlingContract {
    public interface View extends BaseContract.BaseView {
        void sendCodeHotelRanking(RanKingBean commentBean);
        void responseCollcect(int type);
        void codeError(String msg );
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {
        public  void checkCollect( Map<String, String> param);
    }
}
