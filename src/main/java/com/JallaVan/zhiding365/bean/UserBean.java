/*
 * Holds one user's identity, token and profile fields, set once by the constructor and then only
 * read.
 */
package com.JallaVan.zhiding365.bean;

/**
 * User handed over by the React Native side on login and logout.
 */
public class UserBean {
    private String mid;
    private String token;
    private String nickname;
    private String headerUrl;
    private String reCode;
    /**
     * Membership state as a number; its values are not defined in this class.
     */
    private int memberState;
    private String mobile;

    /**
     * Five leading parameters are strings in a fixed order, mid, token, nickname, headerUrl and
     * reCode, followed by memberState and mobile. Swapping two strings still compiles, so keep
     * call sites in this order.
     */
    public UserBean(String mid, String token, String nickname, String headerUrl, String reCode, int memberState, String mobile) {
        this.mid = mid;
        this.token = token;
        this.nickname = nickname;
        this.headerUrl = headerUrl;
        this.reCode = reCode;
        this.memberState = memberState;
        this.mobile = mobile;
    }

    public String getMid() {
        return mid;
    }

    public String getToken() {
        return token;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeaderUrl() {
        return headerUrl;
    }

    public String getReCode() {
        return reCode;
    }

    public int getMemberState() {
        return memberState;
    }

    public String getMobile() {
        return mobile;
    }
}
