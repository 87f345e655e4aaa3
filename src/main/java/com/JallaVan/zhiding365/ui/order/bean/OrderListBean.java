/*
 * Order list reply: BaseBean typed with a list of DataBean, one per order, each holding the hotel
 * name, arrival and departure dates and the amount paid, all as strings. OrderListFragment hands
 * that list to its adapter, which prints the name with the amount on one line and the two dates as
 * a range on the other.
 */
package com.JallaVan.zhiding365.ui.order.bean;

import com.example.baselib.base.BaseBean;

import java.util.List;

public class OrderListBean extends BaseBean<List<OrderListBean.DataBean>> {

    public static class DataBean {
        private String hotelName;
        private String arrivalDate;
        private String departureDate;
        private String actualPay;

        public String getHotelName() {
            return hotelName;
        }

        public void setHotelName(String hotelName) {
            this.hotelName = hotelName;
        }

        public String getArrivalDate() {
            return arrivalDate;
        }

        public void setArrivalDate(String arrivalDate) {
            this.arrivalDate = arrivalDate;
        }

        public String getDepartureDate() {
            return departureDate;
        }

        public void setDepartureDate(String departureDate) {
            this.departureDate = departureDate;
        }

        public String getActualPay() {
            return actualPay;
        }

        public void setActualPay(String actualPay) {
            this.actualPay = actualPay;
        }
    }
}
