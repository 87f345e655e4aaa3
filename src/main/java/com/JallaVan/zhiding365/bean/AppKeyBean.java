/*
 * Eagerly created singleton holding one mutable app key string; the private constructor leaves
 * getInstance as the only source of instances.
 */
package com.JallaVan.zhiding365.bean;

import java.io.Serializable;

public class AppKeyBean implements Serializable {
    private static final AppKeyBean ourInstance = new AppKeyBean();

    public static AppKeyBean getInstance() {
        return ourInstance;
    }

    private AppKeyBean() {
    }
    public String appkey;

    public String getAppkey() {
        return appkey;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }
}
