/*
 * Drives the home screen's data loading. requestHomeList subscribes to the model's home list with
 * a loading subscriber tied to the view's stateView and passes non-null results to the view. On a
 * first load it then chains into requestRecommendTag with the stored city name. Both requests are
 * composed with the view's bindToLife transformer, and neither reports failures to the view.
 */
package com.brivitia.business.home.presenter

import com.example.baselib.subscriber.LoadingCoreSubscribe
import com.example.baselib.subscriber.NoLoadingSubscribe
import com.example.baselib.utils.utils.SPUtils
import com.brivitia.business.home.bean.HomeList
import com.brivitia.business.home.bean.RecommendTag
import com.brivitia.business.home.contract.ZhiDingHomeContract
import com.brivitia.business.home.model.ZhiDingHomeModel
import mvp.ljb.kt.presenter.BaseMvpPresenter

class ZhiDingHomePresenter : BaseMvpPresenter<ZhiDingHomeContract.IView, ZhiDingHomeContract.IModel>(),
    ZhiDingHomeContract.IPresenter {

    override fun registerModel(): Class<ZhiDingHomeModel> {
        return ZhiDingHomeModel::class.java
    }

    /**
     * isRefresh defaults to false through the interface declaration, so a bare requestHomeList()
     * call counts as a first load and also fetches the tags.
     */
    override fun requestHomeList(isRefresh: Boolean) {
        getModel().requestHomeList().compose(getMvpView().bindToLife())
            .subscribe(object : LoadingCoreSubscribe<HomeList>(getMvpView().stateView) {
                override fun onResponse(t: HomeList?) {
                    if (t != null) {
                        getMvpView().responseHomeList(t)
                    }
                    // the recommend tags are only loaded on the first load, not on refresh
                    if (!isRefresh){
                        // This runs even when the home list body is null, because this check is
                        // separate from the null test above.
                        requestRecommendTag(SPUtils.getCityName())
                    }
                }

                // A failed home list reaches no view callback, and no tag request follows it.
                override fun onFailure(t: String) {}
            })
    }

    override fun requestRecommendTag(city: String) {
        getModel().requestRecommendTag(city).compose(getMvpView().bindToLife())
            .subscribe(object : NoLoadingSubscribe<RecommendTag>() {
                override fun onResponse(t: RecommendTag?) {
                    if (t != null) {
                        getMvpView().responseRecommendTag(t)
                    }
                }

                override fun onFailure(t: String) {

                }
            })
    }

}
