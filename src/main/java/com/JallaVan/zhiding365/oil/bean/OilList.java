/*
 * Holds a payload of three lists: station rows, sort choices and fuelNumber groups. Station rows
 * keep every value except alert as a String, including price, discount, distance and coordinates.
 * They can be shown as received but must be parsed for arithmetic or sorting. Each fuelNumber
 * group has a name and a list of flag/name choices, and each sort choice is an int id with a name.
 */
package com.JallaVan.zhiding365.oil.bean;

import com.example.baselib.base.BaseBean;
import java.util.List;

public class OilList extends BaseBean<OilList.DataBean> {

    public static class DataBean {
        private List<ListBean> list;
        private List<SortBean> sort;
        private List<FuelNumberBean> fuelNumber;

        public List<ListBean> getList() {
            return list;
        }

        public List<SortBean> getSort() {
            return sort;
        }

        public List<FuelNumberBean> getFuelNumber() {
            return fuelNumber;
        }

        public static class ListBean {
            private String id;
            private String gasId;
            /**
             * alert is the only int in a row, so a missing key reads as 0.
             */
            private int alert;
            private String logoSmall;
            private String title;
            private String price;
            private String discount;
            /**
             * distance is a String, so sorting rows by it as text puts "10" before "9"; parse it
             * first when ordering.
             */
            private String distance;
            /**
             * intPrice sits beside price as a separate String, and this class derives neither from
             * the other.
             */
            private String intPrice;
            private String address;
            private String lat;
            private String lng;

            public String getId() {
                return id;
            }

            public String getGasId() {
                return gasId;
            }

            public int getAlert() {
                return alert;
            }

            public String getLogoSmall() {
                return logoSmall;
            }

            public String getTitle() {
                return title;
            }

            public String getPrice() {
                return price;
            }

            public String getDiscount() {
                return discount;
            }

            public String getDistance() {
                return distance;
            }

            public String getIntPrice() {
                return intPrice;
            }

            public String getAddress() {
                return address;
            }

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }
        }

        public static class SortBean {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class FuelNumberBean {
            private String name;
            private List<ListBeanX> list;

            public String getName() {
                return name;
            }

            public List<ListBeanX> getList() {
                return list;
            }

            public static class ListBeanX {
                /**
                 * flag is an int attached to each choice, and this class gives it no meaning.
                 */
                private int flag;
                private String name;

                public int getFlag() {
                    return flag;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
