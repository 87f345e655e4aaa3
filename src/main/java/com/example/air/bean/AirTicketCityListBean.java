/*
 * Holds the reply for airport cities: a code and message, plus the hot cities and the city groups
 * headed by initials. Each city has a name, a three-letter code and a selecter flag. Hot-city
 * entries have getters only, while groups and their children have setters, so groups can be built
 * or altered in code.
 */
package com.example.air.bean;

import java.util.List;

/**
 * Airport cities: the hot cities and the city groups by initial. selecter marks the highlighted
 * city on the screen.
 */
public class AirTicketCityListBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The hot cities, kept in their own list, separate from the grouped ones.
         */
        private List<HostCityBean> hostCity;
        private List<CityListBean> cityList;

        public List<HostCityBean> getHostCity() {
            return hostCity;
        }

        public List<CityListBean> getCityList() {
            return cityList;
        }

        public static class HostCityBean {
            private String city;
            private String threeCode;
            /**
             * No setter, so this flag is only whatever the reply supplied, false if it supplied
             * nothing.
             */
            private boolean selecter;

            public String getCity() {
                return city;
            }

            public String getThreeCode() {
                return threeCode;
            }

            public boolean isSelecter() {
                return selecter;
            }
        }

        /**
         * One group: a header string and the cities under it.
         */
        public static class CityListBean {
            private String header;
            private List<ChildrenBean> children;

            public String getHeader() {
                return header;
            }

            /**
             * Together with setChildren, allows a group to be built or regrouped after the reply
             * arrives.
             */
            public void setHeader(String header) {
                this.header = header;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public void setChildren(List<ChildrenBean> children) {
                this.children = children;
            }

            /**
             * Fully mutable, unlike HostCityBean, so a city in a group can be renamed, recoded or
             * marked.
             */
            public static class ChildrenBean {
                private String city;
                private String threeCode;
                private boolean selecter;

                public String getCity() {
                    return city;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public String getThreeCode() {
                    return threeCode;
                }

                public void setThreeCode(String threeCode) {
                    this.threeCode = threeCode;
                }

                public boolean isSelecter() {
                    return selecter;
                }

                /**
                 * The only way in the code shown here to mark a grouped city as selected.
                 */
                public void setSelecter(boolean selecter) {
                    this.selecter = selecter;
                }
            }
        }
    }
}
