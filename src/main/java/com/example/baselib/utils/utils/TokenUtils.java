package com.example.baselib.utils.utils;

import android.text.TextUtils;

import com.example.baselib.base.LibApp;
import com.example.baselib.bean.UserBean;

/**
 * The session the requests are sent with: initAuthorization() takes the user SPUtils holds,
 * clearAuthorization() ends the session. The authorization is the token the server issued at
 * login; the network layer sends it in the "Authorization" header.
 */
public class TokenUtils {

    private static final TokenUtils INSTANCE = new TokenUtils();

    private String token = "";
    private String userId = "";
    private boolean login;

    private TokenUtils() {
    }

    public static TokenUtils getInstance() {
        return INSTANCE;
    }

    public void initAuthorization() {
        UserBean user = SPUtils.getUser(LibApp.getInstance());
        token = user.getToken() == null ? "" : user.getToken();
        userId = user.getMemberId() == null ? "" : user.getMemberId();
        login = user.isLogin() && !TextUtils.isEmpty(token);
    }

    public void clearAuthorization() {
        token = "";
        userId = "";
        login = false;
        SPUtils.setToken("");
        SPUtils.setIsLogin(false);
    }

    public String getAuthorization() {
        return token;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isLogin() {
        return login;
    }
}
