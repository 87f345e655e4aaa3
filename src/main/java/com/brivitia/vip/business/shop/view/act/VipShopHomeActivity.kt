/*
 * Builds the membership shop home screen. It asks its presenter for home data on start, and the
 * presenter's responseHome callback fills the header image, the points text, the member card
 * banner, the tab row and a three-page bottom pager. currentPosition is shared by the tab row and
 * the pager: a tab click sets it and moves the pager, and a page change sets it and redraws the
 * tabs, so the two stay in step. A scroll listener shows a floating bar once the outer scroller
 * passes a fixed offset. Taps on a card, on a card's perk rows or on the open button all route to
 * the same member page with an int "position" extra.
 */
package com.brivitia.vip.business.shop.view.act

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.CheckedTextView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.donkingliang.consecutivescroller.ConsecutiveViewPager2
import com.example.baselib.utils.utils.GlideUtils
import com.example.baselib.widget.TitleBar
import com.stx.xhb.androidx.XBanner
import com.stx.xhb.androidx.transformers.DefaultPageTransformer
import com.brivarel.common.rvx.bindData
import com.brivarel.common.rvx.vertical
import com.brivitia.vip.R
import com.brivitia.vip.bean.CardDesc
import com.brivitia.vip.bean.MemberCard
import com.brivitia.vip.bean.VipHome
import com.brivitia.vip.business.goods.view.fragment.VipGoodsListFragment
import com.brivitia.vip.business.other.view.fragment.ShopOtherFragment
import com.brivitia.vip.business.shop.contract.VipShopHomeContract
import com.brivitia.vip.business.shop.presenter.VipShopHomePresenter
import com.brivitia.vip.business.vip.adapter.VipBottomTabAdapter
import mvp.ljb.kt.act.BaseMvpAppCompatActivity

