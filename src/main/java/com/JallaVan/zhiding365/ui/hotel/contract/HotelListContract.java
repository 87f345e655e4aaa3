/*
 * Hotel-list contract whose View receives region data, hotel lists, branch results and error
 * messages; the Presenter adds no methods. showHotelList and showHomeHotelList take different
 * beans but share an isLoad flag, while onLoadMoreComplete and onLoadMoreEnd carry no data at all.
 */
package com.JallaVan.zhiding365.ui.hotel.contract;

import com.JallaVan.zhiding365.ui.homehotel.bean.HotelNewBean;
import com.JallaVan.zhiding365.ui.hotel.bean.HotelBean;
import com.JallaVan.zhiding365.ui.hotel.bean.HotelBranchBean;
import com.JallaVan.zhiding365.ui.hotel.bean.SelectAreaBean;
import com.example.baselib.base.BaseContract;

public class HotelListContract {
    public interface View extends BaseContract.BaseView {
        void onResponse(HotelBean hotelBean);
        void showSelectArea(SelectAreaBean selectAreaBean);//获取区域
        void showHotelList(boolean isLoad, HotelNewBean newBean);//获取酒店列表
        void showHomeHotelList(boolean isLoad,HotelBean hotelBean);
        void showBranchList(HotelBranchBean.ResultBean mBean);
        void  codeError(String msg);
        void onLoadMoreComplete();
        void onLoadMoreEnd();
    }

    //预留
    public interface Presenter extends BaseContract.BasePresenter<View> {
    }
}
