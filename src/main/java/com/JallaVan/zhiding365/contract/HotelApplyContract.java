/*
 * Pairs the presenter and view interfaces for the hotel application screen. The presenter loads
 * provinces and cities, searches hotels by keyword within a province, shares a hotel by name and
 * category, and verifies a hotel by id. The view receives each result through its own callback,
 * and failures arrive through onError or codeError.
 */
package com.JallaVan.zhiding365.contract;

import com.JallaVan.zhiding365.bean.mine.AddressBean;
import com.JallaVan.zhiding365.ui.mine.bean.HotelApplyHotelItemBean;
import com.JallaVan.zhiding365.ui.mine.bean.HotelApplyShareBean;
import com.example.baselib.base.BaseBean;
import com.example.baselib.base.BaseContract;

import java.util.List;

public class HotelApplyContract {
    public interface Presenter extends BaseContract.BasePresenter<View>{
        void getProvice();

        /**
         * The province id is an int here but a String in searchHotel, so callers must convert
         * between the two forms.
         */
        void getCity(int provinceId);

        void searchHotel(String keyWord,String provinceId);

        void share(String hotelName,String hotel_cat);

        void verifyHotel(String hotelId);
    }

    public interface View extends BaseContract.BaseView{
        void showProviceList(List<AddressBean.DataBean> provices);

        void showCityList(List<AddressBean.DataBean> citys);

        void showAreaList(List<AddressBean.DataBean> areas);

        void addAdressSuccess(BaseBean baseBean);

        void onSearchHotel(HotelApplyHotelItemBean bean);

        void onShare(HotelApplyShareBean bean);

        void onError(String msg);

        void codeError(String msg);

        void responseVerifyHotel();
    }
}
