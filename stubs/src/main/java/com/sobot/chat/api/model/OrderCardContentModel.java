// Stand-in for the Sobot customer-service SDK (com.sobot.chat): the order card shown in the chat
// (total in fen).
package com.sobot.chat.api.model;

import java.io.Serializable;
import java.util.List;

public class OrderCardContentModel implements Serializable {

    private String orderCode;
    private String orderUrl;
    private int orderStatus;
    private int totalFee;
    private String goodsCount;
    private String createTime;
    private boolean autoSend;
    private List<Goods> goods;

    public static class Goods implements Serializable {
        private String name;

        public void setName(String name) {
            this.name = name;
        }
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderUrl() {
        return orderUrl;
    }

    public void setOrderUrl(String orderUrl) {
        this.orderUrl = orderUrl;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setTotalFee(int totalFee) {
        this.totalFee = totalFee;
    }

    public void setGoodsCount(String goodsCount) {
        this.goodsCount = goodsCount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setAutoSend(boolean autoSend) {
        this.autoSend = autoSend;
    }

    public void setGoods(List<Goods> goods) {
        this.goods = goods;
    }

    @Override
    public String toString() {
        StringBuilder names = new StringBuilder();
        if (goods != null) {
            for (Goods g : goods) {
                names.append(g.name).append('\n');
            }
        }
        return "订单号 " + orderCode + "\n" + names + "数量 " + goodsCount + "  合计 "
                + totalFee / 100 + "." + String.format("%02d", totalFee % 100) + "\n" + orderUrl;
    }
}
