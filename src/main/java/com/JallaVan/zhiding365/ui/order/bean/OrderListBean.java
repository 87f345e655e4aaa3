package com.JallaVan.zhiding365.ui.order.bean;

import com.example.baselib.base.BaseBean;

public class OrderListBean extends BaseBean {
}
