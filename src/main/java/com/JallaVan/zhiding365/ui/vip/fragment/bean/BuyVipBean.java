package com.JallaVan.zhiding365.ui.vip.fragment.bean;

import com.JallaVan.zhiding365.bean.GoToPayByH5Bean;
import com.example.baselib.base.BaseBean;

/**
 * Response of buying a membership card: the payment data (trade type and gateway body).
 */
public class BuyVipBean extends BaseBean<GoToPayByH5Bean.DataBean> {
}
