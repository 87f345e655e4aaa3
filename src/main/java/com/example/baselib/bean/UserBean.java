/*
 * A plain bean of the stored user's fields, read and written through getters and setters with no
 * checks. getId() and getMemberId() return the same stored value, as do getReCode() and
 * getInviteCode().
 */
package com.example.baselib.bean;

/**
 * The logged-in user as SPUtils keeps it. getId() is the member id.
 */
public class UserBean {
    private String memberId;
    private String token;
    private String nickName;
    private String headImgUrl;
    private String inviteCode;
    private String mobile;
    /**
     * isLogin() returns only what setLogin() stored; it is not worked out from token or memberId,
     * so a bean can hold a token while reporting false.
     */
    private boolean login;

    /**
     * Same value as getMemberId(); null until setMemberId() is called.
     */
    public String getId() {
        return memberId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    /**
     * The invite code is the user's recommend code.
     */
    public String getReCode() {
        return inviteCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }
}
