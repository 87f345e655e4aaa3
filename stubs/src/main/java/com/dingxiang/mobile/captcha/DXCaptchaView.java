// Stand-in for the DingXiang captcha SDK (com.dingxiang.mobile.captcha): the captcha view. There is
// no captcha service here: the view shows one button; tapping it is the completed check, reported
// as DXCAPTCHA_SUCCESS with a token made from the app id and the time.
package com.dingxiang.mobile.captcha;

import android.content.Context;
import android.widget.Button;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class DXCaptchaView extends FrameLayout {

    private String appId;

    public DXCaptchaView(Context context) {
        super(context);
    }

    public void init(String appId) {
        this.appId = appId;
    }

    public void startToLoad(DXCaptchaListener listener) {
        removeAllViews();
        Button button = new Button(getContext());
        button.setText("点击完成验证");
        button.setOnClickListener(v -> {
            Map<String, String> data = new HashMap<>();
            data.put("token", appId + ":" + System.currentTimeMillis());
            listener.handleEvent(null, DXCaptchaEvent.DXCAPTCHA_SUCCESS, data);
        });
        addView(button);
    }
}
