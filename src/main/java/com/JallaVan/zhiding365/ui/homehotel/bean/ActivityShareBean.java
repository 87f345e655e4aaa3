/*
 * Read-only share content: an image, some text, a link and a url, exposed only through getters.
 */
package com.JallaVan.zhiding365.ui.homehotel.bean;

public class ActivityShareBean {
    private String image;
    private String text;
    private String link;
    private String url;

    public String getImage() {
        return image;
    }

    public String getText() {
        return text;
    }

    public String getLink() {
        return link;
    }

    public String getUrl() {
        return url;
    }
}
