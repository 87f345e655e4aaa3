/*
 * Wraps a payload of two strings, fuelCover and fuelButton, returned exactly as received.
 */
package com.JallaVan.zhiding365.oil.bean;

import com.example.baselib.base.BaseBean;

public class OilMain extends BaseBean<OilMain.DataBean> {

    public static class DataBean {
        private String fuelCover;
        private String fuelButton;

        public String getFuelCover() {
            return fuelCover;
        }

        public String getFuelButton() {
            return fuelButton;
        }
    }
}
