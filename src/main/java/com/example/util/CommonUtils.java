package com.example.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.example.baselib.base.LibApp;

public class CommonUtils {

    /**
     * Opens the address in the device's browser.
     */
    public static void openBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Whether an app with this package name is installed.
     */
    public static boolean isAvilible(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Wraps an HTML fragment from the server into a page that fits the screen width, images
     * included.
     */
    public static String getHtmlData(String bodyHtml) {
        return "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100%;width:auto;height:auto;}*{margin:0;padding:0;}</style>"
                + "</head><body>" + (bodyHtml == null ? "" : bodyHtml) + "</body></html>";
    }

    public static int dp2px(float dp) {
        return (int) (dp * LibApp.getInstance().getResources().getDisplayMetrics().density + 0.5f);
    }
}
