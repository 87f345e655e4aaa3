/*
 * Marker bean for person rows; it adds no fields to BaseBean.
 */
package com.JallaVan.zhiding365.ui.personal.bean;

import com.example.baselib.base.BaseBean;

public class PersonBean extends BaseBean {
}
