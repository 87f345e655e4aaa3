/*
 * Shows a vertical list of recommended hotels in two card styles, and opens the hotel detail route
 * when a card or its banner is tapped. Loading starts in lazyInit through the presenter.
 * responseHotRecommend then binds the result to the RecyclerView, sends each row to
 * createNormalView or createVipView by view type, and resets the list footer. Both binders fill
 * recycled holder views, so they clear the containers they refill and set visibility in both
 * branches of each flag. Prices are styled spans, tags are chips in alternating colors, and images
 * load through GlideUtils.
 */
package com.brivitia.business.bottom.hot.view.fragment

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.baselib.utils.utils.GlideUtils
import com.example.view.CustomRoundTextView
import com.google.android.flexbox.FlexboxLayout
import com.stx.xhb.androidx.XBanner
import com.brivarel.common.rvx.MultiItemType
import com.brivarel.common.rvx.bindDataMultiItem
import com.brivarel.common.rvx.vertical
import com.brivitia.business.bottom.hot.bean.BannerImageItem
import com.brivitia.business.bottom.hot.bean.HotRecommend
import com.brivitia.business.bottom.hot.bean.HotRecommendItem
import com.brivitia.business.bottom.hot.contract.BottomHotContract
import com.brivitia.business.bottom.hot.presenter.BottomHotPresenter
import com.brivitia.business.home.R

import mvp.ljb.kt.fragment.BaseMvpFragment

import per.wsj.library.AndRatingBar

