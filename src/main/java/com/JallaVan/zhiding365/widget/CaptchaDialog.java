/*
 * Shows a slider captcha in a title-less dialog whose only content is the captcha view. Callers
 * set a listener, call init with the app id and window gravity, then show. init sizes the window
 * to full width, starts loading the captcha, and relays each captcha event to the listener.
 */
package com.JallaVan.zhiding365.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import com.dingxiang.mobile.captcha.DXCaptchaListener;
import com.dingxiang.mobile.captcha.DXCaptchaView;

import java.util.HashMap;

/**
 * 顶象滑块验证码弹窗：init 后 show，验证结果交给 setListener 设置的监听
 * (config / tokenConfig: the captcha's style and token options; the captcha view takes its defaults)
 */
public class CaptchaDialog extends Dialog {

    private final DXCaptchaView captchaView;
    private DXCaptchaListener listener;

    public CaptchaDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        captchaView = new DXCaptchaView(context);
        setContentView(captchaView);
    }

    public void setListener(DXCaptchaListener listener) {
        this.listener = listener;
    }

    public void init(String appId, HashMap<String, Object> config, HashMap<String, String> tokenConfig, int gravity) {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(gravity);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        captchaView.init(appId);
        captchaView.startToLoad((view, event, data) -> {
            // The listener is read when each event arrives, so one set after init still receives
            // events. With none set, events are dropped.
            if (listener != null) {
                listener.handleEvent(view, event, data);
            }
        });
    }
}
