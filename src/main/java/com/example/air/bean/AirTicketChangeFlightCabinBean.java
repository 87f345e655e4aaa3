/*
 * Holds a response made of an integer code, a message string and a DataBean payload that describes
 * one flight, its price and cabin options, a three-string CabNameListBean and a list of week and
 * date pairs. DataBean and its nested FlightInfoBean, CabNameListBean and PriceInfoBean implement
 * Parcelable, so the payload can be passed inside a Parcel, for example in Intent extras or a
 * Bundle. Each writeToParcel writes its fields in a fixed order, and the matching protected Parcel
 * constructor reads them back in that same order. Each static CREATOR calls that constructor. The
 * outer class, ListBean and DateListBean are plain getter and setter holders with no Parcel
 * support.
 */
package com.example.air.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The top-level holder is not Parcelable, so only its data field can cross a Parcel boundary; code
 * and msg must be passed separately if a receiver needs them.
 */
public class AirTicketChangeFlightCabinBean {

    /**
     * A primitive int, so an instance whose code was never set reports 0 rather than null; nothing
     * in this class interprets the value.
     */
    private int code;
    /**
     * Null until setMsg is called; no default text is supplied.
     */
    private String msg;
    /**
     * Null until setData is called, and every flight, price and date value is reached through it,
     * so callers need a null check before going deeper.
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

    /**
     * Returns the stored reference itself, so changes made through the returned DataBean are
     * visible to every other holder of this response.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The Parcelable payload; writeToParcel emits flightInfo, cabNameList, priceInfo and date_list
     * in that order, and DataBean(Parcel) consumes them in the same order.
     */
    public static class DataBean implements Parcelable {

        /**
         * Written with writeParcelable, which records the concrete class name before the object's
         * own fields, so reading it back needs a class loader that can resolve FlightInfoBean.
         */
        private FlightInfoBean flightInfo;
        /**
         * A single CabNameListBean object that holds three strings, parcelled the same way as
         * flightInfo, with its class name first.
         */
        private CabNameListBean cabNameList;
        /**
         * Written with writeTypedList, which stores only each element's fields and no class names,
         * so every element must be a PriceInfoBean for PriceInfoBean.CREATOR to rebuild it.
         */
        private List<PriceInfoBean> priceInfo;
        /**
         * Written with the untyped writeList and read back with readList into a freshly created
         * ArrayList in the Parcel constructor.
         */
        private List<DateListBean> date_list;

        public FlightInfoBean getFlightInfo() {
            return flightInfo;
        }

        public void setFlightInfo(FlightInfoBean flightInfo) {
            this.flightInfo = flightInfo;
        }

        public CabNameListBean getCabNameList() {
            return cabNameList;
        }

        public void setCabNameList(CabNameListBean cabNameList) {
            this.cabNameList = cabNameList;
        }

        /**
         * Returns the live list, not a copy, so adding or removing options through the returned
         * list changes this DataBean.
         */
        public List<PriceInfoBean> getPriceInfo() {
            return priceInfo;
        }

        public void setPriceInfo(List<PriceInfoBean> priceInfo) {
            this.priceInfo = priceInfo;
        }

        /**
         * Returns the live list; after a round trip through a Parcel this is the ArrayList created
         * in DataBean(Parcel), even if nothing was in it.
         */
        public List<DateListBean> getDate_list() {
            return date_list;
        }

        public void setDate_list(List<DateListBean> date_list) {
            this.date_list = date_list;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The flags are passed through unchanged, so a caller writing a return value also
            // marks the nested flight object's write as a return value.
            dest.writeParcelable(this.flightInfo, flags);
            dest.writeParcelable(this.cabNameList, flags);
            // writeTypedList writes -1 for a null list, and createTypedArrayList then returns
            // null, so a null priceInfo comes back as null and an empty one comes back empty.
            dest.writeTypedList(this.priceInfo);
            dest.writeList(this.date_list);
        }

        /**
         * Leaves all four fields null, so each getter returns null until the matching setter has
         * run.
         */
        public DataBean() {
        }

