/*
 * Holds a coupon mall page: a background image and a list of products, each with a coupon name,
 * current and original price as text, and usage rules.
 */
package com.JallaVan.zhiding365.active.bean;

import java.util.List;

public class CouponMallBean {

    /**
     * The outer class has no fields of its own, so only DataBean carries data.
     */
    public static class DataBean {
        private String bgImg;
        private List<ListBean> list;

        public String getBgImg() {
            return bgImg;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String goodsId;
            private String imageUrl;
            private String productName;
            private String mall_coupon_name;
            /**
             * Prices are kept as strings, so any arithmetic or formatting needs parsing first.
             */
            private String price;
            private String originPrice;
            /**
             * One string per rule line.
             */
            private List<String> useRule;

            public String getGoodsId() {
                return goodsId;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getProductName() {
                return productName;
            }

            public String getMall_coupon_name() {
                return mall_coupon_name;
            }

            public String getPrice() {
                return price;
            }

            public String getOriginPrice() {
                return originPrice;
            }

            public List<String> getUseRule() {
                return useRule;
            }
        }
    }
}
