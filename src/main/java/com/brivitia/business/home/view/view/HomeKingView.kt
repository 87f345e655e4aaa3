/*
 * Shows the home screen's icon grid as pages of an XBanner. Each constructor inflates
 * home_include_king into this FrameLayout, and setHomeKingModel splits the HomeKing list into
 * pages and binds them to the banner. For each page, the banner's loadImage callback fills the
 * page's RecyclerView with an icon, a title and an optional label. It also attaches a click
 * handler that opens the item's Android jump target. setHomeKingModel needs the inflated layout,
 * because the banner is looked up inside it.
 */
package com.brivitia.business.home.view.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.baselib.base.LibApp
import com.example.baselib.utils.utils.GlideUtils
import com.example.util.ListUtil
import com.open.OpenAppAnyWhere
import com.stx.xhb.androidx.XBanner
import com.brivarel.common.rvx.bindData
import com.brivitia.business.home.R
import com.brivitia.business.home.bean.king.HomeKing
import com.brivitia.business.home.bean.king.HomeKingItem
import com.brivitia.business.home.bean.king.KingBannerItem

class HomeKingView : FrameLayout {


    var mContext: Context? = null
    var mView: View? = null
    /**
     * The banner is looked up on first access and then cached. Every constructor runs initView
     * first, so mView is already set by then; a null result would only come from a layout without
     * this id.
     */
    private val mHomeBannerKing by lazy { mView?.findViewById<XBanner>(R.id.home_banner_king) }
    var mHomeKingModel: HomeKing? = null
    var bannerList = arrayListOf<KingBannerItem>()

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        initView(context)
    }

    public fun initView(context: Context) {
        this.mContext = context
        // Inflating with a null parent drops the layout root's own layout params, and addView then
        // gives it default FrameLayout params.
        mView = LayoutInflater.from(context).inflate(R.layout.home_include_king, null)
        addView(mView)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    public fun setHomeKingModel(model: HomeKing) {
        this.mHomeKingModel = model
        // each banner page shows up to 10 items
        bannerList =
            ListUtil.partList(mHomeKingModel?.list, 10) as ArrayList<KingBannerItem>
        mHomeBannerKing?.setBannerData(R.layout.home_item_recycler_king, bannerList)
        mHomeBannerKing?.loadImage(object : XBanner.XBannerAdapter {
            override fun loadBanner(
                banner: XBanner?,
                model: Any?,
                view: View?,
                position: Int
            ) {
                // The !! throws if XBanner passes a null page view. model is one page from
                // bannerList, cast to its list of items.
                val kingRecycler = view!!.findViewById<RecyclerView>(R.id.item_rv_king)
                val data = model as ArrayList<HomeKingItem>
                kingRecycler?.bindData<HomeKingItem>(data, R.layout.home_item_king) { holder, itemModel, position ->
                    GlideUtils.getInstance().with(
                        LibApp.getInstance()
                    )
                        .displayImage(
                            itemModel.image,
                            holder.getView<ImageView>(R.id.iv_king_icon),
                            GlideUtils.requestOptions
                        )
                    val textView = holder.getView<TextView>(R.id.tv_king_txt)
                    textView.text = itemModel.title
                    val tvRight = holder.getView<TextView>(R.id.tv_right)
                    // Visibility is set in both branches because holders are reused, so a label
                    // hidden for one item must be shown again for the next.
                    if (TextUtils.isEmpty(itemModel.label)) {
                        tvRight.visibility = View.GONE
                    } else {
                        tvRight.text = itemModel.label
                        tvRight.visibility = View.VISIBLE
                    }
                }

                // This cast relies on bindData having set a BaseQuickAdapter on the RecyclerView
                // above. The listener reads the tapped item from that adapter's data by position.
                kingRecycler?.let {
                    (it.adapter as BaseQuickAdapter<*, *>).setOnItemClickListener { adapter, view, position ->
                        val data: HomeKingItem = adapter.data.get(position) as HomeKingItem
                        // Items with no jump or no Android target do nothing when tapped.
                        data.jump?.android?.let { OpenAppAnyWhere.open(it) }
                    }
                }
            }


        })
    }

}
