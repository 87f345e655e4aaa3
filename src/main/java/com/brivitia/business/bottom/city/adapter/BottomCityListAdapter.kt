/*
 * Binds home list entries to two row layouts. Entries of itemType 1 get a hotel card with image,
 * name, score, star rating, an optional satisfaction badge, and a struck-through list price beside
 * a styled member price. Entries of itemType 2 show only an image. The caller sets the type on
 * each entry, so convert only switches on the holder's view type.
 */
package com.brivitia.business.bottom.city.adapter

import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.baselib.utils.utils.GlideUtils
import com.example.bean.HomeListBeans
import com.example.view.CustomRoundTextView
import com.brivitia.business.home.R
import per.wsj.library.AndRatingBar

class BottomCityListAdapter(listBean: List<HomeListBeans.DataBean.ListBean>) : BaseMultiItemQuickAdapter<HomeListBeans.DataBean.ListBean, BaseViewHolder>(
    listBean) {
    /**
     * These keys must match the itemType values written on each entry before the list reaches the
     * adapter.
     */
    init {
        addItemType(1, R.layout.bottom_city_item)
        addItemType(2, R.layout.item_home_city_special)
    }

    override fun convert(helper: BaseViewHolder, item: HomeListBeans.DataBean.ListBean) {
        when(helper.itemViewType) {
            1 -> {
                val ivHotel = helper.getView<ImageView>(R.id.iv_hotel_image)
                GlideUtils.getInstance().with().displayImage(item.image, ivHotel, GlideUtils.requestOptions)
                helper.setText(R.id.hotel_name, item.hotelName)
                helper.setText(R.id.tv_score, item.score + "分")
                val ratingBar = helper.getView<AndRatingBar>(R.id.ratingBar)
                val score = item.score
                // A score that is not a number, such as an empty string, falls back to 0 stars,
                // while "4.5" gives 4.5.
                ratingBar.rating = score.toFloatOrNull() ?: 0f
                val satisfaction = helper.getView<CustomRoundTextView>(R.id.tv_satisfaction)
                // isEmpty treats null and empty alike, so the badge is hidden in both cases.
                // Visibility is set in both branches because rows are recycled and may still carry
                // the other state.
                if (TextUtils.isEmpty(item.satisfaction)) {
                    satisfaction.visibility = View.GONE
                } else {
                    satisfaction.visibility = View.VISIBLE
                    satisfaction.text = item.satisfaction + "满意度"
                }
                val tvPrice = helper.getView<TextView>(R.id.tv_price)
                helper.setText(R.id.tv_old_price, "¥" + item.price)
                val priceOld = helper.getView<TextView>(R.id.tv_old_price)
                // Rows are recycled, so the strike-through flag is ORed in on every bind, and
                // setting it again leaves it unchanged.
                priceOld.paint.flags = priceOld.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                // Builds the price as three spans: the currency sign at size 13, vipPrice at size
                // 23 in the same colour, then a suffix at size 13 in a second colour.
                SpanUtils.with(tvPrice)
                    .append("¥")
                    .setForegroundColor(Color.parseColor("#E33F44"))
                    .setFontSize(13,true)
                    .append(item.vipPrice)
                    .setForegroundColor(Color.parseColor("#E33F44"))
                    .setFontSize(23,true)
                    .append("起")
                    .setForegroundColor(Color.parseColor("#666666"))
                    .setFontSize(13,true)
                    .create()
            }
            2 -> {
                val ivImg = helper.getView<ImageView>(R.id.iv_img)
                GlideUtils.getInstance().with().displayImage(item.image, ivImg, GlideUtils.requestOptions)
            }

        }
    }
}
