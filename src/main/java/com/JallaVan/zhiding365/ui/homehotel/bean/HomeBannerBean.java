/*
 * Home banner reply with its own code, msg and data fields instead of BaseBean. Each entry carries
 * its display data, some yes/no flags kept as strings, share texts and a nested jump target. No
 * setters exist, so instances only hold values that something else has written into the fields.
 */
package com.JallaVan.zhiding365.ui.homehotel.bean;

import java.util.List;

/** Home banner reply; its code is compared as the string "200". */
public class HomeBannerBean {
    private String code;
    private String msg;
    /**
     * Stays null when the reply has no data field, because nothing here initializes it.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String image;
        private String title;
        private String type;
        private String url;
        private String jumpApp;
        /**
         * These flags are kept as strings; which values mean yes is not defined in this class.
         */
        private String ifNeedLogin;
        private String ifShare;
        /**
         * The share fields are read as a set; they are independent strings and any of them may be
         * null.
         */
        private String shareTitle;
        private String shareText;
        private String shareUrl;
        private String shareImage;
        /**
         * Null when the entry has no jump object, so a call like getJump().getAndroid() needs a
         * null check first.
         */
        private JumpBean jump;

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getJumpApp() {
            return jumpApp;
        }

        public String getIfNeedLogin() {
            return ifNeedLogin;
        }

        public String getIfShare() {
            return ifShare;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public String getShareText() {
            return shareText;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getShareImage() {
            return shareImage;
        }

        public JumpBean getJump() {
            return jump;
        }

        /**
         * A separate nested class with the same shape as HomeNewBean.JumpBean; the two cannot be
         * used in place of each other.
         */
        public static class JumpBean {
            private String android;

            public String getAndroid() {
                return android;
            }
        }
    }
}
