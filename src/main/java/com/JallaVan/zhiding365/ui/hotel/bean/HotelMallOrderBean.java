/*
 * Holds pageSize as a string and a list of ListBean entries, which declare no fields of their own.
 */
package com.JallaVan.zhiding365.ui.hotel.bean;

import java.util.List;

public class HotelMallOrderBean {
    private String pageSize;
    private List<ListBean> list;

    public String getPageSize() {
        return pageSize;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
    }
}
