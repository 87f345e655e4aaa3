package com.JallaVan.zhiding365.bean;

/**
 * Downgrade-window check before buying a card product: isUp "1" means the member is inside the
 * window, with the dialog title and text.
 */
public class VipAgainUpBean {
    private String isUp;
    private String title;
    private String desc;

    public String getIsUp() {
        return isUp;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
