package com.brivitia.hotel.dialog;

import com.example.baselib.base.BaseBean;

/** Poster or mini-program share: the image and title; the mini-program reply carries them beside code/msg. */
public class SharePosterBean extends BaseBean {
    private String img;
    private String title;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }
}
