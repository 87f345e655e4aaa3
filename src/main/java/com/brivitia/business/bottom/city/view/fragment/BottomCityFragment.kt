/*
 * Hosts the city hotel list with paged loading. lazyInit, a location event and scrolling to the
 * end each refresh the shared query map and ask the presenter for a page. Results come back
 * through requestCityList, which tags each entry's itemType, replaces the list on page 1 or
 * appends on later pages, and copies the server's rules into the map. The page field and the
 * top-level rules and currentCityName values are shared state, and requestMap must run after any
 * of them changes, because the presenter reads only the map.
 */
package com.brivitia.business.bottom.city.view.fragment

import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.baselib.utils.utils.EmptyView
import com.example.baselib.utils.utils.TokenUtils
import com.example.bean.HomeListBeans
import com.example.bean.LocationEvent
import com.brivitia.business.bottom.city.adapter.BottomCityListAdapter
import com.brivitia.business.bottom.city.contract.BottomCityContract
import com.brivitia.business.bottom.city.presenter.BottomCityPresenter
import com.brivitia.business.home.R
import com.brivitia.util.currentCityName
import com.brivitia.util.rules
import mvp.ljb.kt.fragment.BaseMvpFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@com.alibaba.android.arouter.facade.annotation.Route(path = "/home/cityFragment")
class BottomCityFragment: BaseMvpFragment<BottomCityContract.IPresenter>(), BottomCityContract.IView, BaseQuickAdapter.RequestLoadMoreListener {

    private var bottomCityListAdapter: BottomCityListAdapter? = null
    private val mRvCity: RecyclerView? by lazy { mRootView?.findViewById<RecyclerView>(R.id.rv_city) }
    /**
     * Reused across requests: requestMap overwrites all four of its keys each time.
     */
    var map:MutableMap<String,Any>? = mutableMapOf()
    override fun supportEventBus(): Boolean {
        return true
    }

    override fun supportTitle(): Boolean {
        return false
    }

    //默认从第一页开始请求
    var page = 1
    override fun registerPresenter() = BottomCityPresenter::class.java

    override fun getLayoutId() = R.layout.fragment_bottomcity

    override fun initView() {
        super.initView()
        bottomCityListAdapter = BottomCityListAdapter(mutableListOf())
        mRvCity?.adapter = bottomCityListAdapter
        // Scrolling to the end of mRvCity then calls onLoadMoreRequested.
        bottomCityListAdapter!!.setOnLoadMoreListener(this, mRvCity)
    }

    override fun lazyInit() {
        super.lazyInit()

        // Starts with rules 0, and the first response replaces it with the server's value. page is
        // not reset here.
        rules = 0
        requestMap()
        map?.let {
            presenter.requestCityList(it)
        }

    }


    override fun requestCityList(dataBean: HomeListBeans.DataBean) {
        rules = dataBean.rules
        // Rebuilds the map so the next load-more sends the rules just received.
        requestMap()
        // An entry without a hotelId becomes the image-only row (2), and every other entry becomes
        // the hotel card (1). These values match the adapter's layout keys and the click routing
        // below.
        for(i in 0 until dataBean.list.size){
            if(TextUtils.isEmpty(dataBean.list[i].hotelId)) {
                dataBean.list[i].itemType = 2
            } else {
                dataBean.list[i].itemType = 1
            }
        }
        if (page == 1) {
            if(dataBean.list.isEmpty()){
                //第一页无数据时显示空布局
                bottomCityListAdapter?.setNewData(dataBean.list)
                // The empty view appears because the list set just above has no entries.
                bottomCityListAdapter?.setEmptyView(EmptyView.getEmptyView(mRvCity))
                mRvCity?.adapter = bottomCityListAdapter
                bottomCityListAdapter?.notifyDataSetChanged()
            } else {
                bottomCityListAdapter?.setNewData(dataBean.list)
                // The listener is set again on each non-empty first page, and each call replaces
                // the earlier one.
                bottomCityListAdapter?.setOnItemClickListener { adapter, view, position ->
                    val listBean = adapter.data[position] as HomeListBeans.DataBean.ListBean
                    // Type 1 rows open the hotel detail route and type 2 rows the rank route, both
                    // passing the row's hotelId.
                    if(listBean.itemType == 1) {
                        ARouter.getInstance().build("/hotel/hotelDetail")
                            .withString("hotelId", listBean.hotelId)
                            .greenChannel()
                            .navigation()
                    } else {
                        ARouter.getInstance().build("/appHome/HotelRankActivity")
                            .withString("hotelId", listBean.hotelId)
                            .greenChannel()
                            .navigation()
                    }
                }
            }
        } else {
            if(dataBean.list.isEmpty()){
                // An empty later page ends paging, so the footer stops asking for more.
                bottomCityListAdapter?.loadMoreEnd()
            } else {
                bottomCityListAdapter?.addData(dataBean.list)
                bottomCityListAdapter?.loadMoreComplete()
            }
        }
    }

    private fun requestMap() {
        map?.put("mid", TokenUtils.getInstance().userId)
        // Example: after two successful load-mores page is 3 here, so the third page is requested.
        map?.put("page", page)
        map?.put("cityName", currentCityName)
        map?.put("rules", rules)
    }


    /**
     * 上啦加载
     */
    override fun onLoadMoreRequested() {
        // The counter moves before the request is sent, and loadMoreFail moves it back if the
        // request fails.
        page++
        requestMap()
        map?.let {
            presenter.requestCityList(it)
        }

    }

    override fun loadMoreFail() {
        // The failed page is asked for again when the footer is tapped.
        page--
        bottomCityListAdapter?.loadMoreFail()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventLocation(event: LocationEvent) {
        //先设置选择列表规则
        rules = 0
        // Resetting page to 1 makes the response replace the list instead of appending to it, and
        // makes the presenter use its first-page subscriber.
        page = 1
        currentCityName = event.cityName
        requestMap()
        map?.let {
            presenter.requestCityList(it)
        }
    }
}
