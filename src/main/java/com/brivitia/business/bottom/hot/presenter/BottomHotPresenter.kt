/*
 * Drives the hot-recommendation load. requestHotRecommend subscribes to the model's Observable
 * with mvpView.bindToLife() composed in, and passes a non-null result on to the view.
 * registerModel names BottomHotModel as the class behind the model field.
 */
package com.brivitia.business.bottom.hot.presenter

import com.example.baselib.subscriber.LoadingCoreSubscribe
import com.brivitia.business.bottom.hot.bean.HotRecommend
import com.brivitia.business.bottom.hot.contract.BottomHotContract
import com.brivitia.business.bottom.hot.model.BottomHotModel

import mvp.ljb.kt.presenter.BaseMvpPresenter

class BottomHotPresenter : BaseMvpPresenter<BottomHotContract.IView, BottomHotContract.IModel>(),
    BottomHotContract.IPresenter {
    override fun registerModel(): Class<BottomHotModel> {
        return BottomHotModel::class.java
    }

    override fun requestHotRecommend() {
        model.requestHotRecommend().compose(mvpView.bindToLife())
            .subscribe(object : LoadingCoreSubscribe<HotRecommend>(mvpView.stateView) {
                override fun onFailure(message: String?) {
                }

                override fun onResponse(t: HotRecommend?) {
                    // A null response is dropped, so the view is not called for it.
                    t?.let { mvpView.responseHotRecommend(it) }
                }
            })
    }

}
