/*
 * Holds a list of the HotelBean banner entry type, reused here rather than declared again.
 */
package com.JallaVan.zhiding365.ui.hotel.bean;

import java.util.List;

public class TopList {
    private List<HotelBean.ListBean.HotelAdBean> list;

    public List<HotelBean.ListBean.HotelAdBean> getList() {
        return list;
    }
}
