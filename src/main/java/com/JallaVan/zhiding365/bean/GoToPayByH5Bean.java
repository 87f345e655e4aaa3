/*
 * Response bean whose getData override returns a nested DataBean, so a BaseBean consumer calling
 * getData gets the payment details. These are a form number, a trade type, a gateway URL and a
 * GoPayBean body.
 */
package com.JallaVan.zhiding365.bean;

import com.example.baselib.base.BaseBean;

public class GoToPayByH5Bean extends BaseBean{
    /**
     * Despite its name, this field holds a single DataBean; getData and setData are its only
     * accessors.
     */
    private DataBean list;
    @Override
    public DataBean getData() {
        return list;
    }

    public void setData(DataBean data) {
        this.list = data;
    }


    /**
     * Plain holder of four payment fields, each with its own getter and setter, and no validation
     * on any of them.
     */
    public  static class DataBean{

        private String payFormNo;
        private String tradeType;
        private String getwayUrl;
        private GoPayBean getwayBody;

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

        public GoPayBean getGetwayBody() {
            return getwayBody;
        }

        public void setGetwayBody(GoPayBean getwayBody) {
            this.getwayBody = getwayBody;
        }


    }


}
