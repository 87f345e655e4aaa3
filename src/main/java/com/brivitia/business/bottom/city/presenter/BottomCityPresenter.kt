/*
 * Forwards the city list request to the model and picks a subscriber from the map's page value.
 * Page 1 uses a subscriber given the view's state view, and later pages use one without it. Both
 * pass only non-null data on to the view.
 */
package com.brivitia.business.bottom.city.presenter

import com.example.baselib.base.BaseBean
import com.example.baselib.subscriber.LoadingCoreSubscribe
import com.example.baselib.subscriber.NoLoadingSubscribe
import com.example.bean.HomeListBeans
import com.brivitia.business.bottom.city.contract.BottomCityContract
import com.brivitia.business.bottom.city.model.BottomCityModel
import mvp.ljb.kt.presenter.BaseMvpPresenter

class BottomCityPresenter:BaseMvpPresenter<BottomCityContract.IView, BottomCityContract.IModel>(),BottomCityContract.IPresenter {
    override fun registerModel() = BottomCityModel::class.java
    override fun requestCityList(map: MutableMap<String, Any>) {

        //1,根据页面页数选择请求框
        val page = map.get("page")
        // The fragment stores page as an Int, so it equals 1 only on the first page. Any other
        // value, including a missing key, takes the later-page branch.
        model.requestCityList(map).compose<BaseBean<HomeListBeans.DataBean>>(mvpView.bindToLife<BaseBean<HomeListBeans.DataBean>>())
            .subscribe(if(page == 1) object : LoadingCoreSubscribe<HomeListBeans.DataBean>(mvpView.stateView){
                override fun onResponse(t: HomeListBeans.DataBean?) {
                    if(t !=null){
                        mvpView.requestCityList(t)
                    }
                }
                // A first-page failure is swallowed and the view gets no callback.
                override fun onFailure(msg: String?) { }
            } else object : NoLoadingSubscribe<HomeListBeans.DataBean>() {
                override fun onResponse(t: HomeListBeans.DataBean?) {
                    if(t !=null){
                        mvpView.requestCityList(t)
                    }
                }
                /**
                 * Only this branch reports failure, which lets the fragment roll its page counter
                 * back.
                 */
                override fun onFailure(msg: String?) {
                    mvpView.loadMoreFail()
                }
            })
    }
}
