/*
 * Declares the roles for a paged goods list. The presenter's request mirrors the model's, taking
 * cid, page, pageSize and memberId, and the view receives a non-null list.
 */
package com.brivitia.jd.business.goods.contract

import com.example.baselib.base.BaseBean
import com.example.bean.CpsJdGoodsBean

import io.reactivex.Observable

import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IPresenterContract
import mvp.ljb.kt.contract.IViewContract

interface GoodsListContract {

    interface IView: IViewContract {

        fun onResponse(data: MutableList<CpsJdGoodsBean>)

    }

    interface IModel: IModelContract {

        fun request(cid: String?, page: Int, pageSize: Int, memberId: String?): Observable<BaseBean<MutableList<CpsJdGoodsBean>>>

    }

    interface IPresenter: IPresenterContract {

        fun request(cid: String?, page: Int, pageSize: Int, memberId: String?)

    }

}
