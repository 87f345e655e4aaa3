/*
 * Runs the home and comment requests through the model and forwards each result, possibly null, to
 * its own view callback. The two requests do not depend on each other.
 */
package com.brivitia.jd.business.jd.presenter

import com.example.baselib.skeleton.SkeletonHelper
import com.example.baselib.subscriber.NoLoadingSubscribe
import com.brivitia.jd.business.jd.contract.ZhiDingJdContract
import com.brivitia.jd.business.jd.model.ZhiDingJdModel
import com.brivitia.jd.model.CpsIndexJdBean
import com.brivitia.jd.model.JdHomeComBean

import mvp.ljb.kt.presenter.BaseMvpPresenter

class ZhiDingJdPresenter : BaseMvpPresenter<ZhiDingJdContract.IView, ZhiDingJdContract.IModel>(),
    ZhiDingJdContract.IPresenter {

    override fun registerModel(): Class<ZhiDingJdModel> {
        return ZhiDingJdModel::class.java
    }

    override fun requestHome(type: Int) {
        model.requestHome(type)
            .compose(mvpView.bindToLife())
            .subscribe(object : NoLoadingSubscribe<CpsIndexJdBean>() {
                override fun onResponse(t: CpsIndexJdBean?) {
                    mvpView.onResponses(t)
                }

                override fun onFailure(t: String?) {
                    // A failed home request hides the skeleton through the SkeletonHelper
                    // singleton. The view's onResponses is not called, so the view gets no result.
                    SkeletonHelper.getInstance().hideSkeleton()
                }
            })
    }

    override fun requestJdComment(hashMap: MutableMap<String, String?>) {
        model.requestJdComment(hashMap).compose(mvpView.bindToLife())
            .subscribe(object : NoLoadingSubscribe<JdHomeComBean>() {
                override fun onResponse(t: JdHomeComBean?) {
                    mvpView.onResponJdComment(t)
                }

                // A failed comment request is ignored: there is no state change and no view
                // callback.
                override fun onFailure(t: String?) {
                }
            })
    }

}
