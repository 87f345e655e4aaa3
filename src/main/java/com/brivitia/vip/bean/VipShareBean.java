/*
 * Carries share content: a title, two description texts and three link strings, each an
 * independent string with a getter and a setter.
 */
package com.brivitia.vip.bean;

public class VipShareBean {

    /**
     * Every field starts null, and nothing here checks one against another or derives one from
     * another, so link, panic_link and link_url can differ or be absent independently.
     */
    private String link;
    private String title;
    private String sale_desc;
    private String buy_desc;
    private String panic_link;
    private String link_url;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSale_desc() {
        return sale_desc;
    }

    public void setSale_desc(String sale_desc) {
        this.sale_desc = sale_desc;
    }

    public String getBuy_desc() {
        return buy_desc;
    }

    public void setBuy_desc(String buy_desc) {
        this.buy_desc = buy_desc;
    }

    public String getPanic_link() {
        return panic_link;
    }

    public void setPanic_link(String panic_link) {
        this.panic_link = panic_link;
    }

    public String getLink_url() {
        return link_url;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

}
