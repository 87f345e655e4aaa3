/*
 * Marker bean for invitation rows; it adds no fields to BaseBean.
 */
package com.JallaVan.zhiding365.ui.personal.bean;

import com.example.baselib.base.BaseBean;

public class MyInitationBean extends BaseBean {
}
