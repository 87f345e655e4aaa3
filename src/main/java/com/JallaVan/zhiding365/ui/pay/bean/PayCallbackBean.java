/*
 * Holds the server's reply to a pay request, as passed to PayContract.View.getPayMoney: a BaseBean
 * carrying a DataBean with the pay form number, trade type, getwayUrl, version and a nested body
 * holding one sdkParams string. It has plain getters and setters with no checks.
 */
package com.JallaVan.zhiding365.ui.pay.bean;

import com.example.baselib.base.BaseBean;

public class PayCallbackBean extends BaseBean {


    /**
     * 支付信息
     */
    private DataBean data;

    /**
     * Overrides BaseBean's getData with the narrower DataBean return type, so callers get typed
     * access without a cast.
     */
    @Override
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * 支付单号
         */
        private String payFormNo;
        /**
         * 支付类型
         */
        private String tradeType;
        /**
         * 链接
         */
        private Object getwayUrl;
        /**
         * 版本
         */
        private String version;
        /**
         * 支付信息
         */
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

        /**
         * Typed Object, so callers must check and cast the value before use.
         */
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

        /**
         * Innermost level of the reply: a single string, sdkParams, the only field this nested
         * body exposes.
         */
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
