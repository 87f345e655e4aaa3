package com.JallaVan.zhiding365.ui.vip.business.goods_order;

/**
 * The order-pay answer: the payment gateway URL that Alipay is opened with.
 */
public class PayResponse {
    private String getwayUrl;

    public String getGetwayUrl() {
        return getwayUrl;
    }
}
