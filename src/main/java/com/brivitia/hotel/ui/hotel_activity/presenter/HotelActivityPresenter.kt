/*
 * Drives page loading for the activity screen by asking the model for a page, moving the work onto
 * the shared schedulers, tying it to the view's lifecycle and picking a subscriber by page number.
 * Page 1 goes through a subscriber built on the view's state view, and later pages go through one
 * without loading UI. Both pass non-null results to responseHotelActivity.
 */
package com.brivitia.hotel.ui.hotel_activity.presenter

import com.example.baselib.rx.RxSchedulers
import com.example.baselib.subscriber.LoadingCoreSubscribe
import com.example.baselib.subscriber.NoLoadingSubscribe
import com.brivitia.hotel.ui.hotel_activity.bean.HotelActivity
import com.brivitia.hotel.ui.hotel_activity.contract.HotelActivityContract
import com.brivitia.hotel.ui.hotel_activity.model.HotelActivityModel

import mvp.ljb.kt.presenter.BaseMvpPresenter

class HotelActivityPresenter :
    BaseMvpPresenter<HotelActivityContract.IView, HotelActivityContract.IModel>(),
    HotelActivityContract.IPresenter {
    override fun registerModel(): Class<HotelActivityModel> = HotelActivityModel::class.java
    override fun getActivityList(id: String,page: Int,pageSize: String) {
        // Example: page 1 gets Loading() and page 3 gets NoLoading(); only the latter reports a
        // failure back through loadMoreFail.
        model.getActivityList(id,page).compose(RxSchedulers.applySchedulers()).compose(mvpView.bindToLife())
            .subscribe(if (page==1) Loading() else NoLoading())
    }

    private fun Loading() =
        object : LoadingCoreSubscribe<HotelActivity>(mvpView.stateView) {
            override fun onResponse(t: HotelActivity?) {
                t?.let { mvpView.responseHotelActivity(it) }
            }
            override fun onFailure(t: String?) {
            }
        }

    private fun NoLoading() =
        object : NoLoadingSubscribe<HotelActivity>() {
            override fun onResponse(t: HotelActivity?) {
                t?.let { mvpView.responseHotelActivity(it) }
            }
            override fun onFailure(t: String?) {
                mvpView.loadMoreFail()
            }
        }
}
