/*
 * Holds a response made of a status code, a message and a DataBean of amounts, litre figures and
 * coupon details, with plain getters and setters and no logic.
 */
package com.JallaVan.zhiding365.oil.bean;

public class InputSelect {

    /**
     * An int, so it reads 0 until set.
     */
    private int code;
    private String msg;
    /**
     * Null until set; callers reading it through getData must handle null before reading the
     * figures.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Numeric fields default to 0 and string fields to null when never set.
     */
    public static class DataBean {

        /**
         * Held as an int, unlike payAmount, which is a double, so fractional values cannot be
         * stored here.
         */
        private int amount;
        private double gun;
        private double discount;
        private double originYfp;
        private double litre;
        /**
         * Text stored apart from the numeric litre value; nothing here keeps the two in step.
         */
        private String literTitle;
        /**
         * plummets and plummetsShow are separate doubles; setting one leaves the other unchanged.
         */
        private double plummets;
        private double payAmount;
        /**
         * couponId and couponRecordId are ints, so 0 is also what an unset id reads as.
         */
        private int couponId;
        private int couponRecordId;
        /**
         * A string, unlike the numeric figures, so arithmetic on it needs parsing first;
         * couponsPriceShow is a separate string.
         */
        private String couponsPrice;
        private int consumeReward;
        /**
         * isMemberReduce and isMemberCoupon are ints rather than booleans, so callers compare
         * their values instead of testing them directly.
         */
        private int isMemberReduce;
        private int isMemberCoupon;
        private double plummetsShow;
        private String couponsPriceShow;

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public double getGun() {
            return gun;
        }

        public void setGun(double gun) {
            this.gun = gun;
        }

        public double getDiscount() {
            return discount;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public double getOriginYfp() {
            return originYfp;
        }

        public void setOriginYfp(double originYfp) {
            this.originYfp = originYfp;
        }

        public double getLitre() {
            return litre;
        }

        public void setLitre(double litre) {
            this.litre = litre;
        }

        public String getLiterTitle() {
            return literTitle;
        }

        public void setLiterTitle(String literTitle) {
            this.literTitle = literTitle;
        }

        public double getPlummets() {
            return plummets;
        }

        public void setPlummets(double plummets) {
            this.plummets = plummets;
        }

        public double getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(double payAmount) {
            this.payAmount = payAmount;
        }

        public int getCouponId() {
            return couponId;
        }

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

        public int getCouponRecordId() {
            return couponRecordId;
        }

        public void setCouponRecordId(int couponRecordId) {
            this.couponRecordId = couponRecordId;
        }

        public String getCouponsPrice() {
            return couponsPrice;
        }

        public void setCouponsPrice(String couponsPrice) {
            this.couponsPrice = couponsPrice;
        }

        public int getConsumeReward() {
            return consumeReward;
        }

        public void setConsumeReward(int consumeReward) {
            this.consumeReward = consumeReward;
        }

        public int getIsMemberReduce() {
            return isMemberReduce;
        }

        public void setIsMemberReduce(int isMemberReduce) {
            this.isMemberReduce = isMemberReduce;
        }

        public int getIsMemberCoupon() {
            return isMemberCoupon;
        }

        public void setIsMemberCoupon(int isMemberCoupon) {
            this.isMemberCoupon = isMemberCoupon;
        }

        public double getPlummetsShow() {
            return plummetsShow;
        }

        public void setPlummetsShow(double plummetsShow) {
            this.plummetsShow = plummetsShow;
        }

        public String getCouponsPriceShow() {
            return couponsPriceShow;
        }

        public void setCouponsPriceShow(String couponsPriceShow) {
            this.couponsPriceShow = couponsPriceShow;
        }
    }
}
