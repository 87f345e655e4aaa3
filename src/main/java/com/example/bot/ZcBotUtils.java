package com.example.bot;

import com.sobot.chat.api.model.Information;

/**
 * 客服：打开智齿客服时带上的会话信息
 */
public class ZcBotUtils {

    public static Information getInformation() {
        return new Information();
    }
}
