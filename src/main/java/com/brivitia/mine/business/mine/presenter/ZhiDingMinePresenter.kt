/*
 * Connects the personal-center view to ZhiDingMineModel. Both request methods subscribe to the
 * same model call, bound to the view's lifecycle, and forward a successful MineBean to
 * responseMine. They differ only in the subscriber: requestMine passes the view's stateView to
 * LoadingCoreSubscribe, while requestMineNoLoading uses NoLoadingSubscribe without it.
 */
package com.brivitia.mine.business.mine.presenter

import com.example.baselib.subscriber.LoadingCoreSubscribe
import com.example.baselib.subscriber.NoLoadingSubscribe
import com.brivitia.mine.business.mine.bean.MineBean
import com.brivitia.mine.business.mine.contract.ZhiDingMineContract
import com.brivitia.mine.business.mine.model.ZhiDingMineModel
import mvp.ljb.kt.presenter.BaseMvpPresenter

class ZhiDingMinePresenter : BaseMvpPresenter<ZhiDingMineContract.IView, ZhiDingMineContract.IModel>(), ZhiDingMineContract.IPresenter {

    override fun registerModel(): Class<out ZhiDingMineContract.IModel> {
        return ZhiDingMineModel::class.java
    }

    override fun requestMine() {
        model
                .requestMine()
                .compose(mvpView.bindToLife())
                .subscribe(object : LoadingCoreSubscribe<MineBean>(mvpView.stateView) {
                    override fun onResponse(data: MineBean) {
                        mvpView.responseMine(data)
                    }

                    // Failure messages are dropped here, and the view receives no callback.
                    override fun onFailure(msg: String) {

                    }

                })
    }

    override fun requestMineNoLoading() {
        model
                .requestMine()
                .compose(mvpView.bindToLife())
                .subscribe(object : NoLoadingSubscribe<MineBean>() {
                    override fun onResponse(data: MineBean) {
                        mvpView.responseMine(data)
                    }

                    override fun onFailure(msg: String) {

                    }

                })
    }

}
