/*
 * Binds each HotelActivityItem into one row of the item_activity_hotel layout. BaseQuickAdapter
 * calls convert for each row it shows, passing a view holder that may be recycled. The method
 * loads the image through Glide, fills in the texts, and decides whether the original price is
 * visible.
 */
package com.brivitia.hotel.ui.hotel_activity.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivitia.hotel.R
import com.brivitia.hotel.ui.hotel_activity.bean.HotelActivityItem

class HotelActivityAdapter : BaseQuickAdapter<HotelActivityItem, BaseViewHolder>(R.layout.item_activity_hotel) {
    override fun convert(helper: BaseViewHolder, item: HotelActivityItem?) {
        val imageIcon1: ImageView = helper.getView(R.id.iv_hotel_image)
        val options = RequestOptions()
        options.let {
            // RoundedCorners takes its radius in pixels, so this 8 is not scaled for screen
            // density.
            it.transform(RoundedCorners(8)) //圆角
        }
        Glide.with(mContext).load(item?.image).apply(options) .into(imageIcon1)

        //酒店名称
        helper.setText(R.id.hotel_name,item?.hotelName).setText(R.id.pingfen_list,item?.score +"分")
        helper.setText(R.id.mayidu_list,item?.satisfaction +"满意度").setText(R.id.youhuijia_id,"¥" + item?.discountPrice)
        helper.setText(R.id.yuanjia_list,"¥" + item?.originPrice)

        // Hides the original price when it equals price. Both sides are nullable Strings, so a
        // null item gives null equals null, which also hides it.
        if ((item?.price).equals(item?.originPrice)){
            val textView2: TextView = helper.getView(R.id.yuanjia_list)
            textView2.visibility = View.GONE
        }else{
            val textView3: TextView = helper.getView(R.id.yuanjia_list)
            textView3.visibility = View.VISIBLE
        }

        // The tag row and all three tags are shown even when a tag text is null.
        helper.setVisible(R.id.ll_tags,true)
        helper.setText(R.id.tv_memberGifts,item?.tags?.memberGifts).setVisible(R.id.tv_memberGifts,true)
        helper.setText(R.id.tv_memberReduction,item?.tags?.memberReduction).setVisible(R.id.tv_memberReduction,true)
        helper.setText(R.id.tv_memberCoupon,item?.tags?.memberCoupon).setVisible(R.id.tv_memberCoupon,true)
    }
}
