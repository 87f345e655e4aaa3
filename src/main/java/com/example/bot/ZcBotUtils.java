/*
 * Builds the user information for the Sobot customer service chat from the saved login data; when
 * nobody is logged in, an empty Information is returned.
 */
package com.example.bot;

import com.example.baselib.utils.utils.SPUtils;
import com.sobot.chat.api.model.Information;

/**
 * 客服：把当前用户交给智齿客服（未登录时只带空的用户信息）
 */
public class ZcBotUtils {

    public static Information getInformation() {
        Information information = new Information();
        if (SPUtils.getIsLogin()) {
            information.setPartnerid(SPUtils.getUserId());
            information.setUser_nick(SPUtils.getNickName());
            information.setUser_tel(SPUtils.getPhone());
        }
        return information;
    }
}
