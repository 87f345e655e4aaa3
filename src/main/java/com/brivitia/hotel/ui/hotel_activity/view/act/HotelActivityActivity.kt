/*
 * Shows a hotel activity, with a banner and title taken from the first page and a list of hotels
 * that grows as the user scrolls. The page counter is shared by initData, onLoadMoreRequested and
 * loadMoreFail. responseHotelActivity reads it to tell a first load from an appended one, so it
 * must still hold the requested page number when the result arrives.
 */
package com.brivitia.hotel.ui.hotel_activity.view.act

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.baselib.utils.utils.EmptyView
import com.example.baselib.utils.utils.GlideUtils
import com.example.baselib.widget.TitleBar
import com.lxj.xpopup.XPopup
import com.brivitia.hotel.R
import com.brivitia.hotel.ui.hotel_activity.adapter.HotelActivityAdapter
import com.brivitia.hotel.ui.hotel_activity.bean.HotelActivity
import com.brivitia.hotel.ui.hotel_activity.contract.HotelActivityContract
import com.brivitia.hotel.ui.hotel_activity.presenter.HotelActivityPresenter
import com.brivitia.hotel.ui.hotel_activity.view.dialog.HotelActivityDialog

import mvp.ljb.kt.act.BaseMvpAppCompatActivity

class HotelActivityActivity : BaseMvpAppCompatActivity<HotelActivityContract.IPresenter>(),
    HotelActivityContract.IView, BaseQuickAdapter.RequestLoadMoreListener {

    override fun registerPresenter(): Class<HotelActivityPresenter> =
        HotelActivityPresenter::class.java

    override fun getLayoutId(): Int = R.layout.activity_hotelactivity


    private val mRvHotelActivity by lazy {
        findViewById<RecyclerView>(R.id.rv_hotel_activity)
    }
    private val mTvActivityInfo by lazy {
        findViewById<TextView>(R.id.tv_activity_info)
    }
    private val mIvBanner by lazy {
        findViewById<ImageView>(R.id.iv_banner)
    }
    /**
     * Set only from a page-1 response and read by the info click handler.
     */
    lateinit var mHotelActivity: HotelActivity
    private lateinit var mHotelActivityAdapter: HotelActivityAdapter

    /**
     * Assigned only when the base class passes a non-null title bar; responseHotelActivity uses it
     * for the activity title.
     */
    lateinit var titleBar:TitleBar

    override fun initCommonTitleBar(titleBar: TitleBar?) {
        super.initCommonTitleBar(titleBar)
        if (titleBar != null) {
            this.titleBar = titleBar
        }
    }
    override fun initView() {
        super.initView()

        mTvActivityInfo.setOnClickListener {
            // The activity info is only available once the first page has loaded
            if (::mHotelActivity.isInitialized) {
                XPopup.Builder(this).asCustom(HotelActivityDialog(this,mHotelActivity)).show()
            }
        }

        mHotelActivityAdapter = HotelActivityAdapter()
        // Binds the adapter's load-more footer to this activity, so scrolling to the end calls
        // onLoadMoreRequested.
        mHotelActivityAdapter.setOnLoadMoreListener(this, mRvHotelActivity)
        mRvHotelActivity.adapter = mHotelActivityAdapter
        // The tapped item's hotelId goes to the detail route.
        mHotelActivityAdapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/hotel/hotelDetail")
                .withString("hotelId",mHotelActivityAdapter.data[position].hotelId)
                .greenChannel()
                .navigation()
        }
    }

    /**
     * Number of the last page requested, starting at 1.
     */
    var page:Int = 1
    override fun initData() {
        super.initData()
        presenter.getActivityList("",page)
    }

    override fun responseHotelActivity(data: HotelActivity) {
        // Only the first page carries the header data shown above the list.
        if (page==1){
            mHotelActivity = data

            titleBar.setTitle(data.title)

            GlideUtils.getInstance()
                .with(this).displayImage(data.img,mIvBanner, GlideUtils.requestOptions)
        }

        if (page==1){
            // Clearing before adding means a reload of page 1 replaces the list instead of
            // appending to it.
            mHotelActivityAdapter.data.clear()
            mHotelActivityAdapter.notifyDataSetChanged()
        }
        // An empty page ends paging; a non-empty one is appended and lets the footer request the
        // next page.
        if (data.list!!.size == 0) {
            mHotelActivityAdapter.loadMoreEnd()
        } else {
            mHotelActivityAdapter.addData(data.list)
            mHotelActivityAdapter.loadMoreComplete()
        }
        if (page==1){
            // An empty first page leaves nothing to list, so the empty view is shown instead.
            if (data.list.isEmpty()) {
                mHotelActivityAdapter.data.clear()
                mHotelActivityAdapter.setEmptyView(EmptyView.getEmptyView("内容暂时为空哦，稍后再试哦", mRvHotelActivity))
                mHotelActivityAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onLoadMoreRequested() {
        // Example: after page 1 loads, reaching the end raises page to 2 before the request, so
        // the response is treated as an append.
        page++
        presenter.getActivityList("",page)
    }

    override fun loadMoreFail() {
        // The failed page is asked for again when the footer is tapped.
        page--
        mHotelActivityAdapter.loadMoreFail()
    }

}
