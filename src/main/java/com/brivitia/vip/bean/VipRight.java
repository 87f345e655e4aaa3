/*
 * Models the member privilege data as a two-level tree: a top list of ListBeanX groups, each with
 * its header texts and its own list of ListBean items. Both levels implement MultiItemEntity, so a
 * multi-type adapter from the same library asks each object for getItemType to choose its layout.
 * The layout code lives in a transient field that is written only through setItemType, so whatever
 * builds the adapter data must call it before display, otherwise every entry reports 0.
 */
package com.brivitia.vip.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Member privilege groups, each with its coupon or service items. itemType is the layout the
 * adapters choose for a group or item, not server data.
 */
public class VipRight {
    private List<ListBeanX> list;

    public List<ListBeanX> getList() {
        return list;
    }

    public static class ListBeanX implements MultiItemEntity {
        private String title;
        private String desc;
        private String icon_title;
        private String icon_price;
        private String icon_time;
        private List<ListBean> list;

        /**
         * Defaults to 0 for each parsed group, and transient keeps serialization that honours the
         * modifier from reading or writing it.
         */
        private transient int itemType;

        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getIcon_title() {
            return icon_title;
        }

        public String getIcon_price() {
            return icon_price;
        }

        public String getIcon_time() {
            return icon_time;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements MultiItemEntity {
            private String title;
            private String desc;
            private String price;
            private String num;
            private String image;
            private String icon_title;

            /**
             * Same contract as the group's itemType: 0 until setItemType is called, and skipped by
             * serialization that honours transient.
             */
            private transient int itemType;

            @Override
            public int getItemType() {
                return itemType;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }

            public String getPrice() {
                return price;
            }

            public String getNum() {
                return num;
            }

            public String getImage() {
                return image;
            }

            public String getIcon_title() {
                return icon_title;
            }
        }
    }
}
