/*
 * Defines the view callbacks and presenter requests for the route exchange tab. The presenter
 * loads exchange info, a list of routes and a four-level address chain of province, city, area and
 * town, each level delivered to its own show method. It also submits the exchange itself. The view
 * exposes three separate error callbacks: onError, onErrorMessage and codeError.
 */
package com.JallaVan.zhiding365.ui.lineexchange.contract;

import com.JallaVan.zhiding365.bean.mine.AddressBean;
import com.JallaVan.zhiding365.ui.lineexchange.bean.ExchangeInfoBean;
import com.JallaVan.zhiding365.ui.lineexchange.bean.LocationLineListBean;
import com.example.baselib.base.BaseContract;

import java.util.List;
import java.util.Map;

public class LineExchangeFragmentContract {

    public interface View extends BaseContract.BaseView {

        void onError(String msg);

        void onResponseExchangeInfo(ExchangeInfoBean exchangeInfoBean);

        void onResLocationLineList(List<LocationLineListBean> locationLineListBeans);

        void showProviceList(List<AddressBean.DataBean> provinceList);

        void showCityList(List<AddressBean.DataBean> cityList);

        void showAreaList(List<AddressBean.DataBean> areaList);

        void showTownList(List<AddressBean.DataBean> townList);

        /**
         * Receives the same bean type as onResponseExchangeInfo, so both results carry the same
         * fields.
         */
        void onResponseGoExchange(ExchangeInfoBean exchangeBean);

        void onErrorMessage(String msg);

        void codeError(String msg);
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {

        void getExchangeInfo(Map<String, Object> data);

        void getLocationLineList();

        /**
         * Each level takes the codes chosen at the level above, so the four lookups run in order
         * from province to town.
         */
        void getProvince(String shopCode, String shopName);

        void getCity(String province, String cityCode, String cityName);

        void getArea(String cityCode, String areaCode, String areaName);

        void getTown(String cityCode, String areaCode, String town);

        /**
         * Takes a string-to-object map, like getExchangeInfo.
         */
        void goExchange(Map<String, Object> data);
    }
}
