/*
 * Shows a centered popup with a verification QR code whose content comes from a fastjson object.
 * onCreate picks the content by QRCodeType. The value "1" fills the voucher view with the dealer,
 * image, due time and name. Any other value, and a null object, fills the hotel view with the
 * hotel, room and dates. The views are found lazily, after the popup inflates getImplLayoutId's
 * layout.
 */
package com.brivitia.hotel.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.SpanUtils
import com.example.baselib.utils.utils.GlideUtils
import com.lxj.xpopup.core.CenterPopupView
import com.brivitia.hotel.R

@SuppressLint("SetTextI18n")
class QrCodeDialog(context: Context, json:JSONObject?) : CenterPopupView(context) {
    /**
     * The lazy lookup waits until the popup has inflated dialog_qrcode. Because the type is
     * non-null, a missing id throws NullPointerException on first use.
     */
    private val mTvDialogInfo: TextView by lazy { findViewById(R.id.tv_dialog_info) }
    private val mIvQrcode: ImageView by lazy { findViewById(R.id.iv_qrcode) }
    private val mTvName: TextView by lazy { findViewById(R.id.tv_name) }
    private val mTvQrcodeTitle: TextView by lazy { findViewById(R.id.tv_qrcode_title) }
    private val mIvClose: ImageView by lazy { findViewById(R.id.iv_close) }
    /**
     * These are nullable, so a layout without these ids leaves the hotel rows untouched instead of
     * throwing.
     */
    private val mLlHotel: LinearLayout? by lazy { findViewById(R.id.ll_hotel) }
    private val mLlHotelName: TextView? by lazy { findViewById(R.id.tv_hotel_name) }
    private val mLlHotelDepart: TextView? by lazy { findViewById(R.id.tv_hotel_depart) }
    private val mLlHotelArrive: TextView? by lazy { findViewById(R.id.tv_hotel_arrive) }

    var jsonObject: JSONObject? = null

    init {
        this.jsonObject = json
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_qrcode
    }

    override fun onCreate() {
        super.onCreate()
        mIvClose.setOnClickListener { dismiss() }
        // The local copy of the mutable property lets the compiler smart-cast it to non-null
        // inside the "1" branch.
        val jsonObject = jsonObject
        // A null object makes this comparison false, so the else branch runs and each ?. read sets
        // a null text.
        if ("1" == jsonObject?.getString("QRCodeType")) {
            mTvDialogInfo.visibility = View.VISIBLE
            mTvQrcodeTitle.text = "预售券核销码"
            mTvName.text = jsonObject.getString("dealerName")
            GlideUtils.getInstance().with(context).displayImage(
                jsonObject.getString("QRCode"), mIvQrcode, GlideUtils.requestOptions
            )
            // setForegroundColor applies to the last appended span, so only the dueTime text is
            // grey. The name follows on a new line.
            SpanUtils.with(mTvDialogInfo)
                .append("预售券商品：请在")
                .append(this.jsonObject!!.getString("dueTime")).setForegroundColor(Color.parseColor("#666666"))
                .append("前使用\n" + jsonObject.getString("name"))
                .create().also { spannableStringBuilder ->
                    mTvDialogInfo.text = spannableStringBuilder
                }
        }else{
            mTvQrcodeTitle.text = "客房入住核销码"
            mTvName.text = jsonObject?.getString("hotelName")
            GlideUtils.getInstance().with(context).displayImage(
                jsonObject?.getString("qrImg"), mIvQrcode, GlideUtils.requestOptions
            )
            mLlHotel?.visibility = View.VISIBLE
            mLlHotelName?.text = jsonObject?.getString("roomName")
            // departureDate fills the depart view and arrivalDate fills the arrive view.
            mLlHotelDepart?.text = jsonObject?.getString("departureDate")
            mLlHotelArrive?.text = jsonObject?.getString("arrivalDate")
        }
    }
}
