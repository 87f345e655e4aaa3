/*
 * Runs an Android member shopping screen with category tabs, a banner carousel, a sort bar and a
 * paged goods list, all filled from one presenter response type. initView sets up the tab list and
 * asks for the first page. responseLife builds the tabs, banner and sort bar only on the first
 * response and passes the goods to setAdapterData on every response. Tab clicks, sort clicks and
 * load-more all change shared fields (type, page, searchType, sortType, sortPriceType), and
 * requestMap reads those fields to build each next request.
 */
package com.brivitia.vip.business.viplife.view.act

import android.graphics.Color
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.baselib.utils.utils.GlideUtils
import com.example.baselib.utils.utils.TokenUtils
import com.example.baselib.widget.TitleBar
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.imageview.ShapeableImageView
import com.stx.xhb.androidx.XBanner
import com.stx.xhb.androidx.transformers.DefaultPageTransformer
import com.brivarel.common.rvx.bindData
import com.brivarel.common.rvx.divider
import com.brivarel.common.rvx.updateData
import com.brivarel.common.rvx.vertical
import com.brivitia.vip.R
import com.brivitia.vip.bean.GoodsList
import com.brivitia.vip.bean.viplife.MemberBanner
import com.brivitia.vip.bean.viplife.SortType
import com.brivitia.vip.bean.viplife.Type
import com.brivitia.vip.bean.viplife.VipLife
import com.brivitia.vip.business.viplife.contract.VipLifeContract
import com.brivitia.vip.business.viplife.presenter.VipLifePresenter
import mvp.ljb.kt.act.BaseMvpAppCompatActivity

