/*
 * Drives the VIP screen. Each request method gets an Observable from the model, binds it to the
 * view with bindToLife, subscribes with a loading subscriber built on the view's state view, and
 * passes the data to the matching view callback. requestTopIcons alone merges two requests into
 * one TopIcon first. The model and mvpView come from BaseMvpPresenter, and registerModel picks
 * ZhiDingVipModel. Every onFailure is empty, so this class gives the view no callback when a
 * request fails.
 */
package com.brivitia.vip.business.vip.presenter

import com.example.baselib.base.BaseBean
import com.example.baselib.rx.RxSchedulers
import com.example.baselib.subscriber.LoadingCoreSubscribe
import com.example.baselib.subscriber.LoadingSubscribe
import com.brivitia.vip.bean.MallOrderPayBean
import com.brivitia.vip.bean.NewVipRightData
import com.brivitia.vip.bean.OrderCreateBean
import com.brivitia.vip.bean.TopIcon
import com.brivitia.vip.bean.VipCouponsV2
import com.brivitia.vip.bean.VipIconDesc
import com.brivitia.vip.bean.VipShareBean
import com.brivitia.vip.business.vip.contract.ZhiDingVipContract
import com.brivitia.vip.business.vip.model.ZhiDingVipModel

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import mvp.ljb.kt.presenter.BaseMvpPresenter

@Suppress("UNCHECKED_CAST")
class ZhiDingVipPresenter : BaseMvpPresenter<ZhiDingVipContract.IView, ZhiDingVipContract.IModel>(),
    ZhiDingVipContract.IPresenter {

    override fun registerModel(): Class<ZhiDingVipModel> = ZhiDingVipModel::class.java

    override fun requestTopIcons() {
        // zip pairs the first emission of each source, so the combined result arrives only after
        // both the icon and icon-item requests have emitted. If either source errors, the zipped
        // stream errors too.
        Observable.zip(
            this.model.getVipIcon(),
            this.model.getVipIconItem(),
            BiFunction<BaseBean<NewVipRightData>, BaseBean<List<VipIconDesc>>, BaseBean<TopIcon>> { t1, t2 ->
                if (200 == t1.code && 200 == t2.code) {
                    val baseBean = BaseBean<TopIcon>()
                    val topIcon = TopIcon()
                    topIcon.newVipRightData = t1.data
                    topIcon.vipIconList = t2.data
                    // The combined bean copies the first response's code, which is 200 on this
                    // branch.
                    baseBean.code = t1.code
                    baseBean.data = topIcon
                    baseBean
                } else {
                    BaseBean<TopIcon>()
                }
            })
            .compose(RxSchedulers.applySchedulers())
            .compose(this.mvpView.bindToLife())
            .subscribe(object : LoadingCoreSubscribe<TopIcon>(this.mvpView.getStateView(), "1") {
                override fun onFailure(t: String?) {
                }

                override fun onResponse(t: TopIcon?) {
                    t?.let {
                        // Both view callbacks fire only when the icon-item list is non-null: the
                        // top icons first, then the item list.
                        it.vipIconList?.let { topIcons ->
                            mvpView.responseTopIcons(it.newVipRightData.icon)
                            mvpView.responseIconItem(topIcons)
                        }
                    }

                }
            })
    }

    override fun requestCard() {
        this.model.requestCard()
            .compose(this.mvpView.bindToLife())
            .subscribe(object : LoadingCoreSubscribe<VipCouponsV2>(this.mvpView.getStateView()) {
                override fun onFailure(t: String?) {
                }

                // Null data is dropped, so responseCard only ever receives a non-null
                // VipCouponsV2.
                override fun onResponse(t: VipCouponsV2?) {
                    t?.let {
                        mvpView.responseCard(t)
                    }
                }


            })
    }

    override fun getVipShareInfo(stringStringMap: Map<String, String>) {
        this.model.getVipShareInfo(stringStringMap)
            .compose(this.mvpView.bindToLife())
            .subscribe(object : LoadingSubscribe<String>(this.mvpView.getStateView()) {
                override fun onFailure(t: String?) {
                }

                // Unlike requestCard, this passes the data on even when it is null, as
                // getShareLink and getVipOrderCreate also do.
                override fun onResponse(t: String?) {
                    mvpView.responseVipShareInfo(t)
                }


            })
    }

    override fun getShareLink(stringStringMap: Map<String, String>) {
        this.model.getShareLink(stringStringMap)
            .compose(this.mvpView.bindToLife())
            .subscribe(object : LoadingSubscribe<VipShareBean>(this.mvpView.getStateView()) {
                override fun onFailure(t: String?) {
                }

                override fun onResponse(t: VipShareBean?) {
                    mvpView.responseVipLink(t)
                }


            })
    }

    override fun getVipOrderCreate() {
        this.model.getVipOrderCreate()
            .compose(this.mvpView.bindToLife())
            .subscribe(object : LoadingSubscribe<OrderCreateBean>(this.mvpView.getStateView()) {
                override fun onFailure(t: String?) {
                }

                override fun onResponse(t: OrderCreateBean?) {
                    mvpView.responseVipOrderCreate(t)
                }


            })
    }

    /**
     * A null argument makes the model's orderPay throw before this method subscribes.
     */
    override fun orderPay(orderNo: String?, tradeType: String?, openId: String?, appId: String?) {
        this.model.orderPay(orderNo, tradeType, openId, appId)
            .compose(this.mvpView.bindToLife())
            .subscribe(object : LoadingSubscribe<MallOrderPayBean.DataBean>(mvpView.getStateView()) {
                override fun onFailure(t: String?) {
                }

                // A null pay bean is dropped, so onOrderPayBean receives only non-null data.
                override fun onResponse(t: MallOrderPayBean.DataBean?) {
                    t?.let {
                        mvpView.onOrderPayBean(it)
                    }

                }


            })
    }
}
