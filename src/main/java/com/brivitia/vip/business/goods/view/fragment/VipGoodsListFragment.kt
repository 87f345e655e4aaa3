/*
 * Shows a VIP goods list and its coupon header from data passed in as fragment arguments, so
 * instances should come from newInstance, whose keys initView reads back. initView first restores
 * the list and coupon, then binds the list into the RecyclerView, then attaches a header and
 * footer to the adapter that binding created, and finally sets item clicks. Each bound row shows
 * the image, name, coupon price, old price, sales count and label chips. The header shows the
 * coupon title line and one card per coupon. The footer and item clicks navigate through ARouter
 * routes.
 */
package com.brivitia.vip.business.goods.view.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.baselib.utils.utils.GlideUtils
import com.example.view.CustomRoundTextView
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.imageview.ShapeableImageView
import com.brivarel.common.rvx.bindData
import com.brivitia.vip.R
import com.brivitia.vip.bean.Coupon
import com.brivitia.vip.bean.GoodsList
import com.brivitia.vip.business.goods.contract.VipGoodsListContract
import com.brivitia.vip.business.goods.presenter.VipGoodsListPresenter

import mvp.ljb.kt.fragment.BaseMvpFragment

import kotlin.LazyThreadSafetyMode

/**
 * The presenter type comes from registerPresenter and the layout from getLayoutId; all view setup
 * is done in initView.
 */
class VipGoodsListFragment : BaseMvpFragment<VipGoodsListContract.IPresenter>(), VipGoodsListContract.IView {

    /**
     * list  数据源
     */
    var list: MutableList<GoodsList>? = null

    /**
     * 优惠券信息
     */
    var coupon: Coupon? = null

    /**
     * 关于优惠券的布局
     */
    private val mFlexCoupon: FlexboxLayout by lazy(LazyThreadSafetyMode.NONE) { mRootView.findViewById(R.id.flex_coupon) }

    /**
     * 商品列表
     */
    private val mRvGoodsList: RecyclerView by lazy(LazyThreadSafetyMode.NONE) { mRootView.findViewById(R.id.rv_goods_list) }

    /**
     * Stores the list under "list" and the coupon under "map". Both go through putSerializable,
     * which is why the list is taken as an ArrayList.
     */
    companion object {
        fun newInstance(list: ArrayList<GoodsList>, map: Coupon) = VipGoodsListFragment().apply {
            arguments = Bundle().apply {
                putSerializable("list", list)
                putSerializable("map", map)
            }
        }
    }

    /**
     * Returning false tells the base fragment that this screen has no title bar.
     */
    override fun supportTitle(): Boolean = false

    override fun registerPresenter(): Class<out VipGoodsListPresenter> = VipGoodsListPresenter::class.java


    override fun getLayoutId(): Int = R.layout.fragment_vipgoodslist


