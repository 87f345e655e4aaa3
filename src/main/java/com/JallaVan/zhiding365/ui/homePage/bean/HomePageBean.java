/*
 * Groups two nested bean types under an outer class and a DataBean that declare no fields of their
 * own, so instances of those two outer types carry no data.
 */
package com.JallaVan.zhiding365.ui.homePage.bean;

public class HomePageBean {

    public static class DataBean {

        public static class LinesBean {
            private String img;
            private String title;
            private String desc;

            public String getImg() {
                return img;
            }

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }
        }

        /**
         * As in the hotel beans, price and vipPrice are separate Strings, kept unparsed.
         */
        public static class FreeProductBean {
            private String img;
            private String title;
            private String price;
            private String vipPrice;

            public String getImg() {
                return img;
            }

            public String getTitle() {
                return title;
            }

            public String getPrice() {
                return price;
            }

            public String getVipPrice() {
                return vipPrice;
            }
        }
    }
}
