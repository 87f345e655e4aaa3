/*
 * Clears the stored login state on logout: it drops the authorization token, resets the VIP flag
 * and level in preferences and in the app store, and saves an empty user. It then broadcasts a
 * LOGOUT event.
 */
package com.JallaVan.zhiding365.utils

import com.example.baselib.base.LibApp
import com.example.baselib.bean.UserBean
import com.example.baselib.event.Message
import com.example.baselib.utils.utils.SPUtils
import com.example.baselib.utils.utils.TokenUtils
import com.example.util.ZhiDingAppStore

import org.greenrobot.eventbus.EventBus

object LoginUtils {

    /**
     * 操作退出登陆所需执行的内容
     */
    fun exitLogin(){
        TokenUtils.getInstance().clearAuthorization()
        SPUtils.setVip(false)
        SPUtils.putParam(LibApp.getInstance(),"VIP_LEVEL_STATE",0)
        ZhiDingAppStore.getInstance().isVip = false
        // 清空user数据
        SPUtils.putUser(LibApp.getInstance(), UserBean())

        // 发送退出登录的消息
        val message = Message("LOGOUT")
        // Posted only after every reset above, so LOGOUT subscribers see the cleared state.
        EventBus.getDefault().post(message)
    }
}
