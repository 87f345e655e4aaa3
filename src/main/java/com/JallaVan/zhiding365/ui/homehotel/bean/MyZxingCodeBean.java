/*
 * Holds four read-only strings, the nickname, head image, description and direct URL, which only
 * reflection can set.
 */
package com.JallaVan.zhiding365.ui.homehotel.bean;

public class MyZxingCodeBean {
    private String nickName;
    private String headImg;
    private String desc;
    private String directUrl;

    public String getNickName() {
        return nickName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getDesc() {
        return desc;
    }

    public String getDirectUrl() {
        return directUrl;
    }
}
