/*
 * Holds two int values, code and isCollect, behind plain getters and setters; both read as 0 until
 * a setter runs.
 */
package com.JallaVan.zhiding365.ui.homehotel.bean;

public class CollectBean {

    private int code;
    private int isCollect;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }
}
