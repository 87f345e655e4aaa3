package com.brivitia.vip.bean;

import com.example.baselib.base.BaseBean;

/**
 * Order payment response; data.getwayUrl is the payment gateway URL.
 */
public class MallOrderPayBean extends BaseBean<MallOrderPayBean.DataBean> {

    public static class DataBean {
        private String getwayUrl;

        public String getGetwayUrl() {
            return getwayUrl;
        }
    }
}
