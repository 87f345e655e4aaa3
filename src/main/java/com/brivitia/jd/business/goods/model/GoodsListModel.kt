/*
 * Builds the paged goods list request through the shared Retrofit service and hands back an
 * Observable for the presenter.
 */
package com.brivitia.jd.business.goods.model

import com.example.baselib.base.BaseBean
import com.example.baselib.net.RetrofitManager
import com.example.baselib.rx.RxSchedulers
import com.example.bean.CpsJdGoodsBean
import com.brivitia.jd.business.goods.contract.GoodsListContract
import com.brivitia.jd.net.JdApiService

import io.reactivex.Observable

import mvp.ljb.kt.model.BaseModel

class GoodsListModel: BaseModel(), GoodsListContract.IModel {

    override fun request(cid: String?, page: Int, pageSize: Int, memberId: String?):
            Observable<BaseBean<MutableList<CpsJdGoodsBean>>> {
        // memberId is passed first and cid second, the reverse of this method's own order. Both
        // may still be null here.
        return RetrofitManager.create(JdApiService::class.java).getJdGoods(memberId, cid, page, pageSize)
            .compose(RxSchedulers.applySchedulers())
    }

}
