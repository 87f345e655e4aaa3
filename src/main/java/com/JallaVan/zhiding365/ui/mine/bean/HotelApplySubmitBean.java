package com.JallaVan.zhiding365.ui.mine.bean;

/**
 * Plain response holder with a numeric result code and a message.
 */
public class HotelApplySubmitBean {

    public int code;
    public String msg;
}
