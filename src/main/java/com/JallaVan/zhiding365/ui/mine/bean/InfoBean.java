package com.JallaVan.zhiding365.ui.mine.bean;

import com.example.baselib.base.BaseBean;

/**
 * Response of the nickname and sex updates; code, msg and data are BaseBean's.
 */
public class InfoBean extends BaseBean {
}
