package com.JallaVan.zhiding365.ui.real.bean;

/**
 * Real-name reminder popup: shown when ifPop is "1", closing after time seconds.
 */
public class VerifyPopupBean {
    private String ifPop;
    private String title;
    private String text;
    private String time;

    public String getIfPop() {
        return ifPop;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getTime() {
        return time;
    }
}
