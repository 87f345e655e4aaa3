/*
 * Maps the member's saved-passenger list in data.list and lets a single passenger (a ListBean)
 * move between screens as a Parcelable. Most fields only have getters and come from the reply.
 * name, luggage, baseCabin, cabin and selecter also have setters, so screens change them on the
 * same object before parcelling it on. The Parcel constructor and writeToParcel must handle the
 * same fields in the same order, or every value after a mismatch lands in the wrong field.
 */
package com.example.air.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The member's saved passengers. A passenger (type "1" adult, others child) travels between the
 * booking screens as a Parcelable; cabin and luggage are filled in before the order is sent.
 */
public class AirTicketPassageListBean {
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

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Parcelable {
            private String id;
            private String type;
            private String name;
            private String sex;
            private String phone;
            private String jianpin;
            private String idType;
            private String idTypeText;
            private String idCard;
            private String birthday;
            private String luggage;
            private String baseCabin;
            private String cabin;
            /**
             * selecter is the only non-String field. It has both a getter and a setter and crosses
             * a Parcel as one byte.
             */
            private boolean selecter;

            /**
             * Android finds CREATOR by name to rebuild a ListBean from a Parcel, so it must stay
             * public, static, final and named CREATOR.
             */
            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel in) {
                    // Delegates to the Parcel constructor, which consumes the values in write
                    // order.
                    return new ListBean(in);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };

            /**
             * Builds an empty ListBean with every String null and selecter false. Reflection-based
             * JSON mapping can also use this no-argument constructor.
             */
            public ListBean() {
            }

            /**
             * Reads thirteen strings and then one byte, in exactly the order writeToParcel writes
             * them. A Parcel holds no field names, so a field added or moved on only one side
             * shifts every value after it.
             */
            protected ListBean(Parcel in) {
                id = in.readString();
                type = in.readString();
                name = in.readString();
                sex = in.readString();
                phone = in.readString();
                jianpin = in.readString();
                idType = in.readString();
                idTypeText = in.readString();
                idCard = in.readString();
                birthday = in.readString();
                luggage = in.readString();
                baseCabin = in.readString();
                cabin = in.readString();
                // Any nonzero byte reads as true. writeToParcel writes 1 for true and 0 for false,
                // so true goes in as 1 and comes back as true.
                selecter = in.readByte() != 0;
            }

            @Override
            public int describeContents() {
                // Returns 0 because no file descriptors are written, so there are no special
                // content flags.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // flags is unused, and each field is written whatever it holds. writeString
                // accepts null, and readString then returns null in the same position.
                dest.writeString(id);
                dest.writeString(type);
                dest.writeString(name);
                dest.writeString(sex);
                dest.writeString(phone);
                dest.writeString(jianpin);
                dest.writeString(idType);
                dest.writeString(idTypeText);
                dest.writeString(idCard);
                dest.writeString(birthday);
                dest.writeString(luggage);
                dest.writeString(baseCabin);
                dest.writeString(cabin);
                dest.writeByte((byte) (selecter ? 1 : 0));
            }

            public String getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSex() {
                return sex;
            }

            public String getPhone() {
                return phone;
            }

            public String getJianpin() {
                return jianpin;
            }

            public String getIdType() {
                return idType;
            }

            public String getIdTypeText() {
                return idTypeText;
            }

            public String getIdCard() {
                return idCard;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setLuggage(String luggage) {
                this.luggage = luggage;
            }

            public void setBaseCabin(String baseCabin) {
                this.baseCabin = baseCabin;
            }

            public void setCabin(String cabin) {
                this.cabin = cabin;
            }

            public boolean isSelecter() {
                return selecter;
            }

            public void setSelecter(boolean selecter) {
                this.selecter = selecter;
            }
        }
    }
}
