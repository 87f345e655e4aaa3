package com.JallaVan.zhiding365.ui.login.bean;

/**
 * Texts of the "code not received" dialog that offers a voice code.
 */
public class SpeakTipsBean {
    private notReviceVerify notReviceVerify;

    public notReviceVerify getNotReviceVerify() {
        return notReviceVerify;
    }

    public static class notReviceVerify {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
