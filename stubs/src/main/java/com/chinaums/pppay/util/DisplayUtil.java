// Stand-in for the ChinaUMS pay SDK (com.chinaums.pppay.util): pixel / dp conversion.
package com.chinaums.pppay.util;

import android.content.Context;

public class DisplayUtil {

    public static int px2dip(Context context, int px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
