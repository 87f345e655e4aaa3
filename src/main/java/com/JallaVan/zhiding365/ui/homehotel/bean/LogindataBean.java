/*
 * Types a login reply by giving BaseBean DataBean as its data type. DataBean carries the member
 * id, token, mobile number, nickname, avatar URL and invite code as read-only strings.
 */
package com.JallaVan.zhiding365.ui.homehotel.bean;

import com.example.baselib.base.BaseBean;

public class LogindataBean extends BaseBean<LogindataBean.DataBean> {

    /**
     * Static nested, so a deserializer can build it without an outer instance.
     */
    public static class DataBean {
        private String memberId;
        private String token;
        private String mobile;
        private String nickName;
        private String headImgUrl;
        private String inviteCode;

        public String getMemberId() {
            return memberId;
        }

        public String getToken() {
            return token;
        }

        public String getMobile() {
            return mobile;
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
    }
}
