/*
 * Holds one message string, set only through the constructor; no accessor reads it.
 */
package com.JallaVan.zhiding365.ui.jd.fragment.bean;

public class HomeJdPostBean {

    private String message;

    public HomeJdPostBean(String message) {
        this.message = message;
    }


}
