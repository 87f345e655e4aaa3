/*
 * Plain mutable holder for a payment reply nested three levels deep. The top level holds a status
 * code, a message and a data object. The data level holds the pay form number, trade type, version
 * and two gateway fields. The gateway body carries a single sdkParams string. Nothing is validated
 * or computed: each getter returns what the matching setter last stored.
 */
package com.brivitia.hotel.ui.recharge.bean;

/**
 * 回调实体类
 */

public class PayCallbackBean {

    /**
     * Starts at 0 until set, so an unset code cannot be told apart from a real zero.
     */
    private int code;
    private String msg;
    /**
     * Stays null until setData is called, so callers should check it before reaching payFormNo or
     * getwayBody.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String payFormNo;
        private String tradeType;
        /**
         * Typed as Object rather than String, so a reader must check its runtime type before
         * treating it as text.
         */
        private Object getwayUrl;
        private String version;
        private GetwayBodyBean getwayBody;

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

        public Object getGetwayUrl() {
            return getwayUrl;
        }

        public void setGetwayUrl(Object getwayUrl) {
            this.getwayUrl = getwayUrl;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public GetwayBodyBean getGetwayBody() {
            return getwayBody;
        }

        public void setGetwayBody(GetwayBodyBean getwayBody) {
            this.getwayBody = getwayBody;
        }

        public static class GetwayBodyBean {

            private String sdkParams;

            public String getSdkParams() {
                return sdkParams;
            }

            public void setSdkParams(String sdkParams) {
                this.sdkParams = sdkParams;
            }
        }
    }
}
