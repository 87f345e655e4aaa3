// Stand-in for citypickerview's toast helper (com.lljjcoder.style.citylist.Toast), which no registry serves.
package com.lljjcoder.style.citylist.Toast;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    /** Shows the message as a short toast. */
    public static void showShortToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
