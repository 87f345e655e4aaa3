package com.JallaVan.zhiding365.ui.mine.bean;

import com.example.baselib.base.BaseBean;

/**
 * Response type that adds no fields or methods to BaseBean.
 */
public class HotelApplyCodeBean extends BaseBean {

}
