/*
 * Groups three parts for one screen: a reused HotelDetail.DetailBean, a list of policy sections
 * and a list of facility sections. Each policy section nests titled items whose item is a single
 * string, while each facility section holds a plain string list. All three are read through
 * getters only.
 */
package com.brivitia.hotel.ui.hotelDetail.bean;

import com.brivitia.hotel.ui.hotelDetail.bean.HotelDetail;
import java.util.List;

/** Facilities screen data: the hotel itself (sell), its policies and its facilities. */
public class HotelFacilities {
    /**
     * Same type as HotelDetail's detail, so the same instance can be shared, and its setIsCollect
     * changes show in both.
     */
    private HotelDetail.DetailBean sell;
    private List<PolicyBean> policy;
    private List<FacilitiesBean> facilities;

    public HotelDetail.DetailBean getSell() {
        return sell;
    }

    public List<PolicyBean> getPolicy() {
        return policy;
    }

    public List<FacilitiesBean> getFacilities() {
        return facilities;
    }

    public static class PolicyBean {
        private String icon;
        private String title;
        private List<ItemBean> item;

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public List<ItemBean> getItem() {
            return item;
        }

        /**
         * A title plus one item string, unlike FacilitiesBean, whose item is a list.
         */
        public static class ItemBean {
            private String title;
            private String item;

            public String getTitle() {
                return title;
            }

            public String getItem() {
                return item;
            }
        }
    }

    /**
     * Same shape as HotelDetail.DetailBean.AmenitiesBean but a distinct type, so values must be
     * copied field by field to move between them.
     */
    public static class FacilitiesBean {
        private String icon;
        private String title;
        private List<String> item;

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public List<String> getItem() {
            return item;
        }
    }
}