    /**
     * Order matters here: the arguments must be read before binding, and the adapter must exist
     * before it is cast to add the header, footer and click listener.
     */
    override fun initView() {
        super.initView()
        // If the "list" argument is missing, casting null to the non-null MutableList throws. The
        // coupon is cast to a nullable type, so a missing coupon just leaves it null.
        list = requireArguments().getSerializable("list") as MutableList<GoodsList>
        coupon = requireArguments().getSerializable("map") as Coupon?
        //region 初始化商品列表
        mRvGoodsList?.bindData(list!!, R.layout.item_goods) { helper: BaseViewHolder, item: GoodsList, _: Int ->
            val ivGoodsImg: ShapeableImageView   = helper.getView(R.id.iv_goods_img) //商品主图
            val tvGoodsName: TextView            = helper.getView(R.id.tv_goods_name) //商品名称
            val flexTags: FlexboxLayout          = helper.getView(R.id.flex_tags) //标签和配置列表
            val llGoodsInfo: LinearLayout        = helper.getView(R.id.ll_goods_info) //规格信息
            val tvPrice: TextView                = helper.getView(R.id.tv_price)
            val tvOldPrice: TextView             = helper.getView(R.id.tv_old_price)
            val tvPayNumber: TextView            = helper.getView(R.id.tv_pay_number)
            // Loads the main image with the shared request options from GlideUtils.
            GlideUtils.getInstance().with().displayImage(item.image, ivGoodsImg, GlideUtils.requestOptions)
            tvGoodsName.text                     = item.name
            // Builds the price as three spans in one color: the "¥" sign and the " 券后价" suffix at
            // 16 and the coupon price at 21. For a couponPrice of "59" the text reads "¥59 券后价",
            // with 59 larger.
            SpanUtils.with(tvPrice)
                .append("¥").setForegroundColor(Color.parseColor("#E33F44")).setFontSize(16, true)
                .append(item.couponPrice).setForegroundColor(Color.parseColor("#E33F44")).setFontSize(21, true)
                .append(" 券后价").setForegroundColor(Color.parseColor("#E33F44")).setFontSize(16, true)
                .create()
            // The original price is plain text, so a price of 99 shows "¥99".
            tvOldPrice.text= "¥"+item.price
            // For example, sales of 120 shows "120人付款".
            tvPayNumber.text = "${item.sales}人付款"
            // 复用的 item 先清掉旧标签
            flexTags.removeAllViews()
            // Adds one inflated label view per string, in list order, so an empty labelList leaves
            // the tag area empty.
            val labelList: List<String>          = item.labelList
            for (i in labelList.indices) {
                // With a null parent, the layout params of item_label's root are not applied, so
                // the FlexboxLayout gives each label its default params.
                val labelView: View = layoutInflater.inflate(R.layout.item_label,null)
                labelView.findViewById<CustomRoundTextView>(R.id.custom_text).text = item.labelList[i]
                flexTags.addView(labelView)
            }
        }
        // Inflated once per initView and attached after bindData. The cast below throws if the
        // adapter bindData installed is not a BaseQuickAdapter.
        val headerView = layoutInflater.inflate(R.layout.header_goods_list,null)
        val footerView = layoutInflater.inflate(R.layout.fotter_goods_list, null)
        (mRvGoodsList.adapter as BaseQuickAdapter<*, *>).apply {
            this.addHeaderView(headerView)
            this.addFooterView(footerView)
        }
        // Tapping anywhere on the footer opens the VIP life shop route.
        footerView.setOnClickListener {
            ARouter.getInstance().build("/zhiDingVip/vipLifeShop").navigation()
        }
        //region 初始化优惠券布局
        val tvCouponInfo = lazy(LazyThreadSafetyMode.NONE) { headerView.findViewById<TextView>(R.id.tv_coupon_info) }
        // Both views are looked up from the header, not the fragment root, since the header holds
        // the coupon area.
        val flexCouponView = lazy(LazyThreadSafetyMode.NONE) { headerView.findViewById<FlexboxLayout>(R.id.flex_coupon) }

        // Runs only when the coupon and its title are non-null. The title and text2 are drawn in
        // one color with text1 in the accent color between them, all at 14. Without a title the
        // text view keeps its layout default.
        coupon?.title?.let {
            SpanUtils.with(tvCouponInfo.value) //优惠券的标题
                .append(it)
                .setForegroundColor(Color.parseColor("#333333")).setFontSize(14, true)
                .append(coupon!!.text1)
                .setForegroundColor(Color.parseColor("#E33F44"))
                .setFontSize(14, true)
                .append(coupon!!.text2)
                .setForegroundColor(Color.parseColor("#333333")).setFontSize(14, true)
                .create()
        }
        //优惠券列表
        flexCouponView.value.removeAllViews()
        // A null coupon or coupon list adds no coupons. The first two coupons get the big
        // layout and the rest the small one: five coupons give two big and three small.
        coupon?.list?.indices?.forEach { index ->
            val couponItemView = if (index < 2) layoutInflater.inflate(R.layout.item_coupon_big, null) else layoutInflater.inflate(R.layout.item_coupon_small, null)
            // Both views are resolved from the item just inflated, so each coupon card gets its
            // own views.
            val tvMoney = lazy(LazyThreadSafetyMode.NONE) { couponItemView.findViewById<TextView>(R.id.tv_money) }
            val tvNumber = lazy(LazyThreadSafetyMode.NONE) { couponItemView.findViewById<TextView>(R.id.tv_number) }

            // The coupon's name goes in the money field and its number in the number field, both
            // null-safe through coupon and list.
            tvMoney.value.text = coupon?.list?.get(index)?.name
            tvNumber.value.text = coupon?.list?.get(index)?.number

            // Cards are added in list order, and the FlexboxLayout wraps them into rows.
            flexCouponView.value.addView(couponItemView)
        }
        //endregion
        mRvGoodsList?.let {
            (it.adapter as BaseQuickAdapter<*, *>).setOnItemClickListener { _, _, position ->
                ARouter.getInstance().build("/vip/hotelGoodsDetail")
                    .withInt("fromType", 4)
                    .withString("id", list?.get(position)!!.id.toString())
                    .navigation()
            }
        }
    }

    //endregion

}
