package com.JallaVan.zhiding365.ui.vip.business.goods_order.bean;

/**
 * Result of a goods exchange; success is all the screen reads.
 */
public class OrderExChangeBean {
}
