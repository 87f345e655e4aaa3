/*
 * Holds card payment data: form number, trade type, getway URL, version and a typed GetwayBody.
 * Each has a plain getter and setter that store and return the value without checks.
 */
package com.brivitia.hotel.ui.hotelDetail.bean;

public class CardPayData {

    private String payFormNo;
    private String tradeType;
    private String getwayUrl;
    private String version;
    /**
     * Typed as GetwayBody, unlike the Object field in VipPayBaen, so callers read it without
     * casting. It stays null until set.
     */
    private GetwayBody getwayBody;

    public String getPayFormNo() {
        return payFormNo;
    }

    public void setPayFormNo(String payFormNo) {
        this.payFormNo = payFormNo;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public String getGetwayUrl() {
        return getwayUrl;
    }

    public void setGetwayUrl(String getwayUrl) {
        this.getwayUrl = getwayUrl;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public GetwayBody getGetwayBody() {
        return getwayBody;
    }

    public void setGetwayBody(GetwayBody getwayBody) {
        this.getwayBody = getwayBody;
    }
}
