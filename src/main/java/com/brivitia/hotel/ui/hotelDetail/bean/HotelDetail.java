/*
 * Hotel detail record. The root wraps a HotelsBean that pairs one DetailBean about the hotel with
 * a list of RatePlanBean entries, one per room type, each nesting plans, facilities, extra texts,
 * notes and a TagBean. Data is read downward through getters, as in
 * getHotels().getRatePlan().get(i).getPlans(), and each level stays null unless filled from
 * outside. The only setters are setIsCollect on DetailBean and setOpen on RatePlanBean, and
 * TagBean exposes public fields, so these are the only places a loaded record can change.
 */
package com.brivitia.hotel.ui.hotelDetail.bean;

import java.util.List;

public class HotelDetail {
    /**
     * Every path into the data starts at this field, which no method here assigns.
     */
    private HotelsBean hotels;

    public HotelsBean getHotels() {
        return hotels;
    }

    public static class HotelsBean {
        private DetailBean detail;
        /**
         * One entry per room type, each holding its own list of bookable plans.
         */
        private List<RatePlanBean> ratePlan;

        public DetailBean getDetail() {
            return detail;
        }

        public List<RatePlanBean> getRatePlan() {
            return ratePlan;
        }
    }

    /**
     * Describes the hotel itself; HotelFacilities reuses this type for its sell field.
     */
    public static class DetailBean {
        private String hotelId;
        private String pms_id;
        private String dealerId;
        /**
         * Int flag that is 0 when never assigned.
         */
        private int pmsCardFlag;
        /**
         * The only field here with a setter, so it can change in place on a loaded record; it is 0
         * when unset.
         */
        private int isCollect;
        /**
         * name and hotelName are separate fields, and nothing here keeps them in step.
         */
        private String name;
        private String hotelName;
        /**
         * A banner image list, separate from the single hotelImgUrl string.
         */
        private List<String> banner;
        private String hotelImgUrl;
        private String activityImg;
        private String phone;
        private String address;
        private String distance;
        /**
         * Two coordinate pairs, one for Baidu and one for Google maps, all strings; use the pair
         * that matches the map in use.
         */
        private String baiduLat;
        private String baiduLon;
        private String googleLat;
        private String googleLon;
        /**
         * This top-level score is separate from review.score, and the two are not tied together.
         */
        private String score;
        /**
         * Int code that is 0 when unset.
         */
        private int starRateCode;
        private String pmsMessage;
        private String message;
        private String establishmentDate;
        private String roomTotalAmount;
        private String smokeFloor;
        private String frontDesk;
        private String content;
        private String introEditor;
        private ReviewBean review;
        private ShareInfoBean shareInfo;
        private List<AmenitiesBean> amenities;

        public String getHotelId() {
            return hotelId;
        }

        public String getPms_id() {
            return pms_id;
        }

        public String getDealerId() {
            return dealerId;
        }

        public int getPmsCardFlag() {
            return pmsCardFlag;
        }

        public int getIsCollect() {
            return isCollect;
        }

        /**
         * Writes into this shared instance, so every holder of the same DetailBean, including a
         * HotelFacilities sell field pointing to it, sees the new value.
         */
        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public String getName() {
            return name;
        }

        public String getHotelName() {
            return hotelName;
        }

        public List<String> getBanner() {
            return banner;
        }

        public String getHotelImgUrl() {
            return hotelImgUrl;
        }

