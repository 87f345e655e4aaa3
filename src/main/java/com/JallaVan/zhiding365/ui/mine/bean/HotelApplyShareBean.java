package com.JallaVan.zhiding365.ui.mine.bean;

import com.example.baselib.base.BaseBean;

/**
 * Response of the hotel-apply share request; only its code is read.
 */
public class HotelApplyShareBean extends BaseBean {
}
