/*
 * Holds no state; the constructor accepts a String and discards it.
 */
package com.JallaVan.zhiding365.ui.member.bean;

public class MemberBean {
    public MemberBean(String url) {
    }
}
