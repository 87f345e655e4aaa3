// Stand-in for the Sobot customer-service SDK (com.sobot.chat). There is no service desk here:
// opening the chat or the service centre opens a plain screen that shows what the app passed.
package com.sobot.chat;

import android.content.Context;
import android.content.Intent;

import com.sobot.chat.api.model.Information;
import com.sobot.chat.listener.HyperlinkListener;

public class ZCSobotApi {

    static HyperlinkListener hyperlinkListener;

    public static void openZCChat(Context context, Information information) {
        open(context, "在线客服", information);
    }

    public static void openZCServiceCenter(Context context, Information information) {
        open(context, "客服中心", information);
    }

    private static void open(Context context, String title, Information information) {
        Intent intent = new Intent(context, SobotChatActivity.class);
        intent.putExtra(SobotChatActivity.EXTRA_TITLE, title);
        intent.putExtra(SobotChatActivity.EXTRA_INFORMATION, information);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The stand-in keeps no session of the user, so there is nothing to clear. */
    public static void outCurrentUserZCLibInfo(Context context) {
    }

    public static void setHyperlinkListener(HyperlinkListener listener) {
        hyperlinkListener = listener;
    }
}
