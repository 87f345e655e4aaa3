package com.brivitia.business.bottom.city.contract

import com.example.baselib.base.BaseBean
import com.example.bean.HomeListBeans
import io.reactivex.Observable
import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IPresenterContract
import mvp.ljb.kt.contract.IViewContract

interface BottomCityContract {

    /**
     * Called only with non-null data. Null bodies never reach the view, and of the failures only
     * a later page's reaches it, through loadMoreFail.
     */
    interface IView: IViewContract{
        //城市列表
        fun requestCityList(dataBean: HomeListBeans.DataBean)

        fun loadMoreFail()

    }
    /**
     * Model
     */
    interface IModel : IModelContract{
        /**
         * The map carries the request parameters built by the fragment: mid, page, cityName and
         * rules.
         */
        fun requestCityList(map: MutableMap<String, Any>):Observable<BaseBean<HomeListBeans.DataBean>>

    }
    /**
     *Presenter
     */
    interface IPresenter: IPresenterContract{

        /**
         * 城市
         */
        fun requestCityList(map: MutableMap<String, Any>)



    }

}
