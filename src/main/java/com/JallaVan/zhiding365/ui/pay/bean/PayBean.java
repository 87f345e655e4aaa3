/*
 * Adds no fields to BaseBean, so a pay reply carries only what BaseBean holds.
 */
package com.JallaVan.zhiding365.ui.pay.bean;

import com.example.baselib.base.BaseBean;

public class PayBean extends BaseBean {
}
