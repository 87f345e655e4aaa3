/*
 * Callback with one method for a successful one-key login check and one for failure.
 */
package com.JallaVan.zhiding365.service.login;

/**
 * TODO : 是否支持一键登录接口
 */
public interface CanOneKeyLogin {
    void oneKeyLoginOK();

    void oneKeyLoginFail();
}
