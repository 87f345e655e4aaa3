/*
 * Holds one coupon from the hotel coupon list, filled from the presenter's response and bound to a
 * list row, and is Parcelable so the chosen coupon can go back to the caller in a result intent.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order with the
 * same types; a new field has to be added at the same position in both, and CREATOR ties that
 * constructor into Android's unparcelling.
 */
package com.JallaVan.zhiding365.ui.coupon;

import android.os.Parcel;
import android.os.Parcelable;

public class HotelOrderCouponBean implements Parcelable {

    public int memberCouponId;
    public int dealerId;
    public int couponId;
    public long memberId;
    public int couponChannel;
    public String couponName;
    public int couponType;
    public int discount;
    public int fullPrice;
    /**
     * Shown in each list row as the amount after the yen sign.
     */
    public int reducePrice;
    public String effecTime;
    public String dueTime;
    public long customerId;
    public int useStatus;
    public String useStatusName;
    public String instruction;
    public int jumpType;
    public int couponGenre;
    public String couponGenreName;
    public String couponTypeName;
    public int useIdentity;
    public String useIdentityName;
    public String couponCode;
    public int checkUseStatus;
    public String dealerName;
    public String hotelScore;
    public int satisfaction;
    public String hotelImg;

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    /**
     * The order here is the wire format: memberId is fourth and written as a long, so the
     * constructor reads the fourth value with readLong; one mismatch shifts every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.memberCouponId);
        dest.writeInt(this.dealerId);
        dest.writeInt(this.couponId);
        dest.writeLong(this.memberId);
        dest.writeInt(this.couponChannel);
        dest.writeString(this.couponName);
        dest.writeInt(this.couponType);
        dest.writeInt(this.discount);
        dest.writeInt(this.fullPrice);
        dest.writeInt(this.reducePrice);
        dest.writeString(this.effecTime);
        dest.writeString(this.dueTime);
        dest.writeLong(this.customerId);
        dest.writeInt(this.useStatus);
        dest.writeString(this.useStatusName);
        dest.writeString(this.instruction);
        dest.writeInt(this.jumpType);
        dest.writeInt(this.couponGenre);
        dest.writeString(this.couponGenreName);
        dest.writeString(this.couponTypeName);
        dest.writeInt(this.useIdentity);
        dest.writeString(this.useIdentityName);
        dest.writeString(this.couponCode);
        dest.writeInt(this.checkUseStatus);
        dest.writeString(this.dealerName);
        dest.writeString(this.hotelScore);
        dest.writeInt(this.satisfaction);
        dest.writeString(this.hotelImg);
    }

    /**
     * Leaves every int and long at 0 and every string null until the fields are assigned.
     */
    public HotelOrderCouponBean() {
    }

    /**
     * Reads back in exactly the write order; a string written as null comes back as null.
     */
    protected HotelOrderCouponBean(Parcel in) {
        this.memberCouponId = in.readInt();
        this.dealerId = in.readInt();
        this.couponId = in.readInt();
        this.memberId = in.readLong();
        this.couponChannel = in.readInt();
        this.couponName = in.readString();
        this.couponType = in.readInt();
        this.discount = in.readInt();
        this.fullPrice = in.readInt();
        this.reducePrice = in.readInt();
        this.effecTime = in.readString();
        this.dueTime = in.readString();
        this.customerId = in.readLong();
        this.useStatus = in.readInt();
        this.useStatusName = in.readString();
        this.instruction = in.readString();
        this.jumpType = in.readInt();
        this.couponGenre = in.readInt();
        this.couponGenreName = in.readString();
        this.couponTypeName = in.readString();
        this.useIdentity = in.readInt();
        this.useIdentityName = in.readString();
        this.couponCode = in.readString();
        this.checkUseStatus = in.readInt();
        this.dealerName = in.readString();
        this.hotelScore = in.readString();
        this.satisfaction = in.readInt();
        this.hotelImg = in.readString();
    }

    /**
     * Android looks up this static CREATOR field when it rebuilds the bean from a parcel, as when
     * the caller reads the returned extra.
     */
    public static final Creator<HotelOrderCouponBean> CREATOR = new Creator<HotelOrderCouponBean>() {
        @Override
        public HotelOrderCouponBean createFromParcel(Parcel source) {
            return new HotelOrderCouponBean(source);
        }

        @Override
        public HotelOrderCouponBean[] newArray(int size) {
            return new HotelOrderCouponBean[size];
        }
    };
}
