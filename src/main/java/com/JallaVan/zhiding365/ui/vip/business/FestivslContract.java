/*
 * Declares the view and presenter pair that FestivalPresenter implements. Presenter methods take
 * request parameter maps, and View methods receive the parsed beans or strings. The two default
 * methods, responseMemberPrivilege and getMemberPrivilege, have empty bodies, so implementers may
 * leave them out.
 */
package com.JallaVan.zhiding365.ui.vip.business;

import com.JallaVan.zhiding365.bean.VipCouponV2;
import com.JallaVan.zhiding365.ui.homehotel.bean.ActivityShareBean;
import com.example.baselib.base.BaseContract;
import com.brivitia.hotel.dialog.VipShareBean;
import com.brivitia.hotel.ui.hotelDetail.bean.DoubleTwelveH5Bean;
import com.brivitia.vip.bean.VipIcon;
import com.brivitia.vip.bean.VipIconDesc;
import com.brivitia.vip.bean.VipOrdBaen;
import com.brivitia.vip.bean.VipPayBaen;
import com.brivitia.vip.bean.VipRight;

import java.util.List;
import java.util.Map;

public class FestivslContract {
    public interface View extends BaseContract.BaseView {
        void responseTopIcons(List<VipIcon> lst);
        void responseIconItem(List<VipIconDesc> lst);
        void responseCard(VipCouponV2 vipCouponsV2);
        void responseVipOrd(VipOrdBaen ordBaen);
        void responseVipPay(VipPayBaen baen);
        /**
         * This receives the poster bean produced by getActivityImage.
         */
        void getPosterShare(ActivityShareBean s);
        /***
         * 加载ANDROID支付
         * @param pay
         */
        void  loadPay(String pay);
        /***
         * 跳入酒店详情
         */
        void  jumpToHotel(String hotleId);

        /***
         * 直接打开微信支付或者是支付宝
         */
        void  openAppAnyWhere(String openPayType);

        /**
         * This receives the poster string from getVipShareInfo as well as error messages from
         * getWxShareInfo, getLink and getActivityImage.
         */
        void  resposeVipShareInfo(String url);

        void responseVipLink(VipShareBean link);

        /**
         * This receives the QR-code share bean produced by getWxShareInfo.
         */
        void responseWxShare(ActivityShareBean msg);

        /**
         * This receives the H5 link bean produced by getLink.
         */
        void responseH5Link(DoubleTwelveH5Bean doubleTwelveH5Bean);
        /**
         * 有网络连接但是没数据的状态
         */
        void hideRefresh();

        /***
         * 获取会员特权
         */
        default void responseMemberPrivilege(VipRight right) {

        }
    }

    /**
     * getShareLink is served by the hotel module's service, while the other network methods use
     * the app's RetrofitService.
     */
    public interface Presenter extends BaseContract.BasePresenter<View> {
        void requestTopIcons();
        void requestCard();
        void createVipOrd(Map<String, String> mMap);
        void createVipPay(Map<String, String> mParams);
        void getVipShareInfo(Map<String, String> map);
        void getShareLink(Map<String, String> params);
        /***
         * 获取H5接口分享的二维码
         * @param map
         */
        void  getWxShareInfo(Map<String, String> map);
        /***
         * 获取H5的链接
         * @param chishParams1
         */
        void getLink(Map<String, String> chishParams1);

        /***
         * 海报的获取
         * @param map
         */
        void getActivityImage(Map<String, String> map);

        /***
         * 获取会员特权
         */
        default void getMemberPrivilege(Map<String, String> mMap) {

        }
    }
}
