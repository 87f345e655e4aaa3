/*
 * Builds a home screen with a banner, an icon grid, a tabbed goods pager, two WeChat mini-program
 * cards and a grid of goods. request asks the presenter for two things at once. onResponses stores
 * the home data in four fields and then calls initDate, which reads only those fields to build
 * each section. onResponJdComment fills the goods grid on its own. The card click handlers read
 * assocBean when tapped, not when drawn, so the newest home response decides which mini program
 * opens.
 */
package com.brivitia.jd.business.jd.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.example.baselib.base_module.utils.ToastUtil
import com.example.baselib.skeleton.SkeletonHelper
import com.example.baselib.state.YsStateView
import com.example.baselib.utils.utils.GlideUtils
import com.example.bean.CpsJdGoodsBean
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.stx.xhb.androidx.XBanner
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.brivitia.jd.R
import com.brivitia.jd.adapter.MyViewPagerAdapter
import com.brivitia.jd.business.goods.view.fragment.GoodsListFragment
import com.brivitia.jd.business.jd.adapter.ZhiDingCpsJdCommentAdapter
import com.brivitia.jd.business.jd.adapter.ZhiDingCpsJdIconAdapter
import com.brivitia.jd.business.jd.contract.ZhiDingJdContract
import com.brivitia.jd.business.jd.presenter.ZhiDingJdPresenter
import com.brivitia.jd.model.CpsIndexJdBean
import com.brivitia.jd.model.JdHomeComBean

import mvp.ljb.kt.fragment.BaseMvpFragment

/**
 * The MVP view that the presenter calls back through onResponses and onResponJdComment.
 */