        /**
         * Reached only through CREATOR.createFromParcel; it must read exactly what writeToParcel
         * wrote, in the same order and with the same method for each slot.
         */
        protected DataBean(Parcel in) {
            // The class loader of FlightInfoBean lets readParcelable resolve the class name stored
            // by writeParcelable; a flightInfo that was null when written is read back as null.
            this.flightInfo = in.readParcelable(FlightInfoBean.class.getClassLoader());
            this.cabNameList = in.readParcelable(CabNameListBean.class.getClassLoader());
            this.priceInfo = in.createTypedArrayList(PriceInfoBean.CREATOR);
            // readList fills an existing list in place rather than returning one, so the list has
            // to exist first; this also means date_list is not left null by this constructor.
            this.date_list = new ArrayList<DateListBean>();
            in.readList(this.date_list, DateListBean.class.getClassLoader());
        }

        /**
         * Android looks up this public static field by the name CREATOR to rebuild a DataBean when
         * unparcelling, for example through getParcelableExtra on an Intent.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Creates an array of the requested length filled with nulls, for example size 3
                // gives three null slots; Parcel uses it when reading arrays of DataBean.
                return new DataBean[size];
            }
        };

        /**
         * Details of one flight, mostly as strings with some int amounts and two booleans. Every
         * field declared here is written by writeToParcel and read by FlightInfoBean(Parcel), in
         * an order that differs from the declaration order.
         */
        public static class FlightInfoBean implements Parcelable {

            private String discount;
            private String departureTime;//起飞时间
            /**
             * Amounts such as tax, couponPrice, price, oilfee and childPrice are ints, so a value
             * that was never set reads 0 and fractions cannot be held.
             */
            private int tax;
            private String ct;
            private String bct;
            private int couponPrice;
            private String depCity;
            private String date;
            private String priceInfoId;
            private String carrier;
            private String departureAirport;//起飞机场
            private String tripType;
            private String depTime;
            private String flightCompanyFullName;
            private String flightInfoId;
            private String rule;
            private String arrCity;
            private String fn;
            private String arrivalAirport;//到达机场
            private int price;
            private int vote;
            private int oilfee;
            private String model;
            private String flightCompanyCode;
            private String companyCode;
            private String depDate;
            private String arrDate;
            private int mealnew;
            private String weekDate;
            private String arrivalDayDate;
            private String arrivalDayTime;
            private String departureDayDate;
            private String departureDayTime;
            private String arrTime;
            /**
             * The two booleans cannot be written directly in this scheme, so writeToParcel stores
             * each one as a single byte.
             */
            private boolean islocaltime;
            private boolean share;
            private String flightCompanyLogo;
            private String flightCompanyName;
            private String diffTime;
            private String arrivingterminal;//航站楼
            private String departureterminal;
            private int childPrice;
            private int tripIndex;
            /**
             * The last field in the parcel order; new fields are simplest to add after it, in both
             * writeToParcel and the Parcel constructor.
             */
            private String shippingSpace;

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            /**
             * Returned as stored; nothing in this class adds tax, oilfee and price together, so
             * any total shown to a user has to be computed by the caller.
             */
            public int getTax() {
                return tax;
            }

            public void setTax(int tax) {
                this.tax = tax;
            }

            public String getCt() {
                return ct;
            }

            public void setCt(String ct) {
                this.ct = ct;
            }

            public String getBct() {
                return bct;
            }

            public void setBct(String bct) {
                this.bct = bct;
            }

            public int getCouponPrice() {
                return couponPrice;
            }

            public void setCouponPrice(int couponPrice) {
                this.couponPrice = couponPrice;
            }

            public String getDepCity() {
                return depCity;
            }

