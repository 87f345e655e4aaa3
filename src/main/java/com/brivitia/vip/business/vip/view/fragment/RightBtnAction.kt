/*
 * Title-bar image action that, when tapped, asks the login service obtained through ARouter
 * whether a user is logged in and, only for a logged-in user, opens the share dialog of the given
 * ZhiDingVipFragment.
 */
package com.brivitia.vip.business.vip.view.fragment

import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.example.baselib.widget.TitleBar
import com.brivarel.router.service.LoginCallBack
import com.brivarel.router.service.LoginService

class RightBtnAction(private val fragment: ZhiDingVipFragment,private val p: Int, actionType: Int) :
    TitleBar.ImageAction(actionType) {
    override fun performAction(view: View) {
        ARouter.getInstance().navigation(LoginService::class.java).loginChecked(object : LoginCallBack {
            override fun alreadyLogin(jsonUserBean: String) {
                fragment.showShareDialog()

            }

            override fun noLogin() {

            }

        })



    }
}
