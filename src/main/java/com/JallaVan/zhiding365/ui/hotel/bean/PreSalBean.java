/*
 * Holds a name, an image URL, a sell amount as a string and a list of content lines, all read
 * through getters; packageContent may be null when absent.
 */
package com.JallaVan.zhiding365.ui.hotel.bean;

import java.util.List;

public class PreSalBean {
    private String name;
    private String imgUrl;
    private String sellAmount;
    private List<String> packageContent;

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getSellAmount() {
        return sellAmount;
    }

    public List<String> getPackageContent() {
        return packageContent;
    }
}
