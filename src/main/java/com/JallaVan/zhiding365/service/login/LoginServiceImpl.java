/*
 * Routes a login request. When Constant.canOneClickLogin is set, or when JVerificationUtil reports
 * one-key login OK, it posts a Message with what 11 on the default EventBus for whichever
 * subscriber handles that code. When the check fails it opens the /login/loginMan route with the
 * caller's bundle and the target path.
 */
package com.JallaVan.zhiding365.service.login;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;

import com.JallaVan.zhiding365.utils.JVerificationUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselib.utils.utils.Constant;
import com.brivarel.router.service.LoginService;

import org.greenrobot.eventbus.EventBus;

/**
 * TODO : 登录路由实现
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/service/loginService")
public class LoginServiceImpl implements ILoginService, LoginService {

    @Override
    public void init(Context context) {

    }

    @Override
    public void commonLogin(final Bundle bundle, final String target) {
        // The flag skips the check entirely; the posted message is the same as on a successful
        // check.
        if (Constant.canOneClickLogin) {
            Message message = Message.obtain();
            message.what = 11;
            EventBus.getDefault().post(message);
        } else {
            //1.走一键登录
            JVerificationUtil.getInstance().checkOnKeyLogin(new CanOneKeyLogin() {
                @Override
                public void oneKeyLoginOK() {
                    //一键登录成功
                    Message message = Message.obtain();
                    message.what = 11;
                    EventBus.getDefault().post(message);
                }

                @Override
                public void oneKeyLoginFail() {
                    // greenChannel skips ARouter interceptors; target travels under the key
                    // after_path.
                    ARouter.getInstance().build("/login/loginMan")
                            .with(bundle)
                            .withString("after_path", target)
                            .greenChannel()
                            .navigation();
                }
            });
        }
    }
}
