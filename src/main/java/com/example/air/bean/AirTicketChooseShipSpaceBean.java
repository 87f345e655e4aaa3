/*
 * Holds the reply to a price check for a reroute: a code and message, plus the rerouting fee, fare
 * difference and total to pay. Only DataBean can be put into a Parcel. Its constructor from a
 * Parcel reads the four values in the order writeToParcel writes them.
 */
package com.example.air.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Price check of a reroute: fee, fare difference and total per passenger. The data is passed to
 * the commit screen as a Parcelable.
 */
public class AirTicketChooseShipSpaceBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Only the payload is Parcelable; the code and msg wrapper cannot be put into an intent.
     */
    public static class DataBean implements Parcelable {
        private int rerouteFee;
        private int ticketDiffPrice;
        private int totalPayPrice;
        /**
         * Typed as Object and written with writeValue, which only accepts types that Parcel can
         * write, such as strings, lists, maps, Parcelable and Serializable objects; any other type
         * throws.
         */
        private Object passenger;

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public DataBean() {
        }

        /**
         * The read order must match writeToParcel. Swapping two of the int reads would swap those
         * values with no error.
         */
        protected DataBean(Parcel in) {
            rerouteFee = in.readInt();
            ticketDiffPrice = in.readInt();
            totalPayPrice = in.readInt();
            // DataBean's class loader is used to rebuild any Parcelable or Serializable value held
            // in passenger.
            passenger = in.readValue(DataBean.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            // 0 because nothing written here is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(rerouteFee);
            dest.writeInt(ticketDiffPrice);
            dest.writeInt(totalPayPrice);
            dest.writeValue(passenger);
        }

        public int getRerouteFee() {
            return rerouteFee;
        }

        public int getTicketDiffPrice() {
            return ticketDiffPrice;
        }

        public int getTotalPayPrice() {
            return totalPayPrice;
        }

        public Object getPassenger() {
            return passenger;
        }
    }
}
