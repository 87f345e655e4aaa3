/*
 * Copies a link to the system clipboard as plain text and shows a short toast. One shared instance
 * is reached through getInstance, and the nested holder class creates it the first time
 * getInstance touches it.
 */
package com.brivitia.hotel.ui.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;

public class ShareUtils {

    private static class SingleHolder {
        private static final ShareUtils ourInstance = new ShareUtils();
    }

    public void copyLink(Activity activity, String link) {
        // A null link returns early, leaving the clipboard untouched and showing no toast.
        if (link == null)
            return;
        ClipboardManager cbm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("优宿", link);
        cbm.setPrimaryClip(mClipData);
        ToastUtils.showShort("复制成功");
    }

    public static ShareUtils getInstance() {
        return SingleHolder.ourInstance;
    }
}
