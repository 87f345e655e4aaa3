/*
 * Holds a payment response: a status code, a message, an order number and two nested beans, data
 * and pay, that carry the same six payment fields. The types only store values; they have no
 * logic, and nothing ties the two nested beans together.
 */
package com.JallaVan.zhiding365.oil.bean;

public class OrderPay {

    private int code;
    private String msg;
    /**
     * Kept at the top level, apart from the payFormNo that each nested bean holds.
     */
    private String orderNo;
    /**
     * data and pay are separate fields that both start null; either may be set without the other,
     * so callers should check the one they read.
     */
    private DataBean data;
    private PayBean pay;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public PayBean getPay() {
        return pay;
    }

    public void setPay(PayBean pay) {
        this.pay = pay;
    }

    /**
     * Same fields and accessors as PayBean, but a distinct type: an instance of one cannot be
     * assigned to the other, so moving values across means copying each field.
     */
    public static class DataBean {

        private String payFormNo;
        private String tradeType;
        private String getwayUrl;
        private String version;
        /**
         * Declared as Object, so any value can be stored here and a caller must check its type
         * before casting.
         */
        private Object getwayBody;
        /**
         * An int, so only whole amounts fit; it defaults to 0 when unset.
         */
        private int totalAmount;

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

        public Object getGetwayBody() {
            return getwayBody;
        }

        public void setGetwayBody(Object getwayBody) {
            this.getwayBody = getwayBody;
        }

        public int getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(int totalAmount) {
            this.totalAmount = totalAmount;
        }
    }

    /**
     * Mirrors DataBean field for field; a change to one class is not reflected in the other.
     */
    public static class PayBean {

        private String payFormNo;
        private String tradeType;
        private String getwayUrl;
        private String version;
        /**
         * Like DataBean's getwayBody, typed Object, so readers check and cast it themselves.
         */
        private Object getwayBody;
        private int totalAmount;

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

        public Object getGetwayBody() {
            return getwayBody;
        }

        public void setGetwayBody(Object getwayBody) {
            this.getwayBody = getwayBody;
        }

        public int getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(int totalAmount) {
            this.totalAmount = totalAmount;
        }
    }
}
