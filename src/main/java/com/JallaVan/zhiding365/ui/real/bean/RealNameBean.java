package com.JallaVan.zhiding365.ui.real.bean;

/**
 * Result of an ID-card photo upload or real-name submit; url is the stored photo.
 */
public class RealNameBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
