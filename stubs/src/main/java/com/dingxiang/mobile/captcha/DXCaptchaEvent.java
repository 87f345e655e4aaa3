// Stand-in for the DingXiang captcha SDK (com.dingxiang.mobile.captcha): the outcome of a check.
package com.dingxiang.mobile.captcha;

public enum DXCaptchaEvent {
    DXCAPTCHA_SUCCESS,
    DXCAPTCHA_FAIL
}