            public void setDepCity(String depCity) {
                this.depCity = depCity;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getPriceInfoId() {
                return priceInfoId;
            }

            public void setPriceInfoId(String priceInfoId) {
                this.priceInfoId = priceInfoId;
            }

            public String getCarrier() {
                return carrier;
            }

            public void setCarrier(String carrier) {
                this.carrier = carrier;
            }

            public String getDepartureAirport() {
                return departureAirport;
            }

            public void setDepartureAirport(String departureAirport) {
                this.departureAirport = departureAirport;
            }

            public String getTripType() {
                return tripType;
            }

            public void setTripType(String tripType) {
                this.tripType = tripType;
            }

            public String getDepTime() {
                return depTime;
            }

            public void setDepTime(String depTime) {
                this.depTime = depTime;
            }

            public String getFlightCompanyFullName() {
                return flightCompanyFullName;
            }

            public void setFlightCompanyFullName(String flightCompanyFullName) {
                this.flightCompanyFullName = flightCompanyFullName;
            }

            public String getFlightInfoId() {
                return flightInfoId;
            }

            public void setFlightInfoId(String flightInfoId) {
                this.flightInfoId = flightInfoId;
            }

            public String getRule() {
                return rule;
            }

            public void setRule(String rule) {
                this.rule = rule;
            }

            public String getArrCity() {
                return arrCity;
            }

            public void setArrCity(String arrCity) {
                this.arrCity = arrCity;
            }

            public String getFn() {
                return fn;
            }

            public void setFn(String fn) {
                this.fn = fn;
            }

            public String getArrivalAirport() {
                return arrivalAirport;
            }

            public void setArrivalAirport(String arrivalAirport) {
                this.arrivalAirport = arrivalAirport;
            }

            /**
             * The adult fare as a plain int; couponPrice and childPrice are separate fields and
             * are not subtracted from or added to it here.
             */
            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public int getVote() {
                return vote;
            }

            public void setVote(int vote) {
                this.vote = vote;
            }

            public int getOilfee() {
                return oilfee;
            }

            public void setOilfee(int oilfee) {
                this.oilfee = oilfee;
            }

            public String getModel() {
                return model;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public String getFlightCompanyCode() {
                return flightCompanyCode;
            }

            public void setFlightCompanyCode(String flightCompanyCode) {
                this.flightCompanyCode = flightCompanyCode;
            }

            public String getCompanyCode() {
                return companyCode;
            }

            public void setCompanyCode(String companyCode) {
                this.companyCode = companyCode;
            }

            public String getDepDate() {
                return depDate;
            }

            public void setDepDate(String depDate) {
                this.depDate = depDate;
            }

            public String getArrDate() {
                return arrDate;
            }

            public void setArrDate(String arrDate) {
                this.arrDate = arrDate;
            }

            public int getMealnew() {
                return mealnew;
            }

            public void setMealnew(int mealnew) {
                this.mealnew = mealnew;
            }

            public String getWeekDate() {
                return weekDate;
            }

            public void setWeekDate(String weekDate) {
                this.weekDate = weekDate;
            }

            public String getArrivalDayDate() {
                return arrivalDayDate;
            }

            public void setArrivalDayDate(String arrivalDayDate) {
                this.arrivalDayDate = arrivalDayDate;
            }

            public String getArrivalDayTime() {
                return arrivalDayTime;
            }

            public void setArrivalDayTime(String arrivalDayTime) {
                this.arrivalDayTime = arrivalDayTime;
            }

            public String getDepartureDayDate() {
                return departureDayDate;
            }

            public void setDepartureDayDate(String departureDayDate) {
                this.departureDayDate = departureDayDate;
            }

            public String getDepartureDayTime() {
                return departureDayTime;
            }

            public void setDepartureDayTime(String departureDayTime) {
                this.departureDayTime = departureDayTime;
            }

            public String getArrTime() {
                return arrTime;
            }

            public void setArrTime(String arrTime) {
                this.arrTime = arrTime;
            }

            /**
             * The getter name comes from prefixing the field name islocaltime with is, which
             * leaves the doubled Is in the method name.
             */
            public boolean isIslocaltime() {
                return islocaltime;
            }

            public void setIslocaltime(boolean islocaltime) {
                this.islocaltime = islocaltime;
            }

            public boolean isShare() {
                return share;
            }

            public void setShare(boolean share) {
                this.share = share;
            }

            public String getFlightCompanyLogo() {
                return flightCompanyLogo;
            }

            public void setFlightCompanyLogo(String flightCompanyLogo) {
                this.flightCompanyLogo = flightCompanyLogo;
            }

            public String getFlightCompanyName() {
                return flightCompanyName;
            }

            public void setFlightCompanyName(String flightCompanyName) {
                this.flightCompanyName = flightCompanyName;
            }

            public String getDiffTime() {
                return diffTime;
            }

            public void setDiffTime(String diffTime) {
                this.diffTime = diffTime;
            }

            public String getArrivingterminal() {
                return arrivingterminal;
            }

            public void setArrivingterminal(String arrivingterminal) {
                this.arrivingterminal = arrivingterminal;
            }

            public String getDepartureterminal() {
                return departureterminal;
            }

            public void setDepartureterminal(String departureterminal) {
                this.departureterminal = departureterminal;
            }

            public int getChildPrice() {
                return childPrice;
            }

            public void setChildPrice(int childPrice) {
                this.childPrice = childPrice;
            }

            public int getTripIndex() {
                return tripIndex;
            }

            public void setTripIndex(int tripIndex) {
                this.tripIndex = tripIndex;
            }

            public String getDepartureTime() {
                return departureTime;
            }

            public void setDepartureTime(String departureTime) {
                this.departureTime = departureTime;
            }

            public String getShippingSpace() {
                return shippingSpace;
            }

            public void setShippingSpace(String shippingSpace) {
                this.shippingSpace = shippingSpace;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.departureTime);
                dest.writeString(this.departureAirport);
                dest.writeString(this.arrivalAirport);
                dest.writeString(this.flightCompanyCode);
                dest.writeString(this.fn);
                dest.writeString(this.companyCode);
                // The first int block, mealnew, oilfee and tax, sits between strings; swapping any
                // writeInt here with a writeString would shift every later field read by the
                // constructor.
                dest.writeInt(this.mealnew);
                dest.writeInt(this.oilfee);
                dest.writeInt(this.tax);
                dest.writeString(this.date);
                dest.writeString(this.weekDate);
                dest.writeString(this.departureDayDate);
                dest.writeString(this.departureDayTime);
                dest.writeString(this.arrivalDayDate);
                dest.writeString(this.arrivalDayTime);
                dest.writeString(this.arrTime);
                dest.writeString(this.depTime);
                // true is written as 1 and false as 0; the constructor treats any nonzero byte as
                // true, so a stored 1 reads back as true.
                dest.writeByte(this.islocaltime ? (byte) 1 : (byte) 0);
                dest.writeByte(this.share ? (byte) 1 : (byte) 0);
                dest.writeString(this.flightCompanyName);
                dest.writeString(this.flightCompanyLogo);
                dest.writeString(this.flightCompanyFullName);
                dest.writeString(this.flightInfoId);
                dest.writeString(this.diffTime);
                dest.writeString(this.arrivingterminal);
                dest.writeString(this.departureterminal);
                dest.writeString(this.depDate);
                dest.writeString(this.arrDate);
                dest.writeString(this.rule);
                dest.writeString(this.depCity);
                dest.writeString(this.arrCity);
                dest.writeString(this.tripType);
                dest.writeString(this.carrier);
                dest.writeString(this.model);
                // The second int block, tripIndex, price, couponPrice and childPrice, must be read
                // as four ints at this same position.
                dest.writeInt(this.tripIndex);
                dest.writeInt(this.price);
                dest.writeInt(this.couponPrice);
                dest.writeInt(this.childPrice);
                dest.writeString(this.discount);
                dest.writeString(this.bct);
                dest.writeString(this.ct);
                dest.writeString(this.priceInfoId);
                // vote is the last int before the final string; it is read with readInt just
                // before shippingSpace.
                dest.writeInt(this.vote);
                dest.writeString(this.shippingSpace);
            }

            public FlightInfoBean() {
            }

            /**
             * Mirrors writeToParcel line by line. Each read must use the same type as the matching
             * write, because a Parcel stores no field names, only values in sequence.
             */
            protected FlightInfoBean(Parcel in) {
                this.departureTime = in.readString();
                this.departureAirport = in.readString();
                this.arrivalAirport = in.readString();
                this.flightCompanyCode = in.readString();
                this.fn = in.readString();
                this.companyCode = in.readString();
                this.mealnew = in.readInt();
                this.oilfee = in.readInt();
                this.tax = in.readInt();
                this.date = in.readString();
                this.weekDate = in.readString();
                this.departureDayDate = in.readString();
                this.departureDayTime = in.readString();
                this.arrivalDayDate = in.readString();
                this.arrivalDayTime = in.readString();
                this.arrTime = in.readString();
                this.depTime = in.readString();
                // Any nonzero byte becomes true, matching the 1 or 0 written for islocaltime and
                // share.
                this.islocaltime = in.readByte() != 0;
                this.share = in.readByte() != 0;
                this.flightCompanyName = in.readString();
                this.flightCompanyLogo = in.readString();
                this.flightCompanyFullName = in.readString();
                this.flightInfoId = in.readString();
                this.diffTime = in.readString();
                this.arrivingterminal = in.readString();
                this.departureterminal = in.readString();
                this.depDate = in.readString();
                this.arrDate = in.readString();
                this.rule = in.readString();
                this.depCity = in.readString();
                this.arrCity = in.readString();
                this.tripType = in.readString();
                this.carrier = in.readString();
                this.model = in.readString();
                this.tripIndex = in.readInt();
                this.price = in.readInt();
                this.couponPrice = in.readInt();
                this.childPrice = in.readInt();
                this.discount = in.readString();
                this.bct = in.readString();
                this.ct = in.readString();
                this.priceInfoId = in.readString();
                this.vote = in.readInt();
                this.shippingSpace = in.readString();
            }

            /**
             * Used by DataBean(Parcel) through readParcelable, and by any other code that
             * unparcels a FlightInfoBean on its own.
             */
            public static final Creator<FlightInfoBean> CREATOR = new Creator<FlightInfoBean>() {
                @Override
                public FlightInfoBean createFromParcel(Parcel source) {
                    return new FlightInfoBean(source);
                }

                @Override
                public FlightInfoBean[] newArray(int size) {
                    return new FlightInfoBean[size];
                }
            };
        }

