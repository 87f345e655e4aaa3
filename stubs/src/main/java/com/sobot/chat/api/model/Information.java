// Stand-in for the Sobot customer-service SDK (com.sobot.chat): what the app hands the chat.
package com.sobot.chat.api.model;

import java.io.Serializable;

public class Information implements Serializable {

    private OrderCardContentModel orderGoodsInfo;

    public OrderCardContentModel getOrderGoodsInfo() {
        return orderGoodsInfo;
    }

    public void setOrderGoodsInfo(OrderCardContentModel orderGoodsInfo) {
        this.orderGoodsInfo = orderGoodsInfo;
    }
}
