package com.brivitia.vip.bean;

import java.util.List;

/**
 * Explanation of the member trademarks: a group of icon, title and text entries.
 */
public class VipIconDesc {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String image;
        private String title;
        private String desc;

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }
    }
}
