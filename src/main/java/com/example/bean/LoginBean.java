package com.example.bean;

/**
 * The user a login answers with; a WeChat login of an unknown account also carries its openid
 * and unionid.
 */
public class LoginBean {
    private String memberId;
    private String token;
    private String nickName;
    private String headImgUrl;
    private String inviteCode;
    private String mobile;
    private String openid;
    private String unionid;

    public String getMemberId() {
        return memberId;
    }

    public String getToken() {
        return token;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }
}