/**
 * The route path lets ARouter create this fragment by path, without a direct class reference.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/home/hotFragment")
class BottomHotFragment : BaseMvpFragment<BottomHotContract.IPresenter>(), BottomHotContract.IView {


    override fun registerPresenter(): Class<BottomHotPresenter> {
        return BottomHotPresenter::class.java
    }

    override fun getLayoutId(): Int = R.layout.fragment_bottomhot

    override fun supportTitle(): Boolean {
        return false
    }

    /**
     * Lazy caches its first result, null included, so reading this before mRootView exists would
     * keep it null and make every ?. call below do nothing.
     */
    private val mRvHot by lazy {
        mRootView?.findViewById<RecyclerView>(R.id.rv_hot)
    }

    override fun initView() {
        super.initView()

    }

    override fun lazyInit() {
        super.lazyInit()
        // The fetch is tied to the base class's lazy-init hook rather than initView, so it runs
        // when that hook fires and not on view creation.
        presenter.requestHotRecommend()
    }

    override fun responseHotRecommend(hotRecommend: HotRecommend) {
        // View type 2 maps to the member layout and 1 to the normal layout. A row of any other
        // type matches neither branch of the when below and is left unbound.
        val itemTypes = arrayListOf(
            MultiItemType(2, R.layout.home_fragment_hot_life_vip_item),
            MultiItemType(1, R.layout.home_fragment_hot_life_normal_item))
        mRvHot?.vertical()?.bindDataMultiItem(hotRecommend,itemTypes){
                holder, item, position, viewType ->
            when (viewType) {
                1 -> {
                    createNormalView(holder,item)
                }
                2 -> {
                    createVipView(holder,item)
                }
            }

        }
        // The cast assumes bindDataMultiItem installed a BaseQuickAdapter. A row tap reads the
        // item back from the adapter data by position and passes its hotelId to the detail route.
        mRvHot?.let {
            (it.adapter as BaseQuickAdapter<*, *>).setOnItemClickListener { adapter, view, position ->
                val item = adapter.data[position] as HotRecommendItem
                ARouter.getInstance().build("/hotel/hotelDetail").withString("hotelId",item.hotelId).greenChannel().navigation()

            }
        }
        // Clearing first keeps repeated responses from stacking several footers. The footer is
        // inflated with no parent, so inflation gives it no parent layout params.
        mRvHot?.let { (it.adapter as BaseQuickAdapter<*, *>).removeAllFooterView() }
        mRvHot?.let { (it.adapter as BaseQuickAdapter<*, *>).addFooterView(layoutInflater.inflate(R.layout.footer_view,null)) }
    }


    /**
     * Binds a member card. The banner listener captures this call's t, so each re-bind of a
     * recycled holder replaces it with the new item's hotelId.
     */
    private fun createVipView(holder: BaseViewHolder, t: HotRecommendItem) {
        val bannerView = holder.getView<XBanner>(R.id.iv_vip_image)
        bannerView.setOnItemClickListener { banner, model, itemView, position ->
            ARouter.getInstance().build("/hotel/hotelDetail").withString("hotelId",t.hotelId).greenChannel().navigation()

        }
        val llRating = holder.getView<LinearLayout>(R.id.ll_rating)
        val flVip = holder.getView<FrameLayout>(R.id.fl_vip)
        val ivVip = holder.getView<TextView>(R.id.iv_vip_type)
        val tvHowMatch = holder.getView<TextView>(R.id.tv_how_match)
        val llVipIcon = holder.getView<LinearLayout>(R.id.ll_vip_icon)
        val tvHotelName = holder.getView<TextView>(R.id.tv_hotel_name)
        val ratingBar = holder.getView<AndRatingBar>(R.id.ratingBar)
        val tvRating = holder.getView<TextView>(R.id.tv_rating)
        val flexTab = holder.getView<FlexboxLayout>(R.id.flex_tab)
        val tvOldPrice = holder.getView<TextView>(R.id.tv_old_price)
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        val tvVipReducePrice = holder.getView<CustomRoundTextView>(R.id.tv_vip_reduce_price)
        val list = arrayListOf<BannerImageItem>()
        // Each image URL is wrapped in a BannerImageItem, and loadImage casts the model back to
        // read it, so both calls must agree on this type.
        t.images.forEach {
            list.add(BannerImageItem(it))
        }
        bannerView.setBannerData(R.layout.item_hotel_banner,list)
        bannerView.loadImage { banner, model,view, position ->
            view.findViewById<ImageView>(R.id.iv_item_banner).let {image->
                val  bannerImageItem = model as BannerImageItem
                GlideUtils.getInstance().with(view.context).displayImage(bannerImageItem.item,image)
            }

        }
        tvHotelName.text = t.hotelName
        tvOldPrice.text = "¥${t.originPrice}"
        tvOldPrice.paint.isAntiAlias = true;//抗锯齿

        // OR-ing keeps the flags the paint already has and adds the strike-through on top.
        tvOldPrice.paint.flags = tvOldPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG//删除线

        SpanUtils.with(tvPrice)
                .append("¥")
                .setForegroundColor(Color.parseColor("#E33F44"))
                .setFontSize(14, true)
                .append(t.currentPrice) // 字符串必须要在 setSpans 之前 append()
                .setForegroundColor(Color.parseColor("#E33F44"))
                .setFontSize(25, true)
                .append("起")
                .setForegroundColor(Color.parseColor("#666666"))
                .setFontSize(16, true)
                .create()
        // The angle label shows angleName only when isAngleTag is 1; any other value hides it.
        if (t.isAngleTag == 1) {
            ivVip.visibility = View.VISIBLE
            ivVip.text = t.angleName
        } else {
            ivVip.visibility = View.GONE
        }
        //添加Tab
        flexTab.removeAllViews()

        // The chips were cleared just above because the holder is recycled, and without that the
        // tags of earlier items would pile up. Colors alternate by index: positions 0, 2 and 4 get
        // the first color and odd positions the second, so three tags render first, second, first.
        if (t.isShowTag == 1) {
            t.tagName.forEachIndexed { index,tab ->
                val inflate = layoutInflater.inflate(R.layout.item_custext, null)
                val customRoundTextView = inflate.findViewById<CustomRoundTextView>(R.id.custom_text)
                customRoundTextView.text = tab
                if (index % 2 == 0) {
                    customRoundTextView.setStokeColor(Color.parseColor("#76B6F4"))
                    customRoundTextView.setTextColor(Color.parseColor("#76B6F4"))
                } else {
                    customRoundTextView.setStokeColor(Color.parseColor("#EE7B30"))
                    customRoundTextView.setTextColor(Color.parseColor("#EE7B30"))
                }
                flexTab.addView(inflate)
            }
            flexTab.visibility = View.VISIBLE
        } else {
            flexTab.visibility = View.GONE
        }

        if (t.isMemberSub == 1) {
            flVip.visibility = View.VISIBLE
        } else {
            flVip.visibility = View.GONE
        }
        // The discount text is set whatever isMemberSub is, so only the frame's visibility depends
        // on that flag.
        tvVipReducePrice.text = "立减${t.discountPrice}元"
        if (t.isAngleTag == 1) {
            // The rating row follows isAngleTag, the same flag as the angle label. A score of
            // "4.5" gives 4.5 stars, while one that doesn't parse, such as "N/A", gives 0 stars
            // next to the raw text with 分.
            ratingBar.rating = t.score.toFloatOrNull() ?: 0f
            tvRating.text = "${t.score}分"
            llRating.visibility = View.VISIBLE
        } else {
            llRating.visibility = View.GONE
        }
        //购买人数及头像
        if (t.isShowBuyer == 1) {
            tvHowMatch.visibility = View.VISIBLE
            //加载头像
            tvHowMatch.text = t.buyerNum
            // Avatars are removed before re-adding so a recycled holder doesn't keep the previous
            // item's faces.
            llVipIcon.removeAllViews()
            t.buyerImages.forEachIndexed { index,s ->
                val imageView = ImageView(context)
                // Each avatar is 26dp square. Each one after the first gets a -5dp left margin so
                // they overlap: three avatars take 26 + 21 + 21 = 68dp. The margin is set after
                // assignment but on the same params object, so it still applies.
                val layoutParams = LinearLayout.LayoutParams(SizeUtils.dp2px(26f), SizeUtils.dp2px(26f))
                imageView.layoutParams = layoutParams
                if (index != 0) {
                    layoutParams.leftMargin = -SizeUtils.dp2px(5f)
                }
                llVipIcon.addView(imageView)
                // Loading uses the fragment view's context and is skipped when that view is null,
                // which leaves an empty ImageView in the row.
                view?.context?.let { GlideUtils.getInstance().with(it).displayImage(s,imageView) }
            }
        } else {
            tvHowMatch.visibility = View.GONE
            // This branch also clears avatars, so a hidden buyer section can't leave stale images
            // from a previous item.
            llVipIcon.removeAllViews()
        }

    }

    /**
     * Binds a normal card. Banner, name and tag handling mirror createVipView, but the rating is
     * set with no flag check. The original price shows as a styled "非会员" line with its own font
     * sizes instead of struck-through text.
     */
    private fun createNormalView(holder: BaseViewHolder, t: HotRecommendItem) {
        val bannerView = holder.getView<XBanner>(R.id.iv_vip_image)
        bannerView.setOnItemClickListener { banner, model, itemView, position ->
            ARouter.getInstance().build("/hotel/hotelDetail").withString("hotelId",t.hotelId).greenChannel().navigation()

        }
        val tvLeftImage = holder.getView<TextView>(R.id.tv_left_image)
        val tvNormalHotelName = holder.getView<TextView>(R.id.tv_normal_hotel_name)
        val ratingBar = holder.getView<AndRatingBar>(R.id.ratingBar)
        val tvRating = holder.getView<TextView>(R.id.tv_radting)
        val flexTab = holder.getView<FlexboxLayout>(R.id.flex_tab)
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        val tvOldPrice = holder.getView<TextView>(R.id.tv_old_price)
        val list = arrayListOf<BannerImageItem>()
        t.images.forEach {
            list.add(BannerImageItem(it))
        }
        bannerView.setBannerData(R.layout.item_hotel_banner,list)
        bannerView.loadImage { banner, model,view, position ->
            view.findViewById<ImageView>(R.id.iv_item_banner).let {image->
                val  bannerImageItem = model as BannerImageItem
                GlideUtils.getInstance().with(view.context).displayImage(bannerImageItem.item,image)
            }

        }
        tvNormalHotelName.text = t.hotelName
        // Parsing falls back as in the member card: a non-numeric score gives 0 stars while the
        // raw text still shows.
        ratingBar.rating = t.score.toFloatOrNull() ?: 0f
        tvRating.text = "${t.score}分"
//标签
        flexTab.removeAllViews()
        // Unlike the member card, tags here are not gated by isShowTag and the box's visibility is
        // never set, so an empty tagName list leaves the box empty.
        t.tagName.forEachIndexed { index,tab ->
            val inflate = layoutInflater.inflate(R.layout.item_custext, null)
            val customRoundTextView = inflate.findViewById<CustomRoundTextView>(R.id.custom_text)
            customRoundTextView.text = tab
            if (index % 2 == 0) {
                customRoundTextView.setStokeColor(Color.parseColor("#76B6F4"))
                customRoundTextView.setTextColor(Color.parseColor("#76B6F4"))
            } else {
                customRoundTextView.setStokeColor(Color.parseColor("#EE7B30"))
                customRoundTextView.setTextColor(Color.parseColor("#EE7B30"))
            }
            flexTab.addView(inflate)
        }
        //显示金额
        SpanUtils.with(tvPrice)
                .append("¥")
                .setForegroundColor(Color.parseColor("#E33F44"))
                .setFontSize(16, true)
                .append(t.currentPrice)
                .setForegroundColor(Color.parseColor("#E33F44"))
                .setFontSize(28, true)
                .append("起")
                .setForegroundColor(Color.parseColor("#666666"))
                .setFontSize(12, true)
                .create()
        // Same angle-label rule as the member card: text and visibility only when isAngleTag is 1.
        if (t.isAngleTag == 1) {
            tvLeftImage.visibility = View.VISIBLE
            tvLeftImage.text = t.angleName
        } else {
            tvLeftImage.visibility = View.GONE
        }
        //非会员价
        SpanUtils.with(tvOldPrice)
                .append("非会员 ")
                .setForegroundColor(Color.parseColor("#646464"))
                .append("¥").setFontSize(14, true)
                .setForegroundColor(Color.parseColor("#333333"))
                .append(t.originPrice)
                .setFontSize(20, true)
                .setForegroundColor(Color.parseColor("#333333"))
                .append("起")
                .setFontSize(12, true)
                .setForegroundColor(Color.parseColor("#666666"))
                .create()
    }
}
