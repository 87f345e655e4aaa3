/*
 * A mutable Serializable order summary that callers fill through setters: buyer name and phone,
 * quantity, price, order number, order and validity dates, and receiver details. Price is the only
 * numeric field.
 */
package com.JallaVan.zhiding365.ui.homehotel.bean;

import java.io.Serializable;

/** Order summary handed to the presale payment result screen. */
public class PayStateBean implements Serializable {
    private String name;
    private String tel;
    /**
     * The quantity is text, while price below is a double, so any total needs num parsed first.
     */
    private String num;
    /**
     * Stays 0.0 until setPrice is called.
     */
    private double price;
    private String orderNumber;
    private String orderDate;
    /**
     * Spelled vaildDate, so a mapper that matches by name uses that spelling as the key.
     */
    private String vaildDate;
    private String reapName;
    private String reapTel;
    private String reapAddress;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getVaildDate() {
        return vaildDate;
    }

    public void setVaildDate(String vaildDate) {
        this.vaildDate = vaildDate;
    }

    /**
     * reapName and reapTel have setters but no getters, so their values cannot be read back
     * through this class's public methods. Only reapAddress below has both.
     */
    public void setReapName(String reapName) {
        this.reapName = reapName;
    }

    public void setReapTel(String reapTel) {
        this.reapTel = reapTel;
    }

    public String getReapAddress() {
        return reapAddress;
    }

    public void setReapAddress(String reapAddress) {
        this.reapAddress = reapAddress;
    }
}
