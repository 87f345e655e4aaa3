/*
 * Opens a link through the Kepler SDK web-view service and acts on the status code the SDK reports
 * back. Status 3 sends the returned url to an external browser, codes 4, 2 and -1100 each show
 * their own toast, and any other code does nothing. The callback posts its work to a Handler made
 * on the calling thread, so the browser launch and the toasts run on that thread's looper.
 */
package com.open;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.widget.Toast;

import com.example.baselib.base.LibApp;
import com.example.baselib.utils.utils.CommonActivityManager;
import com.jd.kepler.res.ApkResources;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

public class ThreeWayUtil {

    /**
     * 打开京东链接
     */
    public static void startToJd(Context context, String uri) {
        // The Handler binds to the calling thread's Looper, so startToJd must be called on a
        // thread that has one.
        Handler handler = new Handler();
        KeplerAttachParameter keplerAttachParameter = new KeplerAttachParameter();

        OpenAppAction appurlShareOpenCallbackAction = new OpenAppAction() {

            @Override
            public void onStatues(final int status, final String url) {

                handler.post(new Runnable() {
                    public void run() {
                        // Status 3 hands the reported url to a browser through ACTION_VIEW; if no
                        // activity can open it, a toast is shown on the application context
                        // instead.
                        if (status == 3) {
                            try {
                                Intent intent = new Intent();
                                // 跳浏览器
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(url));
                                CommonActivityManager.getInstance().getCurrentActivity().startActivity(intent);

                            } catch (ActivityNotFoundException ex) {
                                Toast.makeText(LibApp.getInstance(),
                                        "跳转失败，请检查您的手机浏览器",
                                        Toast.LENGTH_SHORT).show();
                            }
                        } else if (status == 4) {
                            // Codes 4, 2 and -1100 only show a toast on the context passed in.
                            Toast.makeText(context,
                                    "url不在白名单，你可以手动打开以下链接地址：" + url
                                            + " ,code=" + status, Toast.LENGTH_SHORT)
                                    .show();
                        } else if (status == 2) {
                            Toast.makeText(context, "呼起协议异常 ,code=" + status,
                                    Toast.LENGTH_SHORT).show();
                        } else if (status == -1100) {
                            Toast.makeText(context, ApkResources.getSingleton().getString("kepler_check_net") + " ,code=" + status + " ,url=" + url, Toast.LENGTH_SHORT).show();
                        }

                    }
                });

            }
        };
        // The callback fires later, once the SDK has tried to open the link.
        KeplerApiManager.getWebViewService().openAppWebViewPage(context, uri, keplerAttachParameter, appurlShareOpenCallbackAction);
    }
}