        /**
         * Parcels its three String fields in the order A, B, C, and reads them back in that order.
         */
        public static class CabNameListBean implements Parcelable {

            private String A;
            private String B;
            private String C;

            public String getA() {
                return A;
            }

            public void setA(String A) {
                this.A = A;
            }

            public String getB() {
                return B;
            }

            public void setB(String B) {
                this.B = B;
            }

            public String getC() {
                return C;
            }

            public void setC(String C) {
                this.C = C;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // writeString accepts null, and the constructor's readString returns null for that
                // slot, so fields that were never set survive the round trip as null.
                dest.writeString(this.A);
                dest.writeString(this.B);
                dest.writeString(this.C);
            }

            public CabNameListBean() {
            }

            /**
             * Reads in the same A, B, C order as writeToParcel; reordering either side alone would
             * swap the values.
             */
            protected CabNameListBean(Parcel in) {
                this.A = in.readString();
                this.B = in.readString();
                this.C = in.readString();
            }

            /**
             * Resolved by DataBean(Parcel) through readParcelable with this class's loader, which
             * is how it finds this CREATOR.
             */
            public static final Creator<CabNameListBean> CREATOR = new Creator<CabNameListBean>() {
                @Override
                public CabNameListBean createFromParcel(Parcel source) {
                    return new CabNameListBean(source);
                }

                @Override
                public CabNameListBean[] newArray(int size) {
                    return new CabNameListBean[size];
                }
            };
        }

