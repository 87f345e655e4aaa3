/*
 * Profile reply wrapped in BaseBean, whose type argument is DataBean. The payload carries a head
 * image URL and a nickname.
 */
package com.JallaVan.zhiding365.ui.homehotel.bean;

import com.example.baselib.base.BaseBean;

public class GrenBean extends BaseBean<GrenBean.DataBean> {

    public static class DataBean {
        private String headImgUrl;
        private String nickName;

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getNickName() {
            return nickName;
        }
    }
}
