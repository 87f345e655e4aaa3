/*
 * Declares the view and presenter pair implemented by NewVip2FragmentPresenter. Besides the shared
 * VIP card, order, pay and share calls, it adds member interests, a web link, order creation and
 * order payment. Each Presenter request has a matching View callback, and onErr and onOrderPayBean
 * cover the order flow.
 */
package com.JallaVan.zhiding365.ui.vip.business;

import com.example.baselib.base.BaseContract;
import com.brivitia.hotel.dialog.VipShareBean;
import com.brivitia.vip.bean.MallOrderPayBean;
import com.brivitia.vip.bean.OrderCreateBean;
import com.brivitia.vip.bean.VipCouponsV2;
import com.brivitia.vip.bean.VipIcon;
import com.brivitia.vip.bean.VipIconDesc;
import com.brivitia.vip.bean.VipInterestsBean;
import com.brivitia.vip.bean.VipOrdBaen;
import com.brivitia.vip.bean.VipPayBaen;
import com.brivitia.vip.bean.VipRight;
import com.brivitia.vip.bean.WebLinkBean;

import java.util.List;
import java.util.Map;

public class NewVip2Contract {
    public interface View extends BaseContract.BaseView {
        void responseTopIcons(List<VipIcon> lst);
        void responseIconItem(List<VipIconDesc> lst);
        void responseCard(VipCouponsV2 vipCouponsV2);
        void responseVipOrd(VipOrdBaen ordBaen);
        void responseVipPay(VipPayBaen baen);
        void  resposeVipShareInfo(String url);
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


        /***
         * 设置会员数据
         *
         * @param list
         */
        void memberInterests(List<VipInterestsBean> list);
        /***
         * 分享会员的URL
         */
        void webLink(WebLinkBean  webLinkBean);

        /***
         * 提交订单的信息
         *
         */
        void Zdcrezte(OrderCreateBean orderCreateBean);
        /**
         * This receives the failure message from getZdcrezte.
         */
        void  onErr(String msg);

        /**
         * The presenter calls this only when the payment response code is 200.
         */
        void  onOrderPayBean(MallOrderPayBean mallOrderPayBean);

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

        /**
         * This takes no parameters, and its result is delivered to Zdcrezte.
         */
        void  getZdcrezte();

        /**
         * The four strings are sent as the body fields orderNo, tradeType, openId and appId.
         */
        void  orderPay(String orderNo, String tradeType, String openId, String appId);
        /***
         * 获取会员特权
         */
        default void getMemberPrivilege(Map<String, String> mMap) {

        }
    }
}
