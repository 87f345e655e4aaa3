/*
 * Read-only coupon offer with an int claim status, a reduction amount, a channel name and a
 * receive window given as start and end strings.
 */
package com.brivitia.hotel.ui.hotelDetail.bean;

public class HotelCoupon {
    private String id;
    /**
     * The field is named getStatus, so its getter reads getGetStatus; as an int it is 0 when
     * unset.
     */
    private int getStatus;
    private String reducePrice;
    private String useChannelTypeName;
    private String receiveStartTime;
    private String receiveEndTime;

    public String getId() {
        return id;
    }

    public int getGetStatus() {
        return getStatus;
    }

    public String getReducePrice() {
        return reducePrice;
    }

    public String getUseChannelTypeName() {
        return useChannelTypeName;
    }

    public String getReceiveStartTime() {
        return receiveStartTime;
    }

    public String getReceiveEndTime() {
        return receiveEndTime;
    }
}