/**
 * 会员商城首页
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/zhiDingVip/shopHome")
class VipShopHomeActivity : BaseMvpAppCompatActivity<VipShopHomeContract.IPresenter>(),VipShopHomeContract.IView{
    /**
     * Index of the selected tab and pager page. The tab bind lambda reads it to pick the selected
     * style, and both the tab click listener and the page callback write it. It starts at 0, so
     * the first tab is highlighted before any interaction.
     */
    var currentPosition = 0
    override fun registerPresenter() = VipShopHomePresenter::class.java

    override fun getLayoutId()
    = R.layout.activity_vipshophome

    /**
     * Each view is looked up on its first access and then cached. NONE skips locking, which relies
     * on these fields being used only from the UI thread.
     */
    private val mIvVipTopImage by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.iv_vip_top_image) }

    private val mConsecutiveScrollerLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById<ConsecutiveScrollerLayout>(R.id.mConsecutiveScrollerLayout) }

    private val mBannerCard by lazy(LazyThreadSafetyMode.NONE) { findViewById<XBanner>(R.id.banner_card) }

    private val mRvTabLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.rv_tab_layout) }

    private val mBtmFragment by lazy(LazyThreadSafetyMode.NONE) { findViewById<ConsecutiveViewPager2>(R.id.btm_fragment) }

    /**
     * Pages for the bottom pager, in tab order. responseHome clears it before refilling, so a
     * second response does not stack extra pages.
     */
    private var fragmentList: MutableList<Fragment> = mutableListOf()

    private val mIvBottomImg by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.iv_bottom_img) }

    private val mTvTitle by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_title) }

    private val mTvDesc by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_desc) }

    private val mTvOpen by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_open) }

    private val mFlVip by lazy(LazyThreadSafetyMode.NONE) { findViewById<FrameLayout>(R.id.fl_vip) }

    override fun initCommonTitleBar(titleBar: TitleBar?) {
        super.initCommonTitleBar(titleBar)
        titleBar?.setTitle("示例会员商城")
    }

    override fun initView() {
        super.initView()

        // The data request goes out before the listeners are attached. Its result comes back
        // through responseHome, which builds the banner, tabs and pages.
        getPresenter().requestHome()

        mConsecutiveScrollerLayout.setOnVerticalScrollChangeListener(object  : ConsecutiveScrollerLayout.OnScrollChangeListener {
            override fun onScrollChange(view: View, scrollY: Int, oldScrollY: Int, scrollState: Int) {
                // The threshold is a raw scrollY value. At scrollY 601 the floating bar shows, and
                // at 600 or back near the top it is hidden again.
                if (scrollY > 600) {
                    mFlVip.visibility = View.VISIBLE
                } else {
                    mFlVip.visibility = View.GONE
                }
            }
        })

        // The header open button always passes position 1. Banner cards pass their own type
        // instead.
        mTvOpen.setOnClickListener {
            //会员页
            ARouter.getInstance().build("/vip/vipActivity")
                .withInt("position", 1)
                .greenChannel().navigation()
        }
    }

    /**
     * Fills every data-driven part of the screen from one VipHome. The banner, tab row and bottom
     * pages are rebuilt on each call.
     */
    override fun responseHome(vipHome: VipHome)
    {
        GlideUtils.getInstance().with()
            .displayImage(vipHome.point.background,mIvBottomImg,GlideUtils.requestOptions)
        
        // Builds one styled line from four point texts. text1 and text4 are 18 and text3 is 14,
        // all in the accent colour, while text2 is white at 14. The true flag makes each size dp.
        SpanUtils.with(mTvTitle)
            .append(vipHome.point.text1)
            .setForegroundColor(Color.parseColor("#F1CC9D"))
            .setFontSize(18,true)
            .append(vipHome.point.text2)
            .setForegroundColor(Color.parseColor("#ffffff"))
            .setFontSize(14,true)
            .append(vipHome.point.text3)
            .setForegroundColor(Color.parseColor("#F1CC9D"))
            .setFontSize(14,true)
            .append(vipHome.point.text4)
            .setForegroundColor(Color.parseColor("#F1CC9D"))
            .setFontSize(18,true)
            .create()

        mTvDesc.text = vipHome.point.text5

        fragmentList.clear()

        initBanner(vipHome)

        // Binds one row per string in vipHome.table. Row i is styled as selected when it equals
        // currentPosition: checked, 16 text and a visible underline. Other rows get 14 text and an
        // INVISIBLE underline, which keeps each row the same height.
        mRvTabLayout?.bindData(vipHome.table,R.layout.home_bottom_tab_layout_item){ holder: BaseViewHolder, t: String, i: Int ->
            val tvTabItem = holder.getView<CheckedTextView>(R.id.tv_tab_item)
            val bottomView = holder.getView<View>(R.id.bottom_view)
            tvTabItem.text = t

            if(currentPosition == i)
            {
                tvTabItem.isChecked = true
                bottomView.visibility = View.VISIBLE
                tvTabItem.textSize = 16f
            }else{
                tvTabItem.isChecked = false
                tvTabItem.textSize = 14f
                bottomView.visibility = View.INVISIBLE
            }
        }
        // The cast assumes bindData installed a BaseQuickAdapter. A click stores the index,
        // rebinds every row so only that row looks selected, and moves the pager. The pager then
        // reports the page through onPageSelected, which writes the same index again.
        mRvTabLayout?.let { it.adapter as BaseQuickAdapter<*, *> }?.setOnItemClickListener { adapter, view, i ->
            currentPosition = i
            mRvTabLayout?.let { it.adapter as BaseQuickAdapter<*, *> }?.notifyDataSetChanged()
            mBtmFragment?.viewPager2?.currentItem = currentPosition
        }

        // Page 0 is the goods list, page 1 is the hotel poster and page 2 is the refuel poster.
        // Tab i selects page i, so the order of vipHome.table must match this order.
        fragmentList.add(VipGoodsListFragment.newInstance(vipHome.list,vipHome.coupon))
        fragmentList.add(ShopOtherFragment.newInstance(vipHome.poster.hotel,1))
        fragmentList.add(ShopOtherFragment.newInstance(vipHome.poster.refuel,2))
        // If activity is null, the safe call leaves the pager adapter set to null and no pages
        // show.
        mBtmFragment?.adapter = this.activity?.let { VipBottomTabAdapter(it,fragmentList) }

        // Swiping the pager feeds the chosen page back into currentPosition and redraws the tab
        // row, so the highlighted tab follows the page.
        mBtmFragment?.viewPager2?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
                mRvTabLayout?.let { it.adapter as BaseQuickAdapter<*, *> }?.notifyDataSetChanged()
            }
        })

    }

    /**
     * Shows the top banner image and fills the card carousel from vipHome.memberCard, binding each
     * card page in loadBanner.
     */
    private fun initBanner(vipHome: VipHome)
    {
        GlideUtils.getInstance().with()
            .displayImage(vipHome.banner,mIvVipTopImage,GlideUtils.requestOptions)


        // Each entry of memberCard becomes one page inflated from item_vip_card. loadBanner later
        // receives that entry as data and casts it to MemberCard.
        mBannerCard.setBannerData(R.layout.item_vip_card, vipHome.memberCard)
        mBannerCard.setCustomPageTransformer(DefaultPageTransformer())
        mBannerCard?.loadImage(object : XBanner.XBannerAdapter{
            override fun loadBanner(banner: XBanner?, data: Any?, view: View, position: Int) {
                val mData  = data as MemberCard

                // These lazies are local to one loadBanner call, so each lookup runs at most once
                // per bound page.
                val mTvCardName by lazy(LazyThreadSafetyMode.NONE) { view.findViewById<TextView>(R.id.tv_card_name) }
                val mTvCardDesc by lazy(LazyThreadSafetyMode.NONE) { view.findViewById<TextView>(R.id.tv_card_desc) }
                val mRvVipIcon by lazy(LazyThreadSafetyMode.NONE) { view.findViewById<RecyclerView>(R.id.rv_vip_icon) }
                val mTvCardPrice by lazy(LazyThreadSafetyMode.NONE) { view.findViewById<TextView>(R.id.tv_card_price) }
                val mTvCardOldPrice by lazy(LazyThreadSafetyMode.NONE) { view.findViewById<TextView>(R.id.tv_card_old_price) }
                val mTvOpenVip by lazy(LazyThreadSafetyMode.NONE) { view.findViewById<TextView>(R.id.tv_open_vip) }

                mTvCardName.text = mData.text1
                mTvCardDesc.text = mData.text2
                mTvCardOldPrice.text = mData.originalPrice
                //中划线
                mTvCardOldPrice.paint.isAntiAlias = true
                // The strike-through flag is ORed in, so the flags the paint already has stay set.
                mTvCardOldPrice.paint.flags = mTvCardOldPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG

                // The card background loads asynchronously and is set on the page view when ready.
                // Clearing does nothing, so the last drawable stays in place.
                GlideUtils.getInstance().with().loadImageDrawable(mData.backgroundImg,object : CustomTarget<Drawable>(){
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        view.background = resource
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                })


                // The price line is only rebuilt when shoplPrice is non-null. Otherwise
                // tv_card_price keeps whatever text the layout or an earlier bind left in it.
                mData.shoplPrice?.let {
                    SpanUtils.with(mTvCardPrice)
                        .append("¥")
                        .setForegroundColor(Color.parseColor("#E33F44"))
                        .setFontSize(14,true)
                        .append(it)
                        .setForegroundColor(Color.parseColor("#E33F44"))
                        .setFontSize(20,true)
                        .create()
                }

                // The whole card routes to the member page, passing the card's type as the
                // position extra.
                view.setOnClickListener {
                    //会员页
                    ARouter.getInstance().build("/vip/vipActivity")
                        .withInt("position", mData.type)
                        .greenChannel().navigation()
                }

                // Fills the card's perk list with one row per CardDesc, each showing an icon, a
                // name and a description. Tapping any perk row opens the same member page as
                // tapping the card.
                mRvVipIcon.vertical(mData.list.size).bindData(mData.list,R.layout.item_vip_card_child){ holder: BaseViewHolder, t: CardDesc, i: Int ->
                    val iamge =  holder.getView<ImageView>(R.id.iv_image)
                    val name =  holder.getView<TextView>(R.id.tv_text_name)
                    val desc =  holder.getView<TextView>(R.id.tv_tex_desc)

                    GlideUtils.getInstance().with().displayImage(t.icon,iamge,GlideUtils.requestOptions)
                    name.text = t.text1
                    desc.text = t.text2
                }

                (mRvVipIcon.adapter as BaseQuickAdapter<*, *>).setOnItemClickListener { adapter, view, i ->

                    //会员页
                    ARouter.getInstance().build("/vip/vipActivity")
                        .withInt("position", mData.type)
                        .greenChannel().navigation()
                }
            }

        })
    }
}
