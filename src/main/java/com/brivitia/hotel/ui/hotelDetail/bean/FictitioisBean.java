/*
 * Product detail record with identity, prices, images, dealer location, purchase limits and rule
 * texts, plus three nested types for SKU variants, package lines and titled information blocks.
 * Nearly everything is read through getters. The outer class's only mutator replaces the
 * information list, and InformationBean is the only nested type with setters, so information
 * blocks can be built in code and attached. Prices, coordinates and limits are all strings, so any
 * arithmetic or comparison needs parsing first.
 */
package com.brivitia.hotel.ui.hotelDetail.bean;

import java.util.List;

public class FictitioisBean {
    private String id;
    private String name;
    private List<String> imgUrl;
    /**
     * isSku is a string, not a boolean, and sits beside the sku list; nothing in this class checks
     * that the two agree.
     */
    private String isSku;
    private List<SkuDTO> sku;
    /**
     * Both amounts are strings; this class never parses or compares them.
     */
    private String sellAmount;
    private String marketAmount;
    private String shareDesc;
    private String dealerName;
    private String address;
    private String telPhone;
    /**
     * Latitude and longitude are strings and must be parsed before use as coordinates.
     */
    private String lat;
    private String lng;
    private List<String> couponLabel;
    /**
     * Each entry splits one package line into a front text and a behind text.
     */
    private List<PackageContent> packageContent;
    private String imageText;
    private String mallCouponType;
    private String validityPeriod;
    private String weekLimit;
    private String timeLimit;
    private String crowdLimit;
    private String advanceReserveDay;
    private String purchaseLimit;
    /**
     * Refund, use and hint texts are each a list holding one string per line.
     */
    private List<String> refundRule;
    private List<String> useRule;
    private List<String> cozyHint;
    private List<InformationBean> information;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<String> getImgUrl() {
        return imgUrl;
    }

    public String getIsSku() {
        return isSku;
    }

    public List<SkuDTO> getSku() {
        return sku;
    }

    public String getSellAmount() {
        return sellAmount;
    }

    public String getMarketAmount() {
        return marketAmount;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public String getDealerName() {
        return dealerName;
    }

    public String getAddress() {
        return address;
    }

    public String getTelPhone() {
        return telPhone;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public List<String> getCouponLabel() {
        return couponLabel;
    }

    public List<PackageContent> getPackageContent() {
        return packageContent;
    }

    public String getImageText() {
        return imageText;
    }

    public String getMallCouponType() {
        return mallCouponType;
    }

    public String getValidityPeriod() {
        return validityPeriod;
    }

    public String getWeekLimit() {
        return weekLimit;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public String getCrowdLimit() {
        return crowdLimit;
    }

    public String getAdvanceReserveDay() {
        return advanceReserveDay;
    }

    public String getPurchaseLimit() {
        return purchaseLimit;
    }

    public List<String> getRefundRule() {
        return refundRule;
    }

    public List<String> getUseRule() {
        return useRule;
    }

    public List<String> getCozyHint() {
        return cozyHint;
    }

    public List<InformationBean> getInformation() {
        return information;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through
     * getInformation.
     */
    public void setInformation(List<InformationBean> information) {
        this.information = information;
    }

    /**
     * One purchasable variant; unlike the outer imgUrl list, it carries a single image string.
     */
    public static class SkuDTO {
        private String skuId;
        private String skuName;
        private String imgUrl;
        private String sellAmount;
        private String marketAmount;
        /**
         * Stock is the only numeric field in the file, an int that is 0 when never assigned.
         */
        private int stockQuantity;

        public String getSkuId() {
            return skuId;
        }

        public String getSkuName() {
            return skuName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getSellAmount() {
            return sellAmount;
        }

        public String getMarketAmount() {
            return marketAmount;
        }

        public int getStockQuantity() {
            return stockQuantity;
        }
    }

    /**
     * A package line split into two read-only texts, front and behind.
     */
    public static class PackageContent {
        private String front;
        private String behind;

        public String getFront() {
            return front;
        }

        public String getBehind() {
            return behind;
        }
    }

    /**
     * Titled group of text lines; its setters let code build blocks to pass to setInformation.
     */
    public static class InformationBean {
        private String title;
        private List<String> info;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<String> getInfo() {
            return info;
        }

        public void setInfo(List<String> info) {
            this.info = info;
        }
    }
}
