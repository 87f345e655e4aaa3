/*
 * Read-only holder of two strings, a real name and an ID card number, with no setters.
 */
package com.JallaVan.zhiding365.ui.real.bean;

/**
 * Verified identity of the member.
 */
public class CertificationBean {
    private String realName;
    private String idCard;

    public String getRealName() {
        return realName;
    }

    public String getIdCard() {
        return idCard;
    }
}
