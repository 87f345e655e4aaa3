/*
 * Types the reply to creating a presale order. BaseBean wraps DataBean, which carries the order
 * number, status, creation time, trade type, a GoPayBean for payment and a list of sub-orders.
 * Each SubInfoListBean pairs a list of goods with one receiver address.
 */
package com.JallaVan.zhiding365.ui.homehotel.bean;

import com.JallaVan.zhiding365.bean.GoPayBean;
import com.example.baselib.base.BaseBean;
import java.util.List;

public class PreSellOrderCreateBean extends BaseBean<PreSellOrderCreateBean.DataBean> {

    public static class DataBean {
        private String orderNo;
        private int orderStatus;
        private String createTime;
        private String tradeType;
        /**
         * The field is spelled getwayBody, so its getter is getGetwayBody, and a mapper that
         * matches by field name reads a key of that spelling.
         */
        private GoPayBean getwayBody;
        /**
         * Null when absent; callers should check it before taking sub-orders from it.
         */
        private List<SubInfoListBean> subInfoList;

        public String getOrderNo() {
            return orderNo;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getTradeType() {
            return tradeType;
        }

        public GoPayBean getGetwayBody() {
            return getwayBody;
        }

        public List<SubInfoListBean> getSubInfoList() {
            return subInfoList;
        }

        public static class SubInfoListBean {
            private List<GoodsListBean> goodsList;
            private ReceiveInfoBean receiveInfo;

            public List<GoodsListBean> getGoodsList() {
                return goodsList;
            }

            public ReceiveInfoBean getReceiveInfo() {
                return receiveInfo;
            }

            public static class GoodsListBean {
                /**
                 * Price and count are both ints, so a line total is goodsPrice * goodsNum, for
                 * example 1500 * 2 = 3000. The product stays an int and can wrap past
                 * Integer.MAX_VALUE.
                 */
                private int goodsPrice;
                private int goodsNum;

                public int getGoodsPrice() {
                    return goodsPrice;
                }

                public int getGoodsNum() {
                    return goodsNum;
                }
            }

            /**
             * One receiver per sub-order, and it is null when the receiveInfo key is missing.
             */
            public static class ReceiveInfoBean {
                private String contact;
                private String telphone;
                private String addressFull;

                public String getContact() {
                    return contact;
                }

                public String getTelphone() {
                    return telphone;
                }

                public String getAddressFull() {
                    return addressFull;
                }
            }
        }
    }
}
