/*
 * Holds five payment values: a form number, trade type, gateway URL, version and a body typed as
 * Object, each behind a plain getter and setter. A nested static DataBean carries a large product
 * record covering pricing, stock counters, sale and validity windows, refund settings, sharing
 * texts, and coupon, member and order identifiers. Neither class validates or derives anything.
 * Values arrive only through setters or a deserializer, and the enclosing class has no field of
 * the DataBean type.
 */
package com.brivitia.vip.bean;

/**
 * Has only the implicit no-argument constructor, so a new instance holds nulls until each setter
 * runs.
 */
public class VipPayBaen {

    /**
     * These strings are stored as received; none is trimmed, parsed or checked against the others.
     */
    private String payFormNo;
    private String tradeType;
    private String getwayUrl;
    private String version;
    /**
     * Typed as Object, so its runtime class depends on whoever sets it, for example a map or a
     * JSON object from a parser. Callers must check the type before casting.
     */
    private Object getwayBody;

    public String getPayFormNo() {
        return payFormNo;
    }

    public void setPayFormNo(String payFormNo) {
        this.payFormNo = payFormNo;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    /**
     * Returned exactly as stored; it is not validated as a URL.
     */
    public String getGetwayUrl() {
        return getwayUrl;
    }

    public void setGetwayUrl(String getwayUrl) {
        this.getwayUrl = getwayUrl;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Returns the body without conversion, so a wrong cast target fails with ClassCastException at
     * the caller.
     */
    public Object getGetwayBody() {
        return getwayBody;
    }

    public void setGetwayBody(Object getwayBody) {
        this.getwayBody = getwayBody;
    }

    /**
     * Stands alone: no VipPayBaen field holds one, so instances are created directly as
     * VipPayBaen.DataBean. Because it is static, it needs no enclosing instance.
     */
    public static class DataBean {

        /**
         * Primitive int fields default to 0 when never set, which cannot be told apart from an
         * explicit 0. String and Object fields default to null.
         */
        private int advance_reserve_day;
        private String brief_description;
        private int business_type;
        /**
         * Typed as Object like getwayBody, so its shape is decided by whoever calls the setter.
         */
        private Object communication_reward;
        private String community_share_copywriting;
        private String contact_number;
        private String couponId;
        private int couponType;
        private String cozy_tips;
        /**
         * Dates and times are kept as raw strings; no format is enforced or parsed here.
         */
        private String create_time;
        private int dealer_id;
        private String h5_sharing_title;
        private int id;
        private String image_text;
        /**
         * is_delete and is_expire_refund are ints, not booleans, so any integer can be stored, not
         * just 0 and 1.
         */
        private int is_delete;
        private int is_expire_refund;
        /**
         * market_price is an int while sale_price is a double, so comparing or subtracting them
         * promotes the int. For example, 100 minus 79.9 is a double that is not exactly 20.1.
         */
        private int market_price;
        private String memberId;
        private String name;
        private String order_no;
        private String package_content;
        private String product_label;
        private String product_picture;
        private String refund_remarks;
        private int refund_type;
        private int relation_live_day;
        private String room_name;
        private String room_plan_name;
        private String sale_end_date;
        /**
         * A double holds binary fractions, so format it to the needed decimals before display.
         */
        private double sale_price;
        private String sale_start_date;
        private int settlement_type;
        /**
         * sold_quantity, stock_quantity and used_quantity are independent counters that nothing
         * here keeps consistent. For example, stock 10 with sold 3 is never reduced to 7.
         */
        private int sold_quantity;
        private String spbillCreateIp;
        private int status;
        private int stock_quantity;
        private String update_time;
        private String use_rule;
        private int used_quantity;
        /**
         * validity_day and the validity start and end dates are stored side by side. Which one
         * applies is not decided here, and setting one never updates the others.
         */
        private int validity_day;
        private String validity_end_date;
        private int validity_period_type;
        private String validity_start_date;
        private String wechat_sharing_cover_map;
        private String wechat_sharing_title;

        /**
         * Accessors do not follow the field order, but every field has exactly one getter and one
         * setter, each a direct read or write with no side effects.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getDealer_id() {
            return dealer_id;
        }

        public void setDealer_id(int dealer_id) {
            this.dealer_id = dealer_id;
        }

        public int getBusiness_type() {
            return business_type;
        }

        public void setBusiness_type(int business_type) {
            this.business_type = business_type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * status is an int code stored unchecked; no constants for it are defined here.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getProduct_label() {
            return product_label;
        }

        public void setProduct_label(String product_label) {
            this.product_label = product_label;
        }

        public String getRoom_name() {
            return room_name;
        }

        public void setRoom_name(String room_name) {
            this.room_name = room_name;
        }

        public String getRoom_plan_name() {
            return room_plan_name;
        }

        public void setRoom_plan_name(String room_plan_name) {
            this.room_plan_name = room_plan_name;
        }

        /**
         * Day counts are plain ints; nothing here rejects negatives or ties them to the dates.
         */
        public int getRelation_live_day() {
            return relation_live_day;
        }

        public void setRelation_live_day(int relation_live_day) {
            this.relation_live_day = relation_live_day;
        }

        public int getAdvance_reserve_day() {
            return advance_reserve_day;
        }

        public void setAdvance_reserve_day(int advance_reserve_day) {
            this.advance_reserve_day = advance_reserve_day;
        }

        public int getMarket_price() {
            return market_price;
        }

        public void setMarket_price(int market_price) {
            this.market_price = market_price;
        }

        public double getSale_price() {
            return sale_price;
        }

        public void setSale_price(double sale_price) {
            this.sale_price = sale_price;
        }

        public int getStock_quantity() {
            return stock_quantity;
        }

        /**
         * Accepts any int, including negatives; no bounds are enforced.
         */
        public void setStock_quantity(int stock_quantity) {
            this.stock_quantity = stock_quantity;
        }

        public int getSold_quantity() {
            return sold_quantity;
        }

        public void setSold_quantity(int sold_quantity) {
            this.sold_quantity = sold_quantity;
        }

        public int getUsed_quantity() {
            return used_quantity;
        }

        public void setUsed_quantity(int used_quantity) {
            this.used_quantity = used_quantity;
        }

        public Object getCommunication_reward() {
            return communication_reward;
        }

        public void setCommunication_reward(Object communication_reward) {
            this.communication_reward = communication_reward;
        }

        /**
         * The integer code is stored as given; its meaning is not interpreted in this class.
         */
        public int getValidity_period_type() {
            return validity_period_type;
        }

        public void setValidity_period_type(int validity_period_type) {
            this.validity_period_type = validity_period_type;
        }

        public String getValidity_start_date() {
            return validity_start_date;
        }

        public void setValidity_start_date(String validity_start_date) {
            this.validity_start_date = validity_start_date;
        }

        public String getValidity_end_date() {
            return validity_end_date;
        }

        public void setValidity_end_date(String validity_end_date) {
            this.validity_end_date = validity_end_date;
        }

        public int getValidity_day() {
            return validity_day;
        }

        public void setValidity_day(int validity_day) {
            this.validity_day = validity_day;
        }

        public String getSale_start_date() {
            return sale_start_date;
        }

        public void setSale_start_date(String sale_start_date) {
            this.sale_start_date = sale_start_date;
        }

        public String getSale_end_date() {
            return sale_end_date;
        }

        public void setSale_end_date(String sale_end_date) {
            this.sale_end_date = sale_end_date;
        }

        public int getSettlement_type() {
            return settlement_type;
        }

        public void setSettlement_type(int settlement_type) {
            this.settlement_type = settlement_type;
        }

        public int getIs_expire_refund() {
            return is_expire_refund;
        }

        public void setIs_expire_refund(int is_expire_refund) {
            this.is_expire_refund = is_expire_refund;
        }

        /**
         * Stored without any check against is_expire_refund or refund_remarks.
         */
        public int getRefund_type() {
            return refund_type;
        }

        public void setRefund_type(int refund_type) {
            this.refund_type = refund_type;
        }

        public String getRefund_remarks() {
            return refund_remarks;
        }

        public void setRefund_remarks(String refund_remarks) {
            this.refund_remarks = refund_remarks;
        }

        public String getPackage_content() {
            return package_content;
        }

        public void setPackage_content(String package_content) {
            this.package_content = package_content;
        }

        public String getUse_rule() {
            return use_rule;
        }

        public void setUse_rule(String use_rule) {
            this.use_rule = use_rule;
        }

        /**
         * Text fields such as use_rule and cozy_tips are stored unchanged and stay null if never
         * set.
         */
        public String getCozy_tips() {
            return cozy_tips;
        }

        public void setCozy_tips(String cozy_tips) {
            this.cozy_tips = cozy_tips;
        }

        public String getContact_number() {
            return contact_number;
        }

        public void setContact_number(String contact_number) {
            this.contact_number = contact_number;
        }

        /**
         * Picture references are held as strings; nothing here fetches or decodes them.
         */
        public String getProduct_picture() {
            return product_picture;
        }

        public void setProduct_picture(String product_picture) {
            this.product_picture = product_picture;
        }

        public String getImage_text() {
            return image_text;
        }

        public void setImage_text(String image_text) {
            this.image_text = image_text;
        }

        public String getWechat_sharing_title() {
            return wechat_sharing_title;
        }

        public void setWechat_sharing_title(String wechat_sharing_title) {
            this.wechat_sharing_title = wechat_sharing_title;
        }

        public String getWechat_sharing_cover_map() {
            return wechat_sharing_cover_map;
        }

        public void setWechat_sharing_cover_map(String wechat_sharing_cover_map) {
            this.wechat_sharing_cover_map = wechat_sharing_cover_map;
        }

        /**
         * The three sharing titles are separate, and none falls back to name when it is empty.
         */
        public String getH5_sharing_title() {
            return h5_sharing_title;
        }

        public void setH5_sharing_title(String h5_sharing_title) {
            this.h5_sharing_title = h5_sharing_title;
        }

        public String getBrief_description() {
            return brief_description;
        }

        public void setBrief_description(String brief_description) {
            this.brief_description = brief_description;
        }

        public String getCommunity_share_copywriting() {
            return community_share_copywriting;
        }

        public void setCommunity_share_copywriting(String community_share_copywriting) {
            this.community_share_copywriting = community_share_copywriting;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public int getIs_delete() {
            return is_delete;
        }

        public void setIs_delete(int is_delete) {
            this.is_delete = is_delete;
        }

        /**
         * couponId is a String while couponType is an int, so an absent coupon shows as a null id
         * with type 0.
         */
        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public int getCouponType() {
            return couponType;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        /**
         * Accessor names copy each field's exact spelling, camelCase or snake_case, so rename a
         * field and its accessors together.
         */
        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getSpbillCreateIp() {
            return spbillCreateIp;
        }

        public void setSpbillCreateIp(String spbillCreateIp) {
            this.spbillCreateIp = spbillCreateIp;
        }

        /**
         * order_no is a plain String; no format or uniqueness is checked.
         */
        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }
    }
}
