package com.lorvitix.oil.ui.order.bean;

/**
 * One tab of the oil order list: its title and the order status it filters by (0 = all).
 */
public class OrderTabItemBean {
    private String title;
    private int value;

    public OrderTabItemBean(String title, int value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public int getValue() {
        return value;
    }
}
