package com.JallaVan.zhiding365.ui.homehotel.bean;

public class MemberGiftBean {
    private String bgImg;
    private ContentBean content;

    public String getBgImg() {
        return bgImg;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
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
