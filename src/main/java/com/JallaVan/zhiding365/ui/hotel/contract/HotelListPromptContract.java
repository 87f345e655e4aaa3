/*
 * Prompt contract where the Presenter's request takes no arguments and the View receives either a
 * HotelListPromptBean or an int code with a message.
 */
package com.JallaVan.zhiding365.ui.hotel.contract;

import com.JallaVan.zhiding365.ui.vip.business.goods_order.bean.HotelListPromptBean;
import com.example.baselib.base.BaseContract;

public class HotelListPromptContract {
    public interface View extends BaseContract.BaseView {
        void response(HotelListPromptBean hotelBean);
        void codeError(int code,String msg );
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {
        public  void request();
    }
}
