package com.brivitia.vip.bean;

/**
 * One member privilege icon; number is the count badge ("0" or empty hides it).
 */
public class VipIcon {
    private String image;
    private String title;
    private String desc;
    private String number;

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getNumber() {
        return number;
    }
}
