package com.JallaVan.zhiding365.ui.hotel.bean;

import com.example.baselib.base.BaseBean;

/**
 * 优惠券数据实体类
 */

public class DeadCouponBean extends BaseBean {

}
