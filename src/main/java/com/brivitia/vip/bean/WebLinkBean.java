/*
 * Carries one goods link, a second link in panic_link, a title and two share texts, each read
 * through a getter that returns the parsed value without change.
 */
package com.brivitia.vip.bean;

/**
 * A goods web link with its share texts.
 */
public class WebLinkBean {
    private String link;
    private String title;
    private String sale_desc;
    private String buy_desc;
    private String panic_link;

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public String getSale_desc() {
        return sale_desc;
    }

    public String getBuy_desc() {
        return buy_desc;
    }

    public String getPanic_link() {
        return panic_link;
    }
}
