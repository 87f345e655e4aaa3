/*
 * Read-only holder of a nickname and a nested MemberSubDto with an identity and an identity name,
 * all strings and without setters.
 */
package com.JallaVan.zhiding365.ui.vip.fragment.bean;

/**
 * Member info of the VIP page, read back from VipNotLogBean's memberInfo.
 */
public class VipMenBean {
    private String nickName;
    private MemberSubDto memberSubDto;

    public String getNickName() {
        return nickName;
    }

    public MemberSubDto getMemberSubDto() {
        return memberSubDto;
    }

    public static class MemberSubDto {
        private String identity;
        private String identityName;

        public String getIdentity() {
            return identity;
        }

        public String getIdentityName() {
            return identityName;
        }
    }
}
