package com.brivarel.router.service;

/**
 * Answer of a LoginService check. Implement the ones needed.
 */
public interface LoginCallBack {
    /**
     * The user is logged in; loginInfo is the session token.
     */
    default void alreadyLogin(String loginInfo) {
    }

    default void noLogin() {
    }

    default void onLoginSuccess() {
    }
}
