/*
 * Payment result carrying three separately named status strings, of which only payStatus has a
 * setter.
 */
package com.brivitia.hotel.ui.hotelDetail.bean;

public class PayResultData {
    private String status;
    private String pay_status;
    private String payStatus;

    public String getStatus() {
        return status;
    }

    public String getPay_status() {
        return pay_status;
    }

    public String getPayStatus() {
        return payStatus;
    }

    /**
     * Overwrites payStatus alone, leaving status and pay_status unchanged.
     */
    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }
}