        public String getActivityImg() {
            return activityImg;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public String getDistance() {
            return distance;
        }

        public String getBaiduLat() {
            return baiduLat;
        }

        public String getBaiduLon() {
            return baiduLon;
        }

        public String getGoogleLat() {
            return googleLat;
        }

        public String getGoogleLon() {
            return googleLon;
        }

        public String getScore() {
            return score;
        }

        public int getStarRateCode() {
            return starRateCode;
        }

        public String getPmsMessage() {
            return pmsMessage;
        }

        public String getMessage() {
            return message;
        }

        public String getEstablishmentDate() {
            return establishmentDate;
        }

        public String getRoomTotalAmount() {
            return roomTotalAmount;
        }

        public String getSmokeFloor() {
            return smokeFloor;
        }

        public String getFrontDesk() {
            return frontDesk;
        }

        public String getContent() {
            return content;
        }

        public String getIntroEditor() {
            return introEditor;
        }

        public ReviewBean getReview() {
            return review;
        }

        public ShareInfoBean getShareInfo() {
            return shareInfo;
        }

        public List<AmenitiesBean> getAmenities() {
            return amenities;
        }

        /**
         * Wraps only a score string.
         */
        public static class ReviewBean {
            private String score;

            public String getScore() {
                return score;
            }
        }

        /**
         * Holds only a hotel picture value.
         */
        public static class ShareInfoBean {
            private String hotelPic;

            public String getHotelPic() {
                return hotelPic;
            }
        }

        /**
         * An icon and a title heading a list of item lines; it has the same shape as
         * HotelFacilities.FacilitiesBean but is a separate type.
         */
        public static class AmenitiesBean {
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

    /**
     * One room type, with its images, a price summary and its bookable plans.
     */
    public static class RatePlanBean {
        private String roomName;
        private String image;
        private String desc;
        /**
         * Room-level price and originPrice are strings; each plan also carries its own price.
         */
        private String price;
        private String originPrice;
        /**
         * This flag also exists on each PlansBean, and the two are independent fields.
         */
        private int isSendGoodsIcon;
        /**
         * The listImage list is separate from the single image string.
         */
        private List<String> listImage;
        private List<PlansBean> plans;
        private List<FacilitiesBean> facilities;
        private MoreBean more;
        /**
         * Both note lists use NoteBean, a title plus content.
         */
        private List<NoteBean> bookingNotes;
        private List<NoteBean> cancelRuleMsg;
        /**
         * Named tags2 and typed TagBean, unlike PlansBean's tags, which is a list of strings.
         */
        private TagBean tags2;
        /**
         * Defaults to false and is the only field in this class with a setter, so code can toggle
         * it per room type on a loaded list.
         */
        private boolean open;

        public String getRoomName() {
            return roomName;
        }

        public String getImage() {
            return image;
        }

        public String getDesc() {
            return desc;
        }

        public String getPrice() {
            return price;
        }

        public String getOriginPrice() {
            return originPrice;
        }

        public int getIsSendGoodsIcon() {
            return isSendGoodsIcon;
        }

        public List<String> getListImage() {
            return listImage;
        }

        public List<PlansBean> getPlans() {
            return plans;
        }

        public List<FacilitiesBean> getFacilities() {
            return facilities;
        }

        public MoreBean getMore() {
            return more;
        }

        public List<NoteBean> getBookingNotes() {
            return bookingNotes;
        }

        public List<NoteBean> getCancelRuleMsg() {
            return cancelRuleMsg;
        }

        public TagBean getTags2() {
            return tags2;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        /**
         * One bookable plan of a room type, identified by roomTypeId and ratePlanId.
         */
        public static class PlansBean {
            private String roomTypeId;
            private String ratePlanId;
            private String sourceType;
            private String rpType;
            private String ratePlanName;
            private String price;
            /**
             * vipPrice pairs with isVipPrice, a string rather than a boolean, so that flag must be
             * compared as text.
             */
            private String vipPrice;
            private String isVipPrice;
            private String discountType;
            private String discountTypeMsg;
            private String changeRule;
            /**
             * Int count that is 0 when unset.
             */
            private int currentAlloment;
            private int isSendGoodsIcon;
            /**
             * tags and comboExplains are lists of display strings.
             */
            private List<String> tags;
            private List<String> comboExplains;

            public String getRoomTypeId() {
                return roomTypeId;
            }

            public String getRatePlanId() {
                return ratePlanId;
            }

            public String getSourceType() {
                return sourceType;
            }

            public String getRpType() {
                return rpType;
            }

            public String getRatePlanName() {
                return ratePlanName;
            }

            public String getPrice() {
                return price;
            }

            public String getVipPrice() {
                return vipPrice;
            }

            public String getIsVipPrice() {
                return isVipPrice;
            }

            public String getDiscountType() {
                return discountType;
            }

            public String getDiscountTypeMsg() {
                return discountTypeMsg;
            }

            public String getChangeRule() {
                return changeRule;
            }

            public int getCurrentAlloment() {
                return currentAlloment;
            }

            public int getIsSendGoodsIcon() {
                return isSendGoodsIcon;
            }

            public List<String> getTags() {
                return tags;
            }

            public List<String> getComboExplains() {
                return comboExplains;
            }
        }

        public static class FacilitiesBean {
            private String icon;
            private String title;

            public String getIcon() {
                return icon;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * Four category texts, each a single string.
         */
        public static class MoreBean {
            private String facility;
            private String bath;
            private String catering;
            private String media;

            public String getFacility() {
                return facility;
            }

            public String getBath() {
                return bath;
            }

            public String getCatering() {
                return catering;
            }

            public String getMedia() {
                return media;
            }
        }

        /**
         * Shared by bookingNotes and cancelRuleMsg.
         */
        public static class NoteBean {
            private String title;
            private String content;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }
        }
    }

    /**
     * Unlike every other type in this file, its four fields are public with no getters, so they
     * are read and written directly.
     */
    public static class TagBean {
        public String memberGifts;
        public String memberCoupon;
        public String memberReduction;
        public String memberExperience;
    }
}
