/*
 * Declares no members of its own, so all of its data comes from BaseBean.
 */
package com.JallaVan.zhiding365.ui.homehotel.bean;

import com.example.baselib.base.BaseBean;

public class CollectHotelStatusBean extends BaseBean {
}
