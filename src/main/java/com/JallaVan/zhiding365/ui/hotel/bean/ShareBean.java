/*
 * Base-bean subclass that adds one int flag, isCheck, read and written through its getter and
 * setter.
 */
package com.JallaVan.zhiding365.ui.hotel.bean;

import com.example.baselib.base.BaseBean;

public class ShareBean extends BaseBean {
    private int isCheck;

    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }


}
