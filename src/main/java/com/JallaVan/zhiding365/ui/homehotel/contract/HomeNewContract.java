/*
 * Defines the view and presenter contract for one screen, with the view type fixed through
 * BasePresenter's type parameter. The presenter exposes five requests: three take a parameter map,
 * one takes a position string and one takes nothing. The view receives results through typed bean
 * callbacks, or codeError with a message.
 */
package com.JallaVan.zhiding365.ui.homehotel.contract;

import com.JallaVan.zhiding365.ui.homehotel.bean.HomeBannerBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.HomeEquityDialogBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.HomeExperienceDialogBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.HomeNewBean;
import com.example.baselib.base.BaseContract;
import com.example.bean.HomeListBeans;

public class HomeNewContract {
    public interface View extends BaseContract.BaseView {
        void getHomeIndex(HomeNewBean homeNewBean);

        //会员权益
        void getHomeEquityPopUp(HomeEquityDialogBean homeEquityDialogBean);

        //初始化首页弹窗
        void getHomeCardOrderPopUp(HomeExperienceDialogBean homeExperienceDialogBean);

        void codeError(String msg);

        //顶部滚动栏
        void getHomebanner(HomeBannerBean homeBannerBean);

        /**
         * Takes HomeListBeans from the com.example.bean package, the same type that
         * HotelListContract.View receives.
         */
        void sendCodeHomeList(HomeListBeans homeListBean);

    }

    public interface Presenter extends BaseContract.BasePresenter<HomeNewContract.View> {
        void getRequestHomeList(java.util.Map<String, Object> map);
        void getRequestHomeIndex();
        void getCardOrderPopUp(java.util.Map<String, Object> map);
        void getEquityPopUp(java.util.Map<String, Object> map);
        void getRequestHomeBanner(String position);

    }
}
