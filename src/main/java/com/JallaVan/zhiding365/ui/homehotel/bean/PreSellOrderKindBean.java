/*
 * Adds one message string, null when absent, to the raw BaseBean.
 */
package com.JallaVan.zhiding365.ui.homehotel.bean;

import com.example.baselib.base.BaseBean;

public class PreSellOrderKindBean extends BaseBean {
    private String message;

    public String getMessage() {
        return message;
    }
}
