/*
 * Contract for a paged hotel search list. getNewHotelList takes a refresh flag, a parameter map
 * and the position as separate lat and lng strings. The view gets each page through
 * showHotelInfoList with the same refresh flag, plus load-more signals, banner and home list data,
 * and error text.
 */
package com.JallaVan.zhiding365.ui.homehotel.contract;

import com.JallaVan.zhiding365.ui.homehotel.bean.HomeListBanner;
import com.JallaVan.zhiding365.ui.homehotel.bean.HotelNewBean;
import com.example.baselib.base.BaseContract;
import com.example.bean.HomeListBeans;

import java.util.Map;

/**
 * 搜索的酒店
 */
public class HotelListContract {

    public interface View extends BaseContract.BaseView {
        //获取到更多
        void onLoadMoreComplete();

        //没有更多数据
        void onLoadMoreEnd();

        //顶部滚动栏
        void sendCodebanner(HomeListBanner homeListBean);

        void sendCodeHomeList(HomeListBeans homeListBean);
        //页面加载对应 的数据
        void showHotelInfoList(boolean refresh, HotelNewBean sortHotelBean);
        //SKU ID
        void getSkuId();
        void codeError(String msg);

    }

    public interface Presenter extends BaseContract.BasePresenter<HotelListContract.View> {
        /**
         * lat and lng travel beside the map rather than inside it.
         */
        void getNewHotelList(boolean isRefresh, Map<String, Object> map, String lat, String lng);

        void getRequestbanner();

        void getRequestHomeList();
    }
}
