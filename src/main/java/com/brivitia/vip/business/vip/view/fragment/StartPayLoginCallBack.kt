/*
 * Login callback that, for a logged-in user, opens the payment dialog; choosing a method records
 * it on the fragment and starts VIP order creation.
 */
package com.brivitia.vip.business.vip.view.fragment

import com.brivarel.pay.YsPayUtil
import com.brivarel.pay.dialog.IPayCallBack
import com.brivarel.router.service.LoginCallBack

class StartPayLoginCallBack(private val fragment: ZhiDingVipFragment) : LoginCallBack{
    override fun alreadyLogin(jsonUserBean: String) {
        YsPayUtil.YsPayBuilder().build().showYsPayDialog(object : IPayCallBack {
            override fun startPay(payType: Int) {
                // payType 1 is WeChat, anything else is Alipay
                fragment.hotelPayType = if (payType == 1) "wx" else "aLi"
                // hotelPayType is assigned before this call, so it is already set when order
                // creation starts.
                fragment.getPresenter().getVipOrderCreate()
            }

            override fun cancelPay() {
            }
        })
    }

    override fun noLogin() {
    }

}
