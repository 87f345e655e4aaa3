/*
 * Hotel details reply. Its result holds hotels, which in turn holds one detail and a list of rate
 * plans, each rate plan with its own priced plans. DetailBean and its AmenitiesBean implement
 * Parcelable by writing and reading their fields in one fixed order, so each can be rebuilt on the
 * other side of a Parcel. RatePlanBean and PlansBean are plain holders. Of all these classes, only
 * RatePlanBean has a setter, for its open flag.
 */
package com.JallaVan.zhiding365.ui.homehotel.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.example.baselib.base.BaseBean;
import java.util.List;

/** Hotel details reply; the hotel's detail is handed on to the facility screen as a Parcelable. */
public class HotelDetailsBean extends BaseBean {
    /**
     * BaseBean is used without a type argument, so its generic data slot is untyped here. The
     * payload is read through result instead.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private HotelsBean hotels;

        public HotelsBean getHotels() {
            return hotels;
        }

        public static class HotelsBean {
            private DetailBean detail;
            /**
             * Null when the reply has no rate plans, since nothing here initializes it.
             */
            private List<RatePlanBean> ratePlan;

            public DetailBean getDetail() {
                return detail;
            }

            public List<RatePlanBean> getRatePlan() {
                return ratePlan;
            }

            public static class DetailBean implements Parcelable {
                private String name;
                private String address;
                private String phone;
                private String arrivalTime;
                private String departureTime;
                private String establishmentDate;
                private String renovationDate;
                private String score;
                private List<String> banner;
                private List<AmenitiesBean> amenities;

                public String getName() {
                    return name;
                }

                public String getAddress() {
                    return address;
                }

                public String getPhone() {
                    return phone;
                }

                public String getArrivalTime() {
                    return arrivalTime;
                }

                public String getDepartureTime() {
                    return departureTime;
                }

                public String getEstablishmentDate() {
                    return establishmentDate;
                }

                public String getRenovationDate() {
                    return renovationDate;
                }

                public String getScore() {
                    return score;
                }

                public List<String> getBanner() {
                    return banner;
                }

                public List<AmenitiesBean> getAmenities() {
                    return amenities;
                }

                /**
                 * Declaring the Parcel constructor removes the implicit no-arg one, so it is
                 * written out for code that calls new DetailBean().
                 */
                public DetailBean() {
                }

                /**
                 * Reads in exactly the order writeToParcel writes: eight strings, a string list,
                 * then a typed list. A field added to one method but not the other, or in a
                 * different position, shifts every later value. For example, a new string read
                 * before name would receive the name.
                 */
                protected DetailBean(Parcel in) {
                    name = in.readString();
                    address = in.readString();
                    phone = in.readString();
                    arrivalTime = in.readString();
                    departureTime = in.readString();
                    establishmentDate = in.readString();
                    renovationDate = in.readString();
                    score = in.readString();
                    // A list written as null through writeStringList comes back as null here, not
                    // as an empty list.
                    banner = in.createStringArrayList();
                    // Each element is rebuilt through AmenitiesBean.CREATOR, so AmenitiesBean must
                    // keep its own read and write order in step as well.
                    amenities = in.createTypedArrayList(AmenitiesBean.CREATOR);
                }

                /**
                 * Android looks up this public static final field, named CREATOR, to rebuild
                 * instances from a Parcel; renaming it breaks unparceling.
                 */
                public static final Creator<DetailBean> CREATOR = new Creator<DetailBean>() {
                    @Override
                    public DetailBean createFromParcel(Parcel in) {
                        return new DetailBean(in);
                    }

                    @Override
                    public DetailBean[] newArray(int size) {
                        // Returns an array of the requested size whose entries are all null.
                        return new DetailBean[size];
                    }
                };

                @Override
                public int describeContents() {
                    // Returns 0 because no fields hold file descriptors.
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(name);
                    dest.writeString(address);
                    dest.writeString(phone);
                    dest.writeString(arrivalTime);
                    dest.writeString(departureTime);
                    dest.writeString(establishmentDate);
                    dest.writeString(renovationDate);
                    dest.writeString(score);
                    dest.writeStringList(banner);
                    dest.writeTypedList(amenities);
                }

                /**
                 * Parcelable so that the typed list inside DetailBean can be written and read with
                 * it.
                 */
                public static class AmenitiesBean implements Parcelable {
                    private String title;
                    private List<String> item;

                    public String getTitle() {
                        return title;
                    }

                    public List<String> getItem() {
                        return item;
                    }

                    public AmenitiesBean() {
                    }

                    /**
                     * Reads the title first, then the item list, matching the order in
                     * writeToParcel below.
                     */
                    protected AmenitiesBean(Parcel in) {
                        title = in.readString();
                        item = in.createStringArrayList();
                    }

                    public static final Creator<AmenitiesBean> CREATOR = new Creator<AmenitiesBean>() {
                        @Override
                        public AmenitiesBean createFromParcel(Parcel in) {
                            return new AmenitiesBean(in);
                        }

                        @Override
                        public AmenitiesBean[] newArray(int size) {
                            return new AmenitiesBean[size];
                        }
                    };

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeString(title);
                        dest.writeStringList(item);
                    }
                }
            }

            /**
             * Not Parcelable, so rate plans cannot travel inside a Parcel the way DetailBean can.
             */
            public static class RatePlanBean {
                private String roomId;
                private String hotelName;
                private String roomName;
                private String image;
                private String desc;
                private String price;
                private String bedType;
                /**
                 * The name capcity is spelled this way in both the field and the getter.
                 */
                private String capcity;
                private List<PlansBean> plans;
                /**
                 * The only mutable field. It is false until setOpen is called, and changes to it
                 * stay on this object alone.
                 */
                private boolean open;

                public String getRoomId() {
                    return roomId;
                }

                public String getHotelName() {
                    return hotelName;
                }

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

                public String getBedType() {
                    return bedType;
                }

                public String getCapcity() {
                    return capcity;
                }

                public List<PlansBean> getPlans() {
                    return plans;
                }

                public boolean isOpen() {
                    return open;
                }

                public void setOpen(boolean open) {
                    this.open = open;
                }

                /**
                 * One bookable plan under a room. Its price, vipPrice and discountMoney are
                 * strings, so arithmetic on them needs parsing first.
                 */
                public static class PlansBean {
                    private String roomTypeId;
                    private String ratePlanId;
                    private String ratePlanName;
                    private String sourceType;
                    private String sourceName;
                    private String changeRule;
                    private String price;
                    private String vipPrice;
                    private String discountMoney;

                    public String getRoomTypeId() {
                        return roomTypeId;
                    }

                    public String getRatePlanId() {
                        return ratePlanId;
                    }

                    public String getRatePlanName() {
                        return ratePlanName;
                    }

                    public String getSourceType() {
                        return sourceType;
                    }

                    public String getSourceName() {
                        return sourceName;
                    }

                    public String getChangeRule() {
                        return changeRule;
                    }

                    public String getPrice() {
                        return price;
                    }

                    public String getVipPrice() {
                        return vipPrice;
                    }

                    public String getDiscountMoney() {
                        return discountMoney;
                    }
                }
            }
        }
    }
}
