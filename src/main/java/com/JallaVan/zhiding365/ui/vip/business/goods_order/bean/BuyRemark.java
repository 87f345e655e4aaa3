/*
 * Holds the delivery flag and the remark text returned by the address check; both strings are
 * reachable through public fields as well as through the getters and setters.
 */
package com.JallaVan.zhiding365.ui.vip.business.goods_order.bean;

public class BuyRemark {

    public String ifDelivery;
    public String remark;

    public String getIfDelivery() {
        return ifDelivery;
    }

    public void setIfDelivery(String ifDelivery) {
        this.ifDelivery = ifDelivery;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
