/*
 * Carries a single public link string that callers read and write directly.
 */
package com.JallaVan.zhiding365.ui.jd.fragment.bean;

public class LinkBean {

    public String link;
}
