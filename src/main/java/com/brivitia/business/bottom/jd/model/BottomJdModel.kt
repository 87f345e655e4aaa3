/*
 * Builds the network request behind the paged goods list by creating the API service and calling
 * it with the current user's id, the category and the page.
 */
package com.brivitia.business.bottom.jd.model

import com.example.baselib.base.BaseBean
import com.example.baselib.net.RetrofitManager
import com.example.baselib.rx.RxSchedulers
import com.example.baselib.utils.utils.TokenUtils
import com.example.bean.CpsJdGoodsBean
import com.brivitia.business.bottom.jd.contract.BottomJdContract
import com.brivitia.net.ZhiDingHomeApiService

import io.reactivex.Observable

import mvp.ljb.kt.model.BaseModel

class BottomJdModel : BaseModel(), BottomJdContract.IModel {
    override fun requestJd(cid: String, page: Int): Observable<BaseBean<List<CpsJdGoodsBean>>> {
        val service = RetrofitManager.create(ZhiDingHomeApiService::class.java)

        // The page size is fixed at 10, so callers choose only the category and page number, and
        // the stream is composed with the shared schedulers transformer before the presenter
        // subscribes.
        return service.getJdGoods(TokenUtils.getInstance().userId, cid, page, 10)
            .compose(RxSchedulers.applySchedulers())
    }
}
