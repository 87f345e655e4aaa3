/*
 * An ARouter-routed fragment that shows goods from BottomJdPresenter in a two-column grid with
 * paging. lazyInit asks for the first page, the adapter's load-more hook asks for the next, and
 * onResponse either replaces or appends rows depending on page. The page counter is the only state
 * that the request side and the response side share.
 */
package com.brivitia.business.bottom.jd.view.fragment

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.JallaVan.zhiding365.ui.jd.fragment.adapter.CpsJdGoodsAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.example.bean.CpsJdGoodsBean
import com.brivitia.business.bottom.jd.contract.BottomJdContract
import com.brivitia.business.bottom.jd.presenter.BottomJdPresenter
import com.brivitia.business.home.R

import mvp.ljb.kt.fragment.BaseMvpFragment

/**
 * 首页底部"JD热卖"：京东商品两列，滑到底加载下一页（每页 10 条），点商品进京东商品详情
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/home/jdFragment")
class BottomJdFragment : BaseMvpFragment<BottomJdContract.IPresenter>(), BottomJdContract.IView {

    private var page = 1
    private val mAdapter = CpsJdGoodsAdapter(R.layout.item_cps_goods)

    /**
     * Lazy, so the lookup waits until the view is used after mRootView exists; a read before then
     * would cache null for good.
     */
    private val mRvJd by lazy {
        mRootView?.findViewById<RecyclerView>(R.id.rv_jd)
    }

    override fun registerPresenter(): Class<BottomJdPresenter> {
        return BottomJdPresenter::class.java
    }

    override fun getLayoutId(): Int = R.layout.fragment_bottomjd

    override fun supportTitle(): Boolean {
        return false
    }

    override fun initView() {
        super.initView()
        mRvJd?.layoutManager = GridLayoutManager(context, 2)
        mRvJd?.adapter = mAdapter
        mAdapter.setOnLoadMoreListener({
            // page is raised before the request, so onResponse sees a value above 1 and appends
            // instead of replacing.
            page++
            presenter.requestJd("", page)
        }, mRvJd)
        mAdapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/jdShop/jdDetail")
                .withString("good_id", "" + mAdapter.data[position].goodsInfo.goods_id)
                .withString("brand", "jd").withString("channel_id", "9").navigation()
        }
    }

    override fun lazyInit() {
        super.lazyInit()
        // The first request uses page 1, so onResponse replaces the adapter's data with it.
        presenter.requestJd("", page)
    }

    override fun onResponse(data: List<CpsJdGoodsBean>) {
        if (page == 1) {
            mAdapter.setNewData(data.toMutableList())
        } else {
            mAdapter.addData(data)
        }
        // A page shorter than 10 rows is taken as the last one. For example, 7 rows end load-more,
        // while exactly 10 leave it open for one more request, which may come back empty.
        if (data.size < 10) {
            mAdapter.loadMoreEnd()
        } else {
            mAdapter.loadMoreComplete()
        }
    }
}
