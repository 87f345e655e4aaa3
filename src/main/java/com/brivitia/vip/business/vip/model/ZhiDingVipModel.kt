/*
 * Builds the network requests behind the VIP screen. Each method creates the VipApiService through
 * RetrofitManager, fills in any request parameters, and returns that call's Observable composed
 * with RxSchedulers.applySchedulers, without subscribing to it. The presenter subscribes and
 * handles the responses. No state is kept between calls, so the methods can be called in any
 * order.
 */
package com.brivitia.vip.business.vip.model

import com.example.baselib.base.BaseBean
import com.example.baselib.net.RetrofitManager
import com.example.baselib.rx.RxSchedulers
import com.example.baselib.utils.utils.TokenUtils
import com.brivitia.vip.bean.MallOrderPayBean
import com.brivitia.vip.bean.NewVipRightData
import com.brivitia.vip.bean.OrderCreateBean
import com.brivitia.vip.bean.VipCouponsV2
import com.brivitia.vip.bean.VipIconDesc
import com.brivitia.vip.bean.VipShareBean
import com.brivitia.vip.business.vip.contract.ZhiDingVipContract
import com.brivitia.vip.net.VipApiService

import io.reactivex.Observable

import mvp.ljb.kt.model.BaseModel

class ZhiDingVipModel : BaseModel(), ZhiDingVipContract.IModel {
    override fun requestCard(): Observable<BaseBean<VipCouponsV2>> {
        val params = mutableMapOf<String, String>()
        // The coupon query sends the current user's id as memberId, read from TokenUtils each time
        // this method is called.
        params["memberId"] = TokenUtils.getInstance().userId
        return RetrofitManager.create(VipApiService::class.java).getVip2CouPon(params)
            .compose(RxSchedulers.applySchedulers())
    }

    /**
     * getVipIcon and getVipIconItem are separate calls that the presenter zips into one result.
     */
    override fun getVipIcon(): Observable<BaseBean<NewVipRightData>> {
        return RetrofitManager.create(VipApiService::class.java).getVipIcon()
            .compose(RxSchedulers.applySchedulers())

    }

    override fun getVipIconItem(): Observable<BaseBean<List<VipIconDesc>>> {
        return RetrofitManager.create(VipApiService::class.java).getVipIconItem()
            .compose(RxSchedulers.applySchedulers())
    }

    /**
     * The caller chooses the keys and values, and the map goes to the service unchanged.
     */
    override fun getVipShareInfo(stringStringMap: Map<String, String>): Observable<BaseBean<String>> {
        return RetrofitManager.create(VipApiService::class.java).getVipPoster(stringStringMap)
            .compose(RxSchedulers.applySchedulers())
    }

    override fun getShareLink(stringStringMap: Map<String, String>): Observable<BaseBean<VipShareBean>> {
        return RetrofitManager.create(VipApiService::class.java).getNewVipShareLink(stringStringMap)
            .compose(RxSchedulers.applySchedulers())

    }

    override fun getVipOrderCreate(): Observable<BaseBean<OrderCreateBean>> {
        return RetrofitManager.create(VipApiService::class.java).getVipOrderCreate()
            .compose(RxSchedulers.applySchedulers())
    }

    override fun orderPay(
        orderNo: String?,
        tradeType: String?,
        openId: String?,
        appId: String?
    ): Observable<BaseBean<MallOrderPayBean.DataBean>> {
        // Each argument is force-unwrapped while the map is built. A null argument therefore
        // throws NullPointerException from orderPay itself, before any Observable exists, instead
        // of reaching a subscriber as an error.
        val params = mutableMapOf<String, Any>()
        params["orderNo"] = orderNo!!
        params["tradeType"] = tradeType!!
        params["openId"] = openId!!
        params["appId"] = appId!!
        return RetrofitManager.create(VipApiService::class.java).postOrderPay(params)
            .compose(RxSchedulers.applySchedulers())
    }


}
