/*
 * Requests one page of goods through the model, updates the state view from the outcome and hands
 * non-null lists to the view.
 */
package com.brivitia.jd.business.goods.presenter

import com.example.baselib.subscriber.NoLoadingSubscribe
import com.example.bean.CpsJdGoodsBean
import com.brivitia.jd.business.goods.contract.GoodsListContract
import com.brivitia.jd.business.goods.model.GoodsListModel

import mvp.ljb.kt.presenter.BaseMvpPresenter

class GoodsListPresenter: BaseMvpPresenter<GoodsListContract.IView, GoodsListContract.IModel>(), GoodsListContract.IPresenter {

    override fun registerModel(): Class<GoodsListModel> {
        return GoodsListModel::class.java
    }

    override fun request(cid: String?, page: Int, pageSize: Int, memberId: String?) {
        model.request(cid, page, pageSize, memberId)
            .compose(mvpView.bindToLife())
            .subscribe(object : NoLoadingSubscribe<MutableList<CpsJdGoodsBean>>() {
                override fun onFailure(t: String) {
                    // Only a failure on page 1 shows the retry state. A failure on page 2 or later
                    // changes nothing, so items already shown stay in place.
                    if (page == 1) mvpView.stateView.showRetry()
                }

                override fun onResponse(t: MutableList<CpsJdGoodsBean>?) {
                    // Content is shown even when the list is null, but only a non-null list
                    // reaches onResponse.
                    mvpView.stateView.showContent()
                    t?.let{mvpView.onResponse(t)}
                }
            })
    }

}