class ZhiDingJdFragment : BaseMvpFragment<ZhiDingJdContract.IPresenter>(), ZhiDingJdContract.IView {
    companion object {

        /**
         * Attaches an empty Bundle, so arguments is never null, though no keys are read.
         */
        fun newInstance() : ZhiDingJdFragment {
            val args = Bundle()
            val fragment = ZhiDingJdFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Class list from the last home response; initDate turns each entry into one tab page and also
     * uses the list as tab titles, and null gives no tabs.
     */
    private  var dataClass: MutableList<CpsIndexJdBean.ClassDataBean> ? =null

    /**
     * Read when the cards are drawn and again inside the card click handlers.
     */
    private var assocBean: CpsIndexJdBean.AssocBean? =null

    /**
     * Each lazy lookup runs on first access and caches that view, so it stays tied to the root
     * view found at that moment.
     */
    private val mLayoutSearchHoder: RelativeLayout by lazy { mRootView.findViewById<RelativeLayout>(R.id.layout_search_hoder) }
    private val mBanner: XBanner by lazy { mRootView.findViewById<XBanner>(R.id.banner) }//轮播图
    private val mRecyclerIcon: RecyclerView by lazy { mRootView.findViewById<RecyclerView>(R.id.recycler_icon) }//轮播下面的icon
    private val mImgBgLeft: ImageView by lazy { mRootView.findViewById<ImageView>(R.id.img_bg_left) }
    private val mImgLeftIcon: ImageView by lazy { mRootView.findViewById<ImageView>(R.id.img_left_icon) }
    private val mTvLeft: TextView by lazy { mRootView.findViewById<TextView>(R.id.tv_left) }
    private val mTvLeftSub: TextView by lazy { mRootView.findViewById<TextView>(R.id.tv_left_sub) }
    private val mImgLeftRight: ImageView by lazy { mRootView.findViewById<ImageView>(R.id.img_left_right) }

    private val mImgBgRight: ImageView by lazy { mRootView.findViewById<ImageView>(R.id.img_bg_right) }
    private val mImgRightIcon: ImageView by lazy { mRootView.findViewById<ImageView>(R.id.img_right_icon) }
    private val mTvRight: TextView by lazy { mRootView.findViewById<TextView>(R.id.tv_right) }
    private val mTvRightSub: TextView by lazy { mRootView.findViewById<TextView>(R.id.tv_right_sub) }
    private val mImgRightRight: ImageView by lazy { mRootView.findViewById<ImageView>(R.id.img_right_right) }
    private val mTvCx: ImageView by lazy { mRootView.findViewById<ImageView>(R.id.tv_cx) }
    private val mRecyclerviewJdComment: RecyclerView by lazy { mRootView.findViewById<RecyclerView>(R.id.recviewjd_comment) }

    private val mToolbarLayout: CollapsingToolbarLayout by lazy {mRootView.findViewById<CollapsingToolbarLayout>(R.id.toolbar_layout)}
    private val mTableJd: TabLayout by lazy {mRootView.findViewById<TabLayout>(R.id.table_jd)}
    private val mRecyclerviewTitile: RecyclerView by lazy {mRootView.findViewById<RecyclerView>(R.id.recview_titile)}
    private val mAppBar: AppBarLayout by lazy {mRootView.findViewById<AppBarLayout>(R.id.app_bar)}
    private val mViewPageJd:ViewPager by lazy {mRootView.findViewById<ViewPager>(R.id.viewpage_jd)}
    private val mSkeletonJd: LinearLayout by lazy {mRootView.findViewById<LinearLayout>(R.id.skeleton_jd)}


    /**
     * Replaced with a new adapter on every comment response.
     */
    private  var cpsJdCommentAdapter: ZhiDingCpsJdCommentAdapter ?  =null
    /**
     * Set only when iconList is non-null in initDate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var iconAdapter:ZhiDingCpsJdIconAdapter
    var bannerList: MutableList<CpsIndexJdBean.BannerDataBean>? =null
    var iconList: MutableList<CpsIndexJdBean.IconDataBean> ? =null
    var mAdapter : MyViewPagerAdapter<CpsIndexJdBean.ClassDataBean> ? =null



    var mData:MutableList<CpsJdGoodsBean> ? =null
    var postione =0
    var page=1
    var pageSize =10
    /**
     * Cleared and refilled by initDate, then given to the pager adapter as the same list object.
     */
    var fragments: MutableList<Fragment> = ArrayList()

    override fun initView() {
        super.initView()
        //搜索点击
        mLayoutSearchHoder.setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("brand","jd")
            ARouter.getInstance().build(RouteMap.SEARCH_STORE).with(bundle).navigation()
        }
    }

    /**
     * Registers retry before the first load so the state view can rerun the same two requests.
     */
    override fun lazyInit() {
        super.lazyInit()
        getStateView().setOnRetryClickListener (object :YsStateView.OnRetryClickListener{
            override fun onRetryClick() {
                request()
            }

        })
        request()
    }

    /**
     * Shows the skeleton, then sends two separate requests; only the home response hides the
     * skeleton.
     */
    fun request() {
        SkeletonHelper.getInstance().showViewSkeleton(mSkeletonJd,R.layout.fragment_jd_skeleton )
        // Home data always asks for page 1; the comment request sends an empty parameter map.
        presenter.requestHome(1)
        presenter.requestJdComment(mutableMapOf())
    }

    override fun registerPresenter() : Class<ZhiDingJdPresenter>? {
        return ZhiDingJdPresenter::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_zhidingjd
    }

    override fun supportTitle(): Boolean {
        return false
    }

    /**
     * A null response keeps the previous four fields, but initDate still runs and rebuilds every
     * section from them.
     */
    override fun onResponses(data: CpsIndexJdBean?) {
        SkeletonHelper.getInstance().hideSkeleton()
        data?.run {
            bannerList = this.bannerData
            iconList =this.iconData
            assocBean =this.assoc
            dataClass =this.classData

        }
        initDate()
    }

    /**
     * One column per good puts every good in a single row, e.g. 4 goods give 4 columns; null or
     * empty gives 1 column, because GridLayoutManager rejects a span count below 1.
     */
    override fun onResponJdComment(data: JdHomeComBean?) {
        cpsJdCommentAdapter = ZhiDingCpsJdCommentAdapter(R.layout.fragment_homte_jd_item)
        mRecyclerviewJdComment.setHasFixedSize(true)
        val goods = data?.goods
        mRecyclerviewJdComment.layoutManager = GridLayoutManager(getContext(), if (goods.isNullOrEmpty()) 1 else goods.size)
        mRecyclerviewJdComment.adapter = cpsJdCommentAdapter
        cpsJdCommentAdapter!!.setNewData(goods)
        cpsJdCommentAdapter!!.setOnItemClickListener { adapter, view, position ->
            val goodsInfo = cpsJdCommentAdapter!!.data[position].goodsInfo ?: return@setOnItemClickListener
            ARouter.getInstance().build("/jdShop/jdDetail").withString("good_id",""+goodsInfo.goods_id)
                    .withString("brand","jd").withString("channel_id","9").navigation()
        }
    }


    /**
     * Creates an API for appId on each call and asks for the release build of the mini program;
     * the result of sendReq is ignored.
     */
    fun openMinPro( appId: String,minProId:String,path:String) {
        val api =WXAPIFactory.createWXAPI(getContext(), appId)
        val req =WXLaunchMiniProgram.Req()
        // 填小程序原始id
        req.userName = minProId
        //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.path = path
        //可选打开 开发版，体验版和正式版
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        api.sendReq(req)

    }



    /**
     * i indexes dataClass in the tab loop below.
     */
    private fun initDate() {
        var i = 0
        // A null list skips the whole banner setup; an empty list hides the banner but still hands
        // it the empty data.
        if (bannerList != null) {
            if (bannerList!!.isEmpty()) {
                mBanner.visibility = View.GONE
            } else {
                mBanner.visibility = View.VISIBLE
            }
            mBanner.setAutoPlayAble(true)
            mBanner.setBannerData(R.layout.item_jd_banner, bannerList!!)
            mBanner.loadImage(XBanner.XBannerAdapter { banner, model, view, position ->
                val imag = view as ImageView
                // Looks up the image by position in bannerList, so this list must stay the one
                // passed to setBannerData; a null URL leaves the view unchanged.
                bannerList!![position].xBannerUrl?.let {
                    GlideUtils.getInstance().with().displayImage(it.toString(), imag)
                }
            })

            mBanner.setOnPageChangeListener(object :ViewPager.OnPageChangeListener{
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                }

            })

            //点击事件
            mBanner.setOnItemClickListener { banner, model, view, position ->
                ARouter.getInstance().build("/jdShop/jdDetail").withString("good_id","").navigation()
            }
        }
        if (iconList!=null){
            iconAdapter =ZhiDingCpsJdIconAdapter(R.layout.item_jd_cps_icon)
            // Icons sit in rows of five, e.g. 7 icons give one full row and one row of two.
            val manager = GridLayoutManager(getContext(), 5)
            mRecyclerIcon.layoutManager = manager
            mRecyclerIcon.adapter = iconAdapter
            iconAdapter.setNewData(iconList)
            //监听点击事件
            iconAdapter.setOnItemClickListener { adapter, view, position ->
                ARouter.getInstance().build("/jdShop/jdDetail").withString("good_id","").navigation()
            }

        }

        //top分类
        fragments.clear()
        // Adds one GoodsListFragment per class id in list order, so page i lines up with title
        // entry i.
        while (dataClass != null && i < dataClass!!.size) {
            val id = dataClass!![i].id
            fragments.add(GoodsListFragment.newInstance(id))
            i++
        }

        // A new adapter on the child fragment manager is built on each home response.
        mAdapter= MyViewPagerAdapter(childFragmentManager)
        mAdapter!!.fragments =fragments
        mAdapter!!.titles = dataClass
        mViewPageJd.adapter = mAdapter
        mTableJd.setupWithViewPager(mViewPageJd)
        // Keeps every page alive, e.g. 6 classes keep all 6 pages; with 0 pages ViewPager falls
        // back to its default of 1.
        mViewPageJd.offscreenPageLimit = fragments.size

        // Adds another listener on each call to initDate, so after repeated home responses several
        // listeners run on each tab change.
        mTableJd.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                mViewPageJd.currentItem=tab.position
                // The title list shows only while the first tab is selected.
                if (tab.position==0){
                    mRecyclerviewTitile.visibility=View.VISIBLE
                }else{
                    mRecyclerviewTitile.visibility=View.GONE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {


            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })

        //小程序
        if (assocBean!=null){
            if (assocBean!!.earn!=null){
                assocBean!!.earn.let {
                    GlideUtils.getInstance().with().displayImage(assocBean!!.earn.bg_url,mImgBgLeft)
                    GlideUtils.getInstance().with().displayImage(assocBean!!.earn.spot_url,mImgLeftIcon)
                    GlideUtils.getInstance().with().displayImage(assocBean!!.earn.icon_url,mImgLeftRight)
                    mTvLeft.text = ""+assocBean!!.earn.text
                    mTvLeftSub.text =""+assocBean!!.earn.text2+">"
                }
            }
            if (assocBean!!.guide!=null){
                assocBean!!.guide.let {
                    GlideUtils.getInstance().with().displayImage(assocBean!!.guide.bg_url,mImgBgRight)
                    GlideUtils.getInstance().with().displayImage(assocBean!!.guide.spot_url,mImgRightIcon)
                    GlideUtils.getInstance().with().displayImage(assocBean!!.guide.icon_url,mImgRightRight)
                    mTvRight.text=""+assocBean!!.guide.text
                    mTvRightSub.text =""+assocBean!!.guide.text2+">"
                }
            }
        }

        mImgBgLeft.setOnClickListener {
            // Checked at tap time, so a card tapped before any data arrives shows the failure
            // toast instead of launching.
            if (assocBean!=null&&assocBean!!.earn!=null){
                openMinPro(assocBean!!.earn.appId, assocBean!!.earn.originId, assocBean!!.earn.wxappPath)
            }else{
                ToastUtil.show(getContext(),"打开小程序失败，请刷新后重试")
            }
        }
        // Same check for the right card, using guide instead of earn.
        mImgBgRight.setOnClickListener {
            if (assocBean!=null&&assocBean!!.guide!=null){
                openMinPro(assocBean!!.guide.appId, assocBean!!.guide.originId, assocBean!!.guide.wxappPath)
            }else{
                ToastUtil.show(getContext(),"打开小程序失败，请刷新后重试")
            }
        }


    }



}
