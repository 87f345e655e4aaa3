/*
 * Holds one page of orders: DataBean, the type argument given to BaseBean, carries the order list,
 * and each ListBean gives one order's hotel, room, stay dates, message, payment text and four int
 * flags. The classes expose getters only and never assign a field themselves, so a caller reads
 * values but cannot change them through this API.
 */
package com.JallaVan.zhiding365.ui.hotel.bean;

import com.example.baselib.base.BaseBean;
import java.util.List;

public class AllOrdersBean extends BaseBean<AllOrdersBean.DataBean> {

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One order row. Counts, dates and amounts such as roomNum, nightNum and actualPay are
         * kept as strings, so a caller that needs arithmetic must parse them and handle null or
         * blank values itself.
         */
        public static class ListBean {
            private String orderSn;
            private String hotelName;
            private String roomName;
            private String roomNum;
            private String nightNum;
            private String arrivalDate;
            private String departureDate;
            private String message;
            private String payStatusDesc;
            private String actualPay;
            /**
             * isDel, isPay, isAgain and isCancel are primitive ints, so each reads 0 rather than
             * null when no value was given; nothing here gives them further meaning.
             */
            private int isDel;
            private int isPay;
            private int isAgain;
            private int isCancel;

            public String getOrderSn() {
                return orderSn;
            }

            public String getHotelName() {
                return hotelName;
            }

            public String getRoomName() {
                return roomName;
            }

            public String getRoomNum() {
                return roomNum;
            }

            public String getNightNum() {
                return nightNum;
            }

            public String getArrivalDate() {
                return arrivalDate;
            }

            public String getDepartureDate() {
                return departureDate;
            }

            public String getMessage() {
                return message;
            }

            public String getPayStatusDesc() {
                return payStatusDesc;
            }

            public String getActualPay() {
                return actualPay;
            }

            public int getIsDel() {
                return isDel;
            }

            public int getIsPay() {
                return isPay;
            }

            public int getIsAgain() {
                return isAgain;
            }

            public int getIsCancel() {
                return isCancel;
            }
        }
    }
}