        /**
         * One price and cabin option. It carries int amounts, condition and luggage strings, a
         * nested list of ListBean and an isOpen flag; all of them are parcelled in the order set
         * by writeToParcel.
         */
        public static class PriceInfoBean implements Parcelable {

            /**
             * The int fields here, changePrice, vote, price, fp, childPrice and total, default to
             * 0 when unset, and nothing in this class relates total to the other amounts.
             */
            private int changePrice;
            private int vote;
            private int price;
            private int fp;
            private int childPrice;
            private int total;
            private String baseCabin;
            private String cabin;
            private String discount;
            private String refundCondition;
            private String rerouteCondition;
            private String weight;
            private String priceInfoId;
            private String luggage;
            private String endorsementcondition;
            private String baseCabinName;
            private String groupCabinCode;
            private String groupCabin;

            /**
             * A nested list of ListBean entries; it is written after total and before isOpen, and
             * read back at the same position.
             */
            private List<ListBean> list;
            /**
             * A flag with no server counterpart in the getters above; it travels through the
             * Parcel as a final byte, so its state survives when the option is passed along.
             */
            private boolean isOpen;

            public boolean isOpen() {
                return isOpen;
            }

            /**
             * The parameter is named open rather than isOpen, so the assignment needs no this
             * qualifier.
             */
            public void setOpen(boolean open) {
                isOpen = open;
            }

            public int getChangePrice() {
                return changePrice;
            }

            public void setChangePrice(int changePrice) {
                this.changePrice = changePrice;
            }

