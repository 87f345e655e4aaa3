/*
 * Holds a member gift page: a list of background image strings and a ContentBean with a title and
 * body text. Each is null when its key is absent.
 */
package com.JallaVan.zhiding365.ui.homehotel.bean;

import java.util.List;

public class MemberGiftBean {
    private List<String> bgImg;
    private ContentBean content;

    public List<String> getBgImg() {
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