/**
 * Registered with ARouter under this path, so other screens can open it by path string.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/zhiDingVip/vipLifeShop")
class VipLifeActivity : BaseMvpAppCompatActivity<VipLifeContract.IPresenter>(), VipLifeContract.IView, BaseQuickAdapter.RequestLoadMoreListener {
  private val mRvTabLayout by lazy { findViewById<RecyclerView>(R.id.rv_tab_layout) }
  private val mBannerCard by lazy {
    findViewById<XBanner>(R.id.banner_card)
  }
  private val mRvGoodsList by lazy {
    findViewById<RecyclerView>(R.id.rv_goods)
  }
  /**
   * Also acts as a flag: while it is null or empty, responseLife builds the tabs, banner and sort
   * bar; once it is set, later responses only refresh the goods list.
   */
  private var mAllTypes: List<Type>? = null

  private var mSortTypes: List<SortType>? = null
  /**
   * Index of the selected category tab, which the tab binder reads to style the checked item.
   */
  private var currentPosition = 0
  /**
   * Category value sent as "type"; it stays 0 until a tab is clicked.
   */
  private var type: Int = 0
  /**
   * Page number starting at 1. Tab and sort clicks reset it to 1 and onLoadMoreRequested
   * increments it; setAdapterData treats 1 as a fresh list and anything higher as an append.
   */
  private var page: Int = 1
  private val mRvTabSort by lazy { findViewById<RecyclerView>(R.id.rv_tab_sort) }
  /**
   * Holds the type of the chosen sort option and is sent as "searchType"; the sort binder compares
   * it with item positions.
   */
  private var searchType = 0
  /**
   * Direction sent when searchType is 1, while sortPriceType is sent otherwise; both switch
   * between 1 and 2.
   */
  private var sortType: Int = 1
  private var sortPriceType: Int = 1

  override fun registerPresenter() = VipLifePresenter::class.java
  override fun getLayoutId() = R.layout.activity_viplife
  override fun initCommonTitleBar(titleBar: TitleBar?) {
    super.initCommonTitleBar(titleBar)
    titleBar?.setTitle("会员生活购")
  }

  override fun initView() {
    super.initView()
    mRvTabLayout.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
    // With the initial field values, the first request has page 1, type 0, searchType 0 and
    // sortType 1, taken from sortPriceType.
    presenter.requestVipLife(requestMap(), true)
  }

  /**
   * Ends load-more on the goods adapter so its footer stops asking for further pages.
   */
  override fun loadMoreFail() {
    mRvGoodsList?.let {
      if ((it.adapter as BaseQuickAdapter<*, *>) != null) {
        (mRvGoodsList.adapter as BaseQuickAdapter<*, *>).loadMoreEnd()
      }
    }
  }


  override fun responseLife(vipLife: VipLife) {
    if (mAllTypes.isNullOrEmpty()) {
      this.mAllTypes = vipLife.type
      mAllTypes?.let {
        // Binds the category list to the tab item layout with a 28dp white divider between tabs.
        mRvTabLayout?.divider(Color.WHITE, ConvertUtils.dp2px(28f))
            ?.bindData(it, R.layout.home_bottom_tab_layout_item) { holder, t, i ->
              val tv_tab_item = holder.getView<CheckedTextView>(R.id.tv_tab_item)
              val tvMark = holder.getView<View>(R.id.bottom_view)
              tv_tab_item.text = t.name
              // The selected tab is checked at 16sp with its marker shown; the others use 14sp
              // with the marker INVISIBLE, so the tab heights stay equal.
              if (currentPosition == i) {
                tv_tab_item.isChecked = true
                tvMark.visibility = View.VISIBLE
                tv_tab_item.textSize = 16f
              } else {
                tv_tab_item.isChecked = false
                tv_tab_item.textSize = 14f
                tvMark.visibility = View.INVISIBLE
              }
            }
        // On a tab click, the selected position is stored, all tabs are redrawn to move the
        // highlight, and the list is refetched from page 1 for that tab's type while the current
        // sort state is kept.
        mRvTabLayout?.let { rv -> rv.adapter as BaseQuickAdapter<*, *> }?.setOnItemClickListener { _, _, position ->
          currentPosition = position
          mRvTabLayout?.let { rv -> rv.adapter as BaseQuickAdapter<*, *> }!!.notifyDataSetChanged()
          page = 1
          type = it[position].type
          this@VipLifeActivity.presenter.requestVipLife(requestMap(), true)
        }
      }

      mBannerCard.setBannerData(R.layout.item_life_banner, vipLife.memberBanner)

      mBannerCard.setCustomPageTransformer(DefaultPageTransformer())


      // Called for each banner page to load its image into the item view without scaling.
      mBannerCard.loadImage { banner, item, view, position ->
        val memberBanner = item as MemberBanner

        val imageView = view as ImageView

        imageView.scaleType = ImageView.ScaleType.CENTER
        imageView.adjustViewBounds = true


        GlideUtils.getInstance().with()
            .displayImage(memberBanner.img, imageView, GlideUtils.requestOptions)
      }
      // A banner click opens the vip screen and passes that banner's type as "position".
      mBannerCard.setOnItemClickListener { banner, item, view, position ->
        ARouter.getInstance().build("/vip/vipActivity")
            .withInt("position", vipLife.memberBanner[position].type)
            .greenChannel()
            .navigation()
      }
      // Binds one sort item per option; the first item has its compound drawables removed.
      mRvTabSort?.vertical(vipLife.sortType.size)
          ?.bindData(vipLife.sortType, R.layout.item_sort) { holder, t, i ->
            val view = holder.getView<CheckedTextView>(R.id.tv_sort_name)
            view.text = t.name
            if (i == 0) {
              view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            // A view that was already checked is unchecked; otherwise it is checked only when
            // searchType equals its position.
            if (view.isChecked) {
              view.isChecked = false
            } else {
              view.isChecked = searchType == i
            }
            // The item matching searchType gets dark text and the others get grey text.
            if (searchType == i) {
              view.setTextColor(Color.parseColor("#333333"))
            } else {
              view.setTextColor(Color.parseColor("#999999"))
            }
          }

      // Each click on the same option flips its direction. For example, two clicks on type 1 turn
      // sortType from 1 to 2 and then back to 1, and type 2 flips sortPriceType the same way. Any
      // other type resets both values to 1.
      mRvTabSort?.let { it.adapter as BaseQuickAdapter<*, *> }?.setOnItemClickListener { adapter, view, position ->

        searchType = vipLife.sortType[position].type
        //当前选项
        mRvTabSort?.let {

          (it.adapter as BaseQuickAdapter<*, *>)?.notifyDataSetChanged()

        }
        // The first page is requested again so that the list is rebuilt in the new order.
        page = 1
        if (searchType == 1) {
          sortType = if (sortType != 1) 1 else 2
        }else if (searchType==2){
          sortPriceType = if (sortPriceType != 1) 1 else 2
        }else{
          sortType = 1
          sortPriceType=1
        }
        this@VipLifeActivity.presenter.requestVipLife(requestMap(), true)

      }


    }

    // Runs on every response, whether it is the first page or a later one.
    setAdapterData(vipLife.list)
  }
  /**
   * Builds the request parameters from the current field values with a fixed page size of 10. For
   * example, searchType 2 with sortPriceType 2 sends sortType 2.
   */
  fun requestMap():MutableMap<String, Any> {
    val map = mutableMapOf<String, Any>()
    map["member_sub_id"] = TokenUtils.getInstance().userId
    map["page"] = page
    map["pagesize"] = 10
    map["type"] = type
    map["sortType"] = if (searchType == 1) sortType else sortPriceType
    map["searchType"] = searchType
    return map
  }
  private fun setAdapterData(list: List<GoodsList>) {
    if (page == 1) {

      // On page 1 the whole list is rebound and the click listener is set again.
      mRvGoodsList?.bindData(list = list,
          layoutResId = R.layout.item_goods
      ) { holder, t, i ->
        val img = holder.getView<ShapeableImageView>(R.id.iv_goods_img)
        val name = holder.getView<TextView>(R.id.tv_goods_name)
        val goodsFlex = holder.getView<FlexboxLayout>(R.id.flex_tags)
        val goodsInfo = holder.getView<LinearLayout>(R.id.ll_goods_info)
        val goodsPrice = holder.getView<TextView>(R.id.tv_price)
        val goodsOldPrice = holder.getView<TextView>(R.id.tv_old_price)
        val goodsPayNumber = holder.getView<TextView>(R.id.tv_pay_number)


        GlideUtils.getInstance().with()
            .displayImage(t.image, img, GlideUtils.requestOptions)
        name.text = t.name
        // Shows "¥" at 16sp, the coupon price at 21sp and a " 券后价" suffix at 16sp, all in red.
        SpanUtils.with(goodsPrice).append("¥")
            .setForegroundColor(Color.parseColor("#E33F44"))
            .setFontSize(16,true)
            .append(t.couponPrice)
            .setForegroundColor(Color.parseColor("#E33F44"))
            .setFontSize(21,true)
            .append(" 券后价")
            .setForegroundColor(Color.parseColor("#E33F44"))
            .setFontSize(16,true)
            .create()
        goodsOldPrice.text = "¥${t.price}"
        goodsPayNumber.text = "${t.sales}人付款"

      }
      // Opens the goods detail screen with fromType 4 and the item id passed as a string.
      mRvGoodsList?.let { it.adapter as BaseQuickAdapter<*, *> }?.setOnItemClickListener { adapter, view, position ->
        val data = list[position]
        ARouter.getInstance().build("/vip/hotelGoodsDetail")
            .withInt("fromType", 4)
            .withString("id", data.id.toString())
            .navigation()
      }
      // The load-more listener is attached only when the first page is full, meaning it has 10
      // items to match pagesize; a shorter first page means no more pages follow.
      if (list.size >= 10)
        mRvGoodsList?.let { it.adapter as BaseQuickAdapter<*, *> }?.setOnLoadMoreListener(this, mRvGoodsList)
    } else {
      // On later pages, an empty result ends load-more; otherwise the items are appended and
      // load-more completes.
      if (list.isNullOrEmpty()) {
        (mRvGoodsList.adapter as BaseQuickAdapter<*, *>).loadMoreEnd()
      } else {

        mRvGoodsList.updateData(list)
        (mRvGoodsList.adapter as BaseQuickAdapter<*, *>).loadMoreComplete()
      }
    }

  }




  /**
   * Advances to the next page and requests it with false as the second argument; setAdapterData
   * then appends the result.
   */
  override fun onLoadMoreRequested() {
    page++
    presenter.requestVipLife(requestMap(), false)
  }
}
