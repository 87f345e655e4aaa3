package com.JallaVan.zhiding365.ui.homehotel.activity;

/**
 * 支付失败页面
 */

public class PreSellPayFaileActivity {

}
