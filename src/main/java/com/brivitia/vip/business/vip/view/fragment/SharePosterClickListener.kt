/*
 * Handles the two share buttons of a PosterFullScreenDialog: each one closes the dialog and then
 * passes the poster image to WxUtils.shareImageToWx, with 0 for the WeChat button and 1 for the
 * circle button.
 */
package com.brivitia.vip.business.vip.view.fragment

import co.lorvitix.android.share.util.WxUtils

import com.brivitia.hotel.dialog.PosterFullScreenDialog
import com.brivitia.hotel.dialog.SharePosterBean

class SharePosterClickListener(private val dialog: PosterFullScreenDialog,private val sharePosterBean: SharePosterBean) : PosterFullScreenDialog.OnclickListener{
    override fun onclickWechat() {
        dialog.dismiss()
        WxUtils.shareImageToWx(sharePosterBean.img,0)
    }

    override fun onclickCircle() {
        dialog.dismiss()
        WxUtils.shareImageToWx(sharePosterBean.img,1)
    }

}
