/*
 * Declares the MVP contract for the VIP screen, covering icons, the coupon card, order creation,
 * payment and sharing. The presenter triggers requests, the model returns each one as an
 * Observable of BaseBean, and results reach the view through the matching response callbacks, with
 * hideRefresh and onErr for the refresh and error paths.
 */
package com.brivitia.vip.business.vip.contract

import com.example.baselib.base.BaseBean
import com.brivitia.vip.bean.MallOrderPayBean
import com.brivitia.vip.bean.NewVipRightData
import com.brivitia.vip.bean.OrderCreateBean
import com.brivitia.vip.bean.VipCouponsV2
import com.brivitia.vip.bean.VipIcon
import com.brivitia.vip.bean.VipIconDesc
import com.brivitia.vip.bean.VipOrdBaen
import com.brivitia.vip.bean.VipPayBaen
import com.brivitia.vip.bean.VipRight
import com.brivitia.vip.bean.VipShareBean

import io.reactivex.Observable

import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IPresenterContract
import mvp.ljb.kt.contract.IViewContract

interface ZhiDingVipContract {
    interface IView : IViewContract {
        fun responseIconItem(vipIconDesc: List<VipIconDesc>?)
        /**
         * The view takes a list of VipIcon, which is a different type from the NewVipRightData
         * that the model's getVipIcon returns.
         */
        fun responseTopIcons(vipIcons: List<VipIcon>?)
        fun responseVipOrd(vipOrdBean: VipOrdBaen?)
        fun responseVipPay(vipPayBean: VipPayBaen?)
        fun responseCard(vipCoupon: VipCouponsV2?)
        fun hideRefresh()
        fun onErr(msg:String?)
        fun responseVipOrderCreate(orderCreateBean: OrderCreateBean?)
        /**
         * Unlike the other callbacks, this one takes a non-null DataBean.
         */
        fun onOrderPayBean(datauBean: MallOrderPayBean.DataBean)
        fun responseVipLink(vipShareBean: VipShareBean?)
        fun responseVipShareInfo(msg: String?)
        /**
         * It has an empty default body, so implementers may skip overriding it.
         */
        fun responseMemberPrivilege(vipRight: VipRight?){}
    }

    interface IPresenter : IPresenterContract {
        fun requestCard()
        fun requestTopIcons()
        fun getVipOrderCreate()
        /**
         * The four payment arguments are nullable and pass unchanged to the model's orderPay.
         */
        fun orderPay(orderNo: String?, tradeType:String?, openId:String?, appId: String?)
        fun getShareLink(stringStringMap: Map<String, String>)
        fun getVipShareInfo(stringStringMap: Map<String, String>)
    }

    interface IModel : IModelContract {
        fun getVipIcon(): Observable<BaseBean<NewVipRightData>>
        fun getVipIconItem(): Observable<BaseBean<List<VipIconDesc>>>
        fun getVipOrderCreate(): Observable<BaseBean<OrderCreateBean>>
        fun requestCard(): Observable<BaseBean<VipCouponsV2>>
        fun orderPay(orderNo: String?, tradeType:String?, openId:String?, appId: String?): Observable<BaseBean<MallOrderPayBean.DataBean>>
        fun getShareLink(stringStringMap: Map<String, String>): Observable<BaseBean<VipShareBean>>
        fun getVipShareInfo(stringStringMap: Map<String, String>): Observable<BaseBean<String>>
    }
}
