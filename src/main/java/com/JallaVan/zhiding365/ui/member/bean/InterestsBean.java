/*
 * Empty subclass of BaseBean that adds no fields or behaviour.
 */
package com.JallaVan.zhiding365.ui.member.bean;

import com.example.baselib.base.BaseBean;

public class InterestsBean extends BaseBean {
}
