/*
 * Wraps an id and title list two levels deep. The outer class has no fields of its own, and
 * ResultBean holds the DataBean list, which has getters only.
 */
package com.JallaVan.zhiding365.ui.hotel.bean;

import java.util.List;

public class HotelBranchBean {

    public static class ResultBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
