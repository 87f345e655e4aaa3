package com.brivarel.router.service;

import com.brivarel.router.moduleService.IModuleService;
import com.example.baselib.utils.utils.TokenUtils;

/**
 * The login service modules ask through ARouter.navigation(LoginService.class).
 */
public interface LoginService extends IModuleService {

    /**
     * Runs alreadyLogin for a logged-in user; otherwise calls noLogin and opens the login flow.
     */
    default void loginChecked(LoginCallBack callBack) {
        if (TokenUtils.getInstance().isLogin()) {
            callBack.alreadyLogin(TokenUtils.getInstance().getAuthorization());
        } else {
            callBack.noLogin();
            commonLogin(null, null);
        }
    }

    /**
     * Runs alreadyLogin for a logged-in user, else noLogin; opens nothing.
     */
    default void canLogin(LoginCallBack callBack) {
        if (TokenUtils.getInstance().isLogin()) {
            callBack.alreadyLogin(TokenUtils.getInstance().getAuthorization());
        } else {
            callBack.noLogin();
        }
    }
}
