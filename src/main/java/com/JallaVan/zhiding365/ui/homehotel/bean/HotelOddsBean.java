/*
 * Nests DocsBean two levels deep inside classes that declare no fields, so DocsBean alone carries
 * data: goods and SKU ids, name, price, cover image and address, all as strings.
 */
package com.JallaVan.zhiding365.ui.homehotel.bean;

import java.io.Serializable;

public class HotelOddsBean {

    public static class DataBean {

        /**
         * Serializable so one goods item can travel in an Intent or Bundle. goodPrice is text, so
         * totals need parsing before any sum.
         */
        public static class DocsBean implements Serializable {
            private String goodId;
            private String firstSkuId;
            private String productSkuId;
            private String productName;
            private String goodPrice;
            private String goodCover;
            private String addr;

            public String getGoodId() {
                return goodId;
            }

            public String getFirstSkuId() {
                return firstSkuId;
            }

            public String getProductSkuId() {
                return productSkuId;
            }

            public String getProductName() {
                return productName;
            }

            public String getGoodPrice() {
                return goodPrice;
            }

            public String getGoodCover() {
                return goodCover;
            }

            public String getAddr() {
                return addr;
            }
        }
    }
}
