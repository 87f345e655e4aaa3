package com.JallaVan.zhiding365.ui.mine.bean;

import com.example.baselib.base.BaseBean;

/**
 * Response of the hotel-apply share request: its code, and img, the poster cover.
 */
public class HotelApplyShareBean extends BaseBean {
    private String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
