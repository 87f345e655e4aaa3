package com.JallaVan.zhiding365.ui.vip.fragment.bean;

import com.example.baselib.base.BaseBean;

/**
 * Share response for a goods or hotel page; img is the share picture.
 */
public class GoodShare extends BaseBean {
    private String img;

    public String getImg() {
        return img;
    }
}
