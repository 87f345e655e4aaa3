/*
 * Holds a hotel booking quote: stay dates, counts of nights and rooms, prices, rate plans with
 * nightly rates, the booking member, discounts, subsidy, invoice settings and booking notes. Most
 * data sits in public fields of nested static classes. A few fields are private and can be reached
 * only through their getters and setters.
 */
package com.JallaVan.zhiding365.ui.neworder.bean;

import java.util.List;

public class HotelOrderBookBean {

    /**
     * This is public and also has accessors. DiscountListBean has a field with the same name but
     * of type MysteryBean.
     */
    public String Mystery;
    /**
     * This is private, so only getSubsidy and setSubsidy reach it. Here it is a String, while
     * DiscountListBean.Subsidy is a SubsidyBean object.
     */
    private String Subsidy;
    private SubsidyInfoBean SubsidyInfo; //补贴信息

    public SendGoodsDesc sendGoodsDesc;
    /**
     * actualPay and discountPrice are Strings while avgPrice and orgTotalPrice are doubles, so
     * callers must parse the strings before doing arithmetic with them.
     */
    public String actualPay;
    public String arrivalDate;
    public double avgPrice;
    public List<BookingNotes> bookingNotes;
    /**
     * dayNum and roomNum are primitive ints, so they read as 0 when never set.
     */
    public int dayNum;
    public String departureDate;
    /**
     * This is a single DiscountListBean object that groups several discount sources, not a
     * collection.
     */
    public DiscountListBean discountList;
    public String discountPrice;
    public String discountType;
    public String invoice;

    public InvoiceInfoBean invoiceInfo;
    public int isCanBooking;
    public MemberBean member;
    public double orgTotalPrice;
    public List<RatePlanBean> ratePlan;
    public int roomNum;
    public String rpType;

    /**
     * Each entry is a string triple of id, name and value, held in timeList below.
     */
    public static class TimeList {
        public String id;
        public String name;
        public String value;
    }

    public InvoiceInfoBean getInvoiceInfo() {
        return invoiceInfo;
    }

    public void setInvoiceInfo(InvoiceInfoBean invoiceInfo) {
        this.invoiceInfo = invoiceInfo;
    }

    /**
     * It is declared after methods, but field order in the class body has no effect on how it
     * works.
     */
    public List<TimeList> timeList;

    public String getMystery() {
        return Mystery;
    }

    public void setMystery(String mystery) {
        // The parameter starts with a lowercase letter, so it does not shadow the capitalised
        // field and no this prefix is needed.
        Mystery = mystery;
    }

    public String getSubsidy() {
        return Subsidy;
    }

    public void setSubsidy(String subsidy) {
        Subsidy = subsidy;
    }

    public SendGoodsDesc getSendGoodsDesc() {
        return sendGoodsDesc;
    }

    public void setSendGoodsDesc(SendGoodsDesc sendGoodsDesc) {
        this.sendGoodsDesc = sendGoodsDesc;
    }

    /**
     * Holds a status flag plus a text and two header strings. The fields are public and also have
     * accessors.
     */
    public static class SendGoodsDesc{
        public boolean status;
        public String text;
        public String h1;
        public String h2;

        /**
         * Boolean getters use the is prefix in bean naming.
         */
        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getH1() {
            return h1;
        }

        public void setH1(String h1) {
            this.h1 = h1;
        }

        public String getH2() {
            return h2;
        }

        public void setH2(String h2) {
            this.h2 = h2;
        }
    }

    public SubsidyInfoBean getSubsidyInfo() {
        return SubsidyInfo;
    }

    public void setSubsidyInfo(SubsidyInfoBean subsidyInfo) {
        SubsidyInfo = subsidyInfo;
    }

    /**
     * Groups four optional discount sources: Mystery, Subsidy, Discount and coupon. Any of them is
     * null when never set.
     */
    public static class DiscountListBean {
        public MysteryBean Mystery;
        private SubsidyBean Subsidy;

        public SubsidyBean getSubsidy() {
            return Subsidy;
        }

        public void setSubsidy(SubsidyBean subsidy) {
            Subsidy = subsidy;
        }

        public static class MysteryBean {
            public String name;
            public String price;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }

        public static class SubsidyBean{
            private String name;
            /**
             * price is an int here, a String in MysteryBean and a double in DiscountBean and
             * CouponBean. Combining them needs a conversion for each type.
             */
            private int price;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }
        }

        public DiscountBean Discount;
        public CouponBean coupon;

        public static class DiscountBean {
            public String name;
            public double price;
        }

