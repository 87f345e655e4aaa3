package com.JallaVan.zhiding365.ui.member.bean;

import com.example.baselib.base.BaseBean;

/**
 * Poster response of /api/getMemberPosterImg; data.imgUrl is the poster cover.
 */
public class MemberHaiBaoBean extends BaseBean<MemberHaiBaoBean.DataBean> {

    public static class DataBean {
        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
