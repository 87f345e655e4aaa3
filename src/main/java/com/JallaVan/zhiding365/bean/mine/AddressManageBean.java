/*
 * Carries one delivery address with each region level as an int id and a String name (provice,
 * city, zone, town), plus address, areaIds and isDefault. Getters only, so values come in through
 * reflection when the response is parsed.
 */
package com.JallaVan.zhiding365.bean.mine;

import java.io.Serializable;

/**
 * Holder of the delivery address entry; the address list comes back as
 * BaseBean<List<AddressManageBean.DataBean>>.
 */
public class AddressManageBean {

    /**
     * Serializable, so an entry can travel in an Intent or Bundle as a Serializable extra;
     * VipGoodsDetail reuses this type for its default address, so a field change here reaches
     * both.
     */
    public static class DataBean implements Serializable {
        private int addressId;
        private String receiverName;
        private String mobile;
        /**
         * The ids are ints, so a missing key reads as 0, the same value as a real id of 0.
         */
        private int proviceId;
        private String proviceName;
        private int cityId;
        private String cityName;
        private int zoneId;
        private String zoneName;
        private int townId;
        private String townName;
        private String address;
        /**
         * Kept as one String next to the separate int ids; this class derives neither from the
         * other.
         */
        private String areaIds;
        /**
         * An int rather than a boolean, so callers test it by numeric value.
         */
        private int isDefault;

        public int getAddressId() {
            return addressId;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getMobile() {
            return mobile;
        }

        public int getProviceId() {
            return proviceId;
        }

        public String getProviceName() {
            return proviceName;
        }

        public int getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public int getZoneId() {
            return zoneId;
        }

        public String getZoneName() {
            return zoneName;
        }

        public int getTownId() {
            return townId;
        }

        public String getTownName() {
            return townName;
        }

        public String getAddress() {
            return address;
        }

        public String getAreaIds() {
            return areaIds;
        }

        public int getIsDefault() {
            return isDefault;
        }
    }
}
