/*
 * Event object carrying one address entry. The public field holds whatever the constructor
 * received.
 */
package com.JallaVan.zhiding365.ui.mine.bean;

import com.JallaVan.zhiding365.bean.mine.AddressManageBean;

public class AddresEvent {

    public AddressManageBean.DataBean dataBean;

    public AddresEvent(AddressManageBean.DataBean bean){
        this.dataBean=bean;
    }
}
