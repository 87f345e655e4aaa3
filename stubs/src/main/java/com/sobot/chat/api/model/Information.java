// Stand-in for the Sobot customer-service SDK (com.sobot.chat): what the app hands the chat.
package com.sobot.chat.api.model;

import java.io.Serializable;

public class Information implements Serializable {

    private OrderCardContentModel orderGoodsInfo;
    private String partnerid;
    private String user_nick;
    private String user_tel;

    /** The app's user id: the desk keeps one conversation per partner id. */
    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public void setUser_nick(String user_nick) {
        this.user_nick = user_nick;
    }

    public void setUser_tel(String user_tel) {
        this.user_tel = user_tel;
    }

    public OrderCardContentModel getOrderGoodsInfo() {
        return orderGoodsInfo;
    }

    public void setOrderGoodsInfo(OrderCardContentModel orderGoodsInfo) {
        this.orderGoodsInfo = orderGoodsInfo;
    }

    /** The visitor as the desk shows them: a signed-in user by name and phone, else a guest. */
    @Override
    public String toString() {
        return partnerid == null ? "访客" : user_nick + " " + user_tel;
    }
}
