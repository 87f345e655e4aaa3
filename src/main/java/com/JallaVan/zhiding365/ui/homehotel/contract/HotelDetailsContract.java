/*
 * Contract for a hotel details screen. Presenter calls take a parameter map, except getHotelShare,
 * which takes four strings. The view gets the details, the favourite state, toggle results, share
 * parameters, a code bean and errors through separate callbacks.
 */
package com.JallaVan.zhiding365.ui.homehotel.contract;

import com.JallaVan.zhiding365.ui.homehotel.bean.CollectBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.CollectHotelStatusBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.HotelDetailsBean;
import com.JallaVan.zhiding365.ui.hotel.bean.ShareBean;
import com.JallaVan.zhiding365.ui.vip.fragment.bean.GoodShare;
import com.example.baselib.base.BaseContract;

import java.util.Map;

public class HotelDetailsContract {
    public interface View extends BaseContract.BaseView {

        //初始化详情页面
        void showHotelDetails(HotelDetailsBean bean);

        //初始化页面的收藏状态
        void showColletState(CollectBean collectBean);

        //点击对应数据的收藏
        void collet(CollectBean collectBean);

        void codeError(String msg);

        //分享参数
        void showShare(ShareBean shareBean);
        //二维码
        void getShare(GoodShare res);

        /**
         * A second favourite callback, typed with CollectHotelStatusBean rather than the
         * CollectBean used by showColletState and collet.
         */
        void collectHotel(CollectHotelStatusBean collectHotelStatusBean);


    }

    public interface Presenter extends BaseContract.BasePresenter<HotelDetailsContract.View> {

        void getHotelDetails(Map<String, Object> map);

        void getCollectHotelStatus(Map<String, Object> map);

        void collect(Map<String, Object> map);

        void showShare(Map<String, Object> map);

        /**
         * Takes id, cover and two price values as separate strings instead of a map; since all
         * four are String, the compiler cannot catch arguments passed in the wrong order.
         */
        void getHotelShare(String id, String cover, String priced, String prices);
    }
}
