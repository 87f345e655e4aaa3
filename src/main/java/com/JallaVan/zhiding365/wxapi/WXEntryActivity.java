/*
 * Receives WeChat's replies. handle passes each launching or new intent to the shared API from
 * WxUtils, and finishes at once if there is no API or the intent is not WeChat's. A successful
 * login reply is posted on EventBus as a Message holding the code under "code". Its what is 17
 * when bindType is "2" and 12 otherwise. bindType is reset after every reply, and the activity
 * closes.
 */
package com.JallaVan.zhiding365.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.JallaVan.zhiding365.utils.WxUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信回调：登录授权的 code 以 Message(what=12) 交给主界面，绑定微信（bindType "2"）时 what=17
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public static String bindType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest reply.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        if (WxUtils.getApi() == null || !WxUtils.getApi().handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            android.os.Message message = android.os.Message.obtain();
            message.what = "2".equals(bindType) ? 17 : 12;
            Bundle data = new Bundle();
            data.putString("code", ((SendAuth.Resp) resp).code);
            message.setData(data);
            EventBus.getDefault().post(message);
        }
        bindType = "";
        finish();
    }
}
