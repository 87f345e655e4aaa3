/*
 * Lists one category's goods. newInstance packs the category id into the arguments, and initView
 * reads it back and wires the grid, the refresh layout and the retry view. lazyInit then shows
 * loading and sends the first request. Each request goes to the presenter with the current page, a
 * page size of 10 and the saved user id, and onResponse folds the result into the adapter and
 * moves page forward. Pull-down and retry reset page to 1, while load-more reuses it as onResponse
 * left it.
 */
package com.brivitia.jd.business.goods.view.fragment

import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.example.baselib.state.YsStateView
import com.example.baselib.utils.utils.SPUtils
import com.example.bean.CpsJdGoodsBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.brivitia.jd.R
import com.brivitia.jd.business.goods.adapter.ZhiDingCpsJdGoodsAdapter
import com.brivitia.jd.business.goods.contract.GoodsListContract
import com.brivitia.jd.business.goods.presenter.GoodsListPresenter

import mvp.ljb.kt.fragment.BaseMvpFragment

/**
 * One category page of the JD tab: the category's goods in two columns, paged by pull-up, reloaded
 * by pull-down. A tap opens the goods detail.
 */
class GoodsListFragment : BaseMvpFragment<GoodsListContract.IPresenter>(), GoodsListContract.IView {
    companion object {

        fun newInstance(cid: String?): GoodsListFragment {
            val args = Bundle()
            // Kept in the arguments so the id survives the fragment being recreated. A null id is
            // stored and sent as null.
            args.putString("cid", cid)
            val fragment = GoodsListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val mRecycler: RecyclerView by lazy { mRootView.findViewById<RecyclerView>(R.id.recycler) }
    private val mSwiper: SmartRefreshLayout by lazy { mRootView.findViewById<SmartRefreshLayout>(R.id.swiper) }
    /**
     * Built once per fragment instance with the item layout.
     */
    private val mAdapter = ZhiDingCpsJdGoodsAdapter(R.layout.item_jd_goods)
    private var cid: String? = null
    /**
     * Next page to ask for. It starts at 1 and grows by one after each non-empty page.
     */
    private var page = 1
    private val pageSize = 10

    override fun registerPresenter(): Class<GoodsListPresenter> {
        return GoodsListPresenter::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_goods_jd
    }

    override fun supportTitle(): Boolean {
        return false
    }

    override fun initView() {
        super.initView()
        cid = arguments?.getString("cid")
        mRecycler.layoutManager = GridLayoutManager(context, 2)
        mRecycler.adapter = mAdapter
        // Opens the detail screen by route with the tapped row's goods id and fixed extras: brand
        // "jd" and channel_id "9".
        mAdapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/jdShop/jdDetail").withString("good_id", mAdapter.data[position].goodsInfo.goods_id)
                    .withString("brand", "jd").withString("channel_id", "9").navigation()
        }
        mSwiper.setOnRefreshListener {
            // Pull-down restarts at page 1 so onResponse replaces the list instead of appending to
            // it.
            page = 1
            request()
        }
        // Load-more sends page as onResponse left it, which is the page after the last non-empty
        // one.
        mSwiper.setOnLoadMoreListener { request() }
        stateView.setOnRetryClickListener(object : YsStateView.OnRetryClickListener {
            override fun onRetryClick() {
                // Retry also starts over from page 1.
                page = 1
                request()
            }
        })
    }

    override fun lazyInit() {
        super.lazyInit()
        // The first request runs only here; initView just sets up the views.
        stateView.showLoading()
        request()
    }

    private fun request() {
        presenter.request(cid, page, pageSize, SPUtils.getUserId())
    }

    override fun onResponse(data: MutableList<CpsJdGoodsBean>) {
        // Page 1 replaces the list, later pages append; an empty page ends the paging.
        if (page == 1) mAdapter.setNewData(data) else mAdapter.addData(data)
        // Example: page 1 returns 10 items and page becomes 2, then an empty page 2 leaves page at
        // 2 and stops load-more. An empty first page clears the list and stops load-more as well.
        if (data.isEmpty()) mSwiper.finishLoadMoreWithNoMoreData() else page++
        mSwiper.finishRefresh()
        // Both finish calls are made whichever gesture started the request, so neither spinner is
        // left running.
        mSwiper.finishLoadMore()
    }
}
