package com.JallaVan.zhiding365.ui.member.bean;

import com.example.baselib.base.BaseBean;

/**
 * Share-image response of /api/getShareUserImg; img is the thumbnail used for the WeChat share.
 */
public class MemberShareBean extends BaseBean {
    private String img;

    public String getImg() {
        return img;
    }
}
