/*
 * Holds a list of hotel matches. Each ListBean carries an id, name, phone and address, and can be
 * written to a Parcel and rebuilt from it.
 */
package com.JallaVan.zhiding365.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.example.baselib.base.BaseBean;

import java.util.List;

/**
 * Hotel search result of the hotel-apply screen. A picked hotel goes to HotelApplyInfo as a
 * Parcelable extra.
 */
public class HotelApplyHotelItemBean extends BaseBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Parcelable {
        private String hotelId;
        private String hotelName;
        private String phone;
        private String address;

        /**
         * Android rebuilds the object through this field, so it must stay public, static and named
         * CREATOR.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        /**
         * The empty constructor leaves all four fields null.
         */
        public ListBean() {
        }

        /**
         * Reads in exactly the order writeToParcel wrote: id, name, phone, address. Adding or
         * moving a field means changing both methods the same way, or values land in the wrong
         * fields.
         */
        protected ListBean(Parcel in) {
            hotelId = in.readString();
            hotelName = in.readString();
            phone = in.readString();
            address = in.readString();
        }

        @Override
        public int describeContents() {
            // 0 means no file descriptors are written into the parcel.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(hotelId);
            dest.writeString(hotelName);
            dest.writeString(phone);
            dest.writeString(address);
        }

        public String getHotelId() {
            return hotelId;
        }

        public String getHotelName() {
            return hotelName;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }
    }
}
