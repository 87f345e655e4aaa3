/*
 * Payment response: BaseBean typed with DataBeanX, whose data field holds a DataBean carrying a
 * single gateway URL string.
 */
package com.brivitia.hotel.ui.recharge.bean;

import com.example.baselib.base.BaseBean;

public class NewRechargePayBean extends BaseBean<NewRechargePayBean.DataBeanX> {

    public static class DataBeanX {
        /**
         * This adds a nesting level, so the URL sits at getData().getGetwayUrl() on the DataBeanX.
         */
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {
            private String getwayUrl;

            public String getGetwayUrl() {
                return getwayUrl;
            }
        }
    }
}
