/*
 * Turns a page request into a subscription on the model's observable and forwards each non-null
 * list to the view. The stream is bound to the view's lifecycle through bindToLife. The kind of
 * subscriber is chosen by the page number.
 */
package com.brivitia.business.bottom.jd.presenter

import com.example.baselib.subscriber.LoadingCoreSubscribe
import com.example.baselib.subscriber.NoLoadingSubscribe
import com.example.bean.CpsJdGoodsBean
import com.brivitia.business.bottom.jd.contract.BottomJdContract
import com.brivitia.business.bottom.jd.model.BottomJdModel

import mvp.ljb.kt.presenter.BaseMvpPresenter

class BottomJdPresenter : BaseMvpPresenter<BottomJdContract.IView, BottomJdContract.IModel>(),
    BottomJdContract.IPresenter {
    override fun registerModel(): Class<out BottomJdContract.IModel> {
        return BottomJdModel::class.java
    }

    override fun requestJd(cid: String, page: Int) {
        model.requestJd(cid, page)
            .compose(mvpView.bindToLife())
            .subscribe(
                if (page == 1)
                    object : LoadingCoreSubscribe<List<CpsJdGoodsBean>>(mvpView.stateView) {
                        override fun onResponse(t: List<CpsJdGoodsBean>?) {
                            // A null list is dropped here, so the view's onResponse is not called
                            // for that response.
                            t?.run {
                                mvpView.onResponse(this)
                            }
                        }

                        // The failure message is ignored and the view receives no callback when
                        // the request fails.
                        override fun onFailure(t: String?) {
                        }

                    }
                else
                    object : NoLoadingSubscribe<List<CpsJdGoodsBean>>() {
                        override fun onResponse(t: List<CpsJdGoodsBean>?) {
                            t?.run {
                                mvpView.onResponse(this)
                            }
                        }

                        override fun onFailure(t: String?) {
                        }

                    }
            )
    }
}
