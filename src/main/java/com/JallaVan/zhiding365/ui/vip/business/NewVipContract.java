/*
 * Declares a VIP view and presenter pair that mirrors NewVip2Contract without order creation or
 * order payment. The card callback takes the app's VipCouponV2 type rather than the vip module's
 * VipCouponsV2. Member privilege calls are empty defaults on both sides.
 */
package com.JallaVan.zhiding365.ui.vip.business;

import com.JallaVan.zhiding365.bean.VipCouponV2;
import com.example.baselib.base.BaseContract;
import com.brivitia.hotel.dialog.VipShareBean;
import com.brivitia.vip.bean.VipIcon;
import com.brivitia.vip.bean.VipIconDesc;
import com.brivitia.vip.bean.VipInterestsBean;
import com.brivitia.vip.bean.VipOrdBaen;
import com.brivitia.vip.bean.VipPayBaen;
import com.brivitia.vip.bean.VipRight;
import com.brivitia.vip.bean.WebLinkBean;

import java.util.List;
import java.util.Map;

public class NewVipContract {
    public interface View extends BaseContract.BaseView {
        void responseTopIcons(List<VipIcon> lst);
        void responseIconItem(List<VipIconDesc> lst);
        void responseCard(VipCouponV2  vipCouponsV2);
        void responseVipOrd(VipOrdBaen ordBaen);
        void responseVipPay(VipPayBaen baen);
        void resposeVipShareInfo(String url);
        void responseVipLink(VipShareBean link);

        /**
         * 有网络连接但是没数据的状态
         */
        void    hideRefresh();

        /***
         * 获取会员特权
         */
        default void responseMemberPrivilege(VipRight right) {

        }


        /**
         * This receives the member interest list that getMember requests.
         */
        void memberInterests(List<VipInterestsBean> list);

        /**
         * This receives the share link bean that getWebLink requests.
         */
        void webLink(WebLinkBean webLinkBean);
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {
        void requestTopIcons();
        void requestCard();
        void createVipOrd(Map<String, String> mMap);
        void createVipPay(Map<String, String> mParams);
        void getVipShareInfo(Map<String, String> map);
        void getShareLink(Map<String, String> params);
        /***
         * 获取会员接口
         */
        void getMember();

        /***
         * 获取会员链接
         */
        void getWebLink(Map<String, String> mMap);



        /***
         * 获取会员特权
         */
        default void getMemberPrivilege(Map<String, String> mMap) {

        }
    }
}