        public static class CouponBean {
            public String id;
            public String name;
            public double price;
        }
    }

    public static class BookingNotes {
        public String content;
        public String title;
    }

    /**
     * Describes one room type with its details, images and a list of bookable plans.
     */
    public static class RatePlanBean {
        public String area;
        public String bedType;
        public String broadNet;
        public String capcity;
        public String desc;
        public String floor;
        public String hotelName;
        public String image;
        public MoreBean more;
        public String name;
        public int roomId;
        public int saleStatus;
        public String window;
        /**
         * listImage sits alongside the single image field. Both may be filled independently.
         */
        public List<String> listImage;
        public List<PlansBean> plans;

        /**
         * Holds one bookable rate of the enclosing room: payment and change rules, booking bounds
         * and a price for each night.
         */
        public static class PlansBean {

            public String breakfast;
            public String changeRule;
            public int currentAlloment;
            public String hotelCode;
            public String name;
            public String paymentText;
            public String paymentType;
            public String ratePlanCategory;
            public int ratePlanId;
            public String ratePlanName;
            public String roomTypeId;
            public String sourceName;
            public int sourceType;
            public BookRulesBean bookRules;
            public List<String> rules;
            public List<DailyRatesBean> dailyRates;

            /**
             * This is a double, while DailyRatesBean.price is a String.
             */
            public double InclusiveAmount; //最终显示的当日价格

            /**
             * Holds minimum and maximum bounds for nights and rooms. This class only stores them
             * and checks nothing.
             */
            public static class BookRulesBean {

                public int maxDays;
                public int maxRooms;
                public int minDays;
                public int minRooms;
            }

            /**
             * Holds one entry for each date, with the price kept as a String.
             */
            public static class DailyRatesBean {
                public String date;
                public String name;
                public String price;
            }
        }

        public static class MoreBean {
            public String bath;           //洗浴
            public String catering;       //餐饮
            public String facility;       //设施
            public String media;          //媒体科技

        }
    }

    /**
     * Profile of the booking member: the ids and sex are ints and the names and addresses are
     * strings, with nested sub-account data in memberSubDto.
     */
    public static class MemberBean {
        public String birthday;
        public int canIdentity;
        public int cityId;
        public String cityName;
        public String createTime;
        public String detailAddress;
        public int districtId;
        public String districtName;
        public String email;
        public String headImg;
        public int id;
        public String identityUrl;
        /**
         * isIdentifyCheck and canIdentity are int flags. Their allowed values are not defined in
         * this class.
         */
        public int isIdentifyCheck;
        public String memberId;
        public MemberSubDtoBean memberSubDto;
        public String mobile;
        public String nickName;
        public String path;
        public int provinceId;
        public String provinceName;
        public String realIDCard;
        public String realMobile;
        public String realName;
        public int sex;
    }

    /**
     * Holds the member's secondary record: ids, card type, identity code and name, and invite
     * data.
     */
    public static class MemberSubDtoBean {
        public String appId;
        public int cardType;
        public String createTime;
        public int id;
        public int identity;
        public String identityName;
        public String inviteCode;
        public String inviteId;
        public int mchId;
        public String memberId;
    }

    public static class InvoiceInfoBean{
        /**
         * It is boxed so that it can be null when absent, which is distinct from 1 or 2. Unboxing
         * a null into an int throws NullPointerException.
         */
        private Integer invoiceMode; //增票类型 1:是 2:否
        private String invoiceMsg;//开票信息

        public Integer getInvoiceMode() {
            return invoiceMode;
        }

        public void setInvoiceMode(Integer invoiceMode) {
            this.invoiceMode = invoiceMode;
        }

        public String getInvoiceMsg() {
            return invoiceMsg;
        }

        public void setInvoiceMsg(String invoiceMsg) {
            this.invoiceMsg = invoiceMsg;
        }
    }

    /**
     * Holds the subsidy amount as a String, a countdown as an int with its description, and a
     * discountHash string. The unit of the countdown is not stated here.
     */
    public static class SubsidyInfoBean{
        private String discountAmount;
        private int countDownTime;
        private String countDownDesc;
        private String discountHash;

        public String getDiscountHash() {
            return discountHash;
        }

        public void setDiscountHash(String discountHash) {
            this.discountHash = discountHash;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public int getCountDownTime() {
            return countDownTime;
        }

        public void setCountDownTime(int countDownTime) {
            this.countDownTime = countDownTime;
        }

        public String getCountDownDesc() {
            return countDownDesc;
        }

        public void setCountDownDesc(String countDownDesc) {
            this.countDownDesc = countDownDesc;
        }
    }

}
