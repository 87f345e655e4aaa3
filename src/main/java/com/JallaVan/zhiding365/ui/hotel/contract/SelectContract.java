/*
 * Search-screen contract: the View receives region hotels, a hot list, search tips or an error
 * message, and the Presenter declares nothing beyond the base presenter.
 */
package com.JallaVan.zhiding365.ui.hotel.contract;

import com.JallaVan.zhiding365.ui.hotel.bean.HotListBean;
import com.JallaVan.zhiding365.ui.hotel.bean.HotelBean;
import com.JallaVan.zhiding365.ui.hotel.bean.SearchTipsBean;
import com.example.baselib.base.BaseContract;

public class SelectContract {
    public interface View extends BaseContract.BaseView {
        void showRegionResult(HotelBean hotelBean);
        void showHotList(HotListBean hotelListBean);
        void showSearchTipsResult(SearchTipsBean mSearchTipsBean );
        void codeError(String msg );
    }

    //预留
    public interface Presenter extends BaseContract.BasePresenter<View> {
    }
}
