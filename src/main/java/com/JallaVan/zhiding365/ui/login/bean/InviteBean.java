package com.JallaVan.zhiding365.ui.login.bean;

/**
 * The inviting member found for an invite code.
 */
public class InviteBean {
    private String inviteCode;
    private String nickName;
    private String headImgUrl;

    public String getInviteCode() {
        return inviteCode;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }
}