            /**
             * Returns the live list; after a Parcel round trip it is the ArrayList created in
             * PriceInfoBean(Parcel).
             */
            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public int getVote() {
                return vote;
            }

            public void setVote(int vote) {
                this.vote = vote;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public int getFp() {
                return fp;
            }

            public void setFp(int fp) {
                this.fp = fp;
            }

            public int getChildPrice() {
                return childPrice;
            }

            public void setChildPrice(int childPrice) {
                this.childPrice = childPrice;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public String getBaseCabin() {
                return baseCabin;
            }

            public void setBaseCabin(String baseCabin) {
                this.baseCabin = baseCabin;
            }

            public String getCabin() {
                return cabin;
            }

            public void setCabin(String cabin) {
                this.cabin = cabin;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public String getRefundCondition() {
                return refundCondition;
            }

            public void setRefundCondition(String refundCondition) {
                this.refundCondition = refundCondition;
            }

            public String getRerouteCondition() {
                return rerouteCondition;
            }

            public void setRerouteCondition(String rerouteCondition) {
                this.rerouteCondition = rerouteCondition;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public String getPriceInfoId() {
                return priceInfoId;
            }

            public void setPriceInfoId(String priceInfoId) {
                this.priceInfoId = priceInfoId;
            }

            public String getLuggage() {
                return luggage;
            }

            public void setLuggage(String luggage) {
                this.luggage = luggage;
            }

            public String getEndorsementcondition() {
                return endorsementcondition;
            }

            public void setEndorsementcondition(String endorsementcondition) {
                this.endorsementcondition = endorsementcondition;
            }

            public String getBaseCabinName() {
                return baseCabinName;
            }

            public void setBaseCabinName(String baseCabinName) {
                this.baseCabinName = baseCabinName;
            }

            public String getGroupCabinCode() {
                return groupCabinCode;
            }

            public void setGroupCabinCode(String groupCabinCode) {
                this.groupCabinCode = groupCabinCode;
            }

            public String getGroupCabin() {
                return groupCabin;
            }

            public void setGroupCabin(String groupCabin) {
                this.groupCabin = groupCabin;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.price);
                dest.writeInt(this.childPrice);
                dest.writeString(this.baseCabin);
                dest.writeString(this.cabin);
                dest.writeInt(this.vote);
                dest.writeString(this.discount);
                dest.writeString(this.refundCondition);
                dest.writeString(this.rerouteCondition);
                dest.writeString(this.weight);
                dest.writeString(this.priceInfoId);
                dest.writeString(this.luggage);
                dest.writeString(this.endorsementcondition);
                // fp and changePrice are written as ints between two runs of strings, so they need
                // readInt at the same position on the reading side.
                dest.writeInt(this.fp);
                dest.writeInt(this.changePrice);
                dest.writeString(this.baseCabinName);
                dest.writeString(this.groupCabinCode);
                dest.writeString(this.groupCabin);
                dest.writeInt(this.total);
                dest.writeList(this.list);
                // isOpen goes last as a byte, 1 for true and 0 for false.
                dest.writeByte(this.isOpen ? (byte) 1 : (byte) 0);
            }

            public PriceInfoBean() {
            }

            /**
             * Reads in the order of writeToParcel. Reached through CREATOR, and through
             * DataBean(Parcel) when it rebuilds each element of priceInfo with
             * createTypedArrayList.
             */
            protected PriceInfoBean(Parcel in) {
                this.price = in.readInt();
                this.childPrice = in.readInt();
                this.baseCabin = in.readString();
                this.cabin = in.readString();
                this.vote = in.readInt();
                this.discount = in.readString();
                this.refundCondition = in.readString();
                this.rerouteCondition = in.readString();
                this.weight = in.readString();
                this.priceInfoId = in.readString();
                this.luggage = in.readString();
                this.endorsementcondition = in.readString();
                this.fp = in.readInt();
                this.changePrice = in.readInt();
                this.baseCabinName = in.readString();
                this.groupCabinCode = in.readString();
                this.groupCabin = in.readString();
                this.total = in.readInt();
                // readList fills an existing list, so one is created first; list therefore ends up
                // non-null after this constructor.
                this.list = new ArrayList<ListBean>();
                in.readList(this.list, ListBean.class.getClassLoader());
                // Read last to match the last write; any nonzero byte becomes true.
                this.isOpen = in.readByte() != 0;
            }

            /**
             * Passed explicitly to createTypedArrayList in DataBean(Parcel), which calls
             * createFromParcel once per element.
             */
            public static final Creator<PriceInfoBean> CREATOR = new Creator<PriceInfoBean>() {
                @Override
                public PriceInfoBean createFromParcel(Parcel source) {
                    return new PriceInfoBean(source);
                }

                @Override
                public PriceInfoBean[] newArray(int size) {
                    return new PriceInfoBean[size];
                }
            };

            /**
             * Carries a subset of PriceInfoBean's fields, lacking total, groupCabin, list and
             * isOpen, with plain getters and setters and no Parcelable implementation.
             */
            public static class ListBean {

                private String baseCabin;
                /**
                 * The int fields fp, changePrice, price, childPrice and vote default to 0 when
                 * never set.
                 */
                private int fp;
                private String discount;
                private int changePrice;
                private String baseCabinName;
                private int price;
                private int childPrice;
                private String cabin;
                private String rerouteCondition;
                private String refundCondition;
                private String endorsementcondition;
                private String luggage;
                private int vote;
                private String weight;
                private String priceInfoId;
                /**
                 * The last field; unlike PriceInfoBean it has groupCabinCode but no groupCabin.
                 */
                private String groupCabinCode;

                public String getBaseCabin() {
                    return baseCabin;
                }

                public void setBaseCabin(String baseCabin) {
                    this.baseCabin = baseCabin;
                }

                public int getFp() {
                    return fp;
                }

                public void setFp(int fp) {
                    this.fp = fp;
                }

                public String getDiscount() {
                    return discount;
                }

                public void setDiscount(String discount) {
                    this.discount = discount;
                }

                public int getChangePrice() {
                    return changePrice;
                }

                public void setChangePrice(int changePrice) {
                    this.changePrice = changePrice;
                }

                public String getBaseCabinName() {
                    return baseCabinName;
                }

                public void setBaseCabinName(String baseCabinName) {
                    this.baseCabinName = baseCabinName;
                }

                public int getPrice() {
                    return price;
                }

                public void setPrice(int price) {
                    this.price = price;
                }

                public int getChildPrice() {
                    return childPrice;
                }

                public void setChildPrice(int childPrice) {
                    this.childPrice = childPrice;
                }

                public String getCabin() {
                    return cabin;
                }

                public void setCabin(String cabin) {
                    this.cabin = cabin;
                }

                public String getRerouteCondition() {
                    return rerouteCondition;
                }

                public void setRerouteCondition(String rerouteCondition) {
                    this.rerouteCondition = rerouteCondition;
                }

                public String getRefundCondition() {
                    return refundCondition;
                }

                public void setRefundCondition(String refundCondition) {
                    this.refundCondition = refundCondition;
                }

                public String getEndorsementcondition() {
                    return endorsementcondition;
                }

                public void setEndorsementcondition(String endorsementcondition) {
                    this.endorsementcondition = endorsementcondition;
                }

                public String getLuggage() {
                    return luggage;
                }

                public void setLuggage(String luggage) {
                    this.luggage = luggage;
                }

                public int getVote() {
                    return vote;
                }

                public void setVote(int vote) {
                    this.vote = vote;
                }

                public String getWeight() {
                    return weight;
                }

                public void setWeight(String weight) {
                    this.weight = weight;
                }

                public String getPriceInfoId() {
                    return priceInfoId;
                }

                public void setPriceInfoId(String priceInfoId) {
                    this.priceInfoId = priceInfoId;
                }

                public String getGroupCabinCode() {
                    return groupCabinCode;
                }

                public void setGroupCabinCode(String groupCabinCode) {
                    this.groupCabinCode = groupCabinCode;
                }
            }
        }

        /**
         * A pair of strings, week and date, kept in DataBean.date_list; it has no Parcelable
         * implementation of its own.
         */
        public static class DateListBean {

            private String week;
            private String date;

            public String getWeek() {
                return week;
            }

            public void setWeek(String week) {
                this.week = week;
            }

            /**
             * Returns the string exactly as set; nothing here parses or validates it, so its
             * format is whatever the setter received.
             */
            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }
        }
    }
}
