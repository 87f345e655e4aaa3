package com.JallaVan.zhiding365.bean;

import com.example.baselib.base.BaseBean;

/**
 * Response of the JD key request; its content is carried by BaseBean.
 */
public class JDKeyBean extends BaseBean {
}
