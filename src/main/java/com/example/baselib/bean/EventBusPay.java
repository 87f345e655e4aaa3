/*
 * Holds one pay request, filled in one step by the long constructor and then read by the receiver
 * through getters. Mode, Alipay body, WeChat order number and order type can also be changed by
 * setters, but token and userId have none. The constructor is the only place they are set, so a
 * bean made with the no-argument constructor keeps them null.
 */
package com.example.baselib.bean;

/**
 * Asks the main screen to pay: payMode "wx" (WeChat, with wxOrderSn) or "aLi" (Alipay, with
 * aliPayBody); wxType names the kind of order ("hotel", "member", "fictitious", ...).
 */
public class EventBusPay {
    private String payMode;
    private String aliPayBody;
    private String token;
    private String wxOrderSn;
    private String wxType;
    private String userId;

    public EventBusPay() {
    }

    /**
     * Arguments are copied as given, nulls included.
     */
    public EventBusPay(String payMode, String payCode, String aliPayBody, String token, String wxOrderSn,
                       String wxType, String userId, String extra) {
        this.payMode = payMode;
        this.aliPayBody = aliPayBody;
        this.token = token;
        this.wxOrderSn = wxOrderSn;
        this.wxType = wxType;
        this.userId = userId;
    }

    public String getPayMode() {
        return payMode;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public String getAliPayBody() {
        return aliPayBody;
    }

    public void setAliPayBody(String aliPayBody) {
        this.aliPayBody = aliPayBody;
    }

    public String getToken() {
        return token;
    }

    public String getWxOrderSn() {
        return wxOrderSn;
    }

    public void setWxOrderSn(String wxOrderSn) {
        this.wxOrderSn = wxOrderSn;
    }

    public String getWxType() {
        return wxType;
    }

    public void setWxType(String wxType) {
        this.wxType = wxType;
    }

    public String getUserId() {
        return userId;
    }
}
