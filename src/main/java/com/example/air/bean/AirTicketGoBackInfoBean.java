/*
 * Holds a nested tree of plain value objects. The outer object carries an int code, a String msg
 * and a DataBean, which holds a FlightInfoBean with depart and back leg records and a list of
 * PriceInfoBean groups. Each PriceInfoBean pairs a cabName with ListBean options, and each option
 * carries its own price fields plus a TripBean and a BackBeanX, each with refund and change rule
 * lists. No type computes, validates or copies anything: every accessor reads or writes one field,
 * so object references and lists are shared with whoever set them. Unset object and list fields
 * read as null, ints as 0 and booleans as false.
 */
package com.example.air.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The top-level holder declares no constructor, so a new instance starts with code 0, msg null and
 * data null until the setters run. On such an instance, getData().getFlightInfo() throws
 * NullPointerException at the call on the null data.
 */
public class AirTicketGoBackInfoBean {

    /**
     * An int cannot be absent, so a response that never sets code reads as 0, the same as an
     * explicit 0. Code that branches on this value cannot tell the two cases apart.
     */
    private int code;
    /**
     * Null until setMsg runs, so string calls on getMsg() need a null check.
     */
    private String msg;
    /**
     * Sole link to the payload. Every other bean in this file is reachable from this object only
     * through this field, so a null here leaves all flight and price data unreachable.
     */
    private DataBean data;

    /**
     * Plain read of the field, with no fallback when the code was never set.
     */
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

    /**
     * Stores the given reference without copying, so later changes made through the caller's
     * DataBean are seen through getData(), and the reverse.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Splits the payload into one flight description and a list of price groups. Nothing here
     * links an entry in priceInfo to flightInfo beyond their being held by the same DataBean.
     * Unlike FlightInfoBean and PriceInfoBean, neither this class nor the outer class implements
     * Serializable.
     */
    public static class DataBean {

        /**
         * Null until setFlightInfo runs. This one object holds both legs.
         */
        private FlightInfoBean flightInfo;
        /**
         * The default is null, not an empty list: it stays null until setPriceInfo runs, so loops
         * over getPriceInfo() need a null check first.
         */
        private List<PriceInfoBean> priceInfo;

        public FlightInfoBean getFlightInfo() {
            return flightInfo;
        }

        public void setFlightInfo(FlightInfoBean flightInfo) {
            this.flightInfo = flightInfo;
        }

        /**
         * Returns the stored list object itself, so adding or removing elements through the result
         * changes what this bean holds.
         */
        public List<PriceInfoBean> getPriceInfo() {
            return priceInfo;
        }

        /**
         * Keeps the caller's list reference as is. A later change to that list by the caller shows
         * up here too.
         */
        public void setPriceInfo(List<PriceInfoBean> priceInfo) {
            this.priceInfo = priceInfo;
        }

        /**
         * Implements Serializable, as do DepartBean and BackBean, whose fields are only Strings
         * and primitives, so a FlightInfoBean with both legs set can go through Java
         * serialization. No serialVersionUID is declared, so the JVM computes one from the class
         * shape. Adding or removing a field changes that id, and streams written before the change
         * no longer deserialize.
         */
        public static class FlightInfoBean implements Serializable {

            /**
             * Outbound leg record; null until setDepart runs.
             */
            private DepartBean depart;
            /**
             * Return leg record, typed BackBean. This is a different class from ListBean.BackBeanX
             * used by the price options, so the two back fields in this file cannot be assigned to
             * each other.
             */
            private BackBean back;

            public DepartBean getDepart() {
                return depart;
            }

            public void setDepart(DepartBean depart) {
                this.depart = depart;
            }

            public BackBean getBack() {
                return back;
            }

            public void setBack(BackBean back) {
                this.back = back;
            }

            /**
             * Declares the same 29 fields, with the same names and types, as BackBean. The two are
             * separate classes whose only common supertypes are Object and Serializable. A method
             * written for one leg cannot take the other without an overload or a copy, and a field
             * added to one does not appear in the other.
             */
            public static class DepartBean implements Serializable {

                /**
                 * date, week and weekDate are three separate Strings. Nothing here derives one
                 * from another, so they agree only if whoever fills the bean sets them
                 * consistently.
                 */
                private String date;
                /**
                 * The only floating-point field in the leg. Its unit is not fixed by this class,
                 * and setDuration accepts any double, including negative values and NaN.
                 */
                private double duration;
                private String week;
                /**
                 * Defaults to false when never set, so an unset flag reads the same as an explicit
                 * false.
                 */
                private boolean share;
                private String acCode;
                private String fn;
                /**
                 * flightCompanyFullName, flightCompanyName and flightCompanyLogo are three
                 * independent Strings. Nothing here derives one from another or checks their
                 * format.
                 */
                private String flightCompanyFullName;
                private String flightCompanyName;
                private String flightCompanyLogo;
                private String saccode;
                private String planeCode;
                /**
                 * haveMeal is a String rather than a boolean, and haveMealName is stored beside
                 * it. Neither is derived from the other.
                 */
                private String haveMeal;
                private String haveMealName;
                /**
                 * City and airport names for both ends are independent Strings. The class does not
                 * check that the departure and arrival values differ or that they match each
                 * other.
                 */
                private String departureCity;
                private String arrivalCity;
                private String departureAirport;
                private String arrivalAirport;
                /**
                 * The departureTime and arrivalTime strings and the split
                 * departureDayDate/departureDayTime and arrivalDayDate/arrivalDayTime strings are
                 * independent fields. This class neither parses nor joins them, so any time
                 * arithmetic must parse them first.
                 */
                private String departureTime;
                private String arrivalTime;
                private String departureDayDate;
                private String departureDayTime;
                private String arrivalDayDate;
                private String arrivalDayTime;
                private String weekDate;
                /**
                 * The naming is asymmetric: departureTerminal pairs with arrivingTerminal, not
                 * arrivalTerminal, and the accessors follow that spelling.
                 */
                private String departureTerminal;
                private String arrivingTerminal;
                /**
                 * An identifier kept as a String. Any leading zeros or letters are kept as given,
                 * and comparisons need equals() rather than ==.
                 */
                private String flightInfoId;
                /**
                 * tax and oilfee are ints, so they hold whole numbers only and read 0 when unset.
                 * Nothing in this class adds them to any price field.
                 */
                private int tax;
                private int oilfee;

                public String getDate() {
                    return date;
                }

                public void setDate(String date) {
                    this.date = date;
                }

                /**
                 * Returns 0.0 when setDuration was never called.
                 */
                public double getDuration() {
                    return duration;
                }

                public void setDuration(double duration) {
                    this.duration = duration;
                }

                public String getWeek() {
                    return week;
                }

                public void setWeek(String week) {
                    this.week = week;
                }

                /**
                 * Follows the JavaBeans boolean form, so bean-based tools see this as the property
                 * share, read through isShare() rather than getShare().
                 */
                public boolean isShare() {
                    return share;
                }

                public void setShare(boolean share) {
                    this.share = share;
                }

                public String getAcCode() {
                    return acCode;
                }

                public void setAcCode(String acCode) {
                    this.acCode = acCode;
                }

                public String getFn() {
                    return fn;
                }

                public void setFn(String fn) {
                    this.fn = fn;
                }

                public String getFlightCompanyFullName() {
                    return flightCompanyFullName;
                }

                public void setFlightCompanyFullName(String flightCompanyFullName) {
                    this.flightCompanyFullName = flightCompanyFullName;
                }

                public String getFlightCompanyName() {
                    return flightCompanyName;
                }

                public void setFlightCompanyName(String flightCompanyName) {
                    this.flightCompanyName = flightCompanyName;
                }

                public String getFlightCompanyLogo() {
                    return flightCompanyLogo;
                }

                public void setFlightCompanyLogo(String flightCompanyLogo) {
                    this.flightCompanyLogo = flightCompanyLogo;
                }

                public String getSaccode() {
                    return saccode;
                }

                public void setSaccode(String saccode) {
                    this.saccode = saccode;
                }

                public String getPlaneCode() {
                    return planeCode;
                }

                public void setPlaneCode(String planeCode) {
                    this.planeCode = planeCode;
                }

                public String getHaveMeal() {
                    return haveMeal;
                }

                public void setHaveMeal(String haveMeal) {
                    this.haveMeal = haveMeal;
                }

                public String getHaveMealName() {
                    return haveMealName;
                }

                public void setHaveMealName(String haveMealName) {
                    this.haveMealName = haveMealName;
                }

                public String getDepartureCity() {
                    return departureCity;
                }

                public void setDepartureCity(String departureCity) {
                    this.departureCity = departureCity;
                }

                public String getArrivalCity() {
                    return arrivalCity;
                }

                public void setArrivalCity(String arrivalCity) {
                    this.arrivalCity = arrivalCity;
                }

                public String getDepartureAirport() {
                    return departureAirport;
                }

                public void setDepartureAirport(String departureAirport) {
                    this.departureAirport = departureAirport;
                }

                public String getArrivalAirport() {
                    return arrivalAirport;
                }

                public void setArrivalAirport(String arrivalAirport) {
                    this.arrivalAirport = arrivalAirport;
                }

                public String getDepartureTime() {
                    return departureTime;
                }

                public void setDepartureTime(String departureTime) {
                    this.departureTime = departureTime;
                }

                public String getArrivalTime() {
                    return arrivalTime;
                }

                public void setArrivalTime(String arrivalTime) {
                    this.arrivalTime = arrivalTime;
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

                public String getWeekDate() {
                    return weekDate;
                }

                public void setWeekDate(String weekDate) {
                    this.weekDate = weekDate;
                }

                public String getDepartureTerminal() {
                    return departureTerminal;
                }

                public void setDepartureTerminal(String departureTerminal) {
                    this.departureTerminal = departureTerminal;
                }

                public String getArrivingTerminal() {
                    return arrivingTerminal;
                }

                public void setArrivingTerminal(String arrivingTerminal) {
                    this.arrivingTerminal = arrivingTerminal;
                }

                public String getFlightInfoId() {
                    return flightInfoId;
                }

                public void setFlightInfoId(String flightInfoId) {
                    this.flightInfoId = flightInfoId;
                }

                public int getTax() {
                    return tax;
                }

                /**
                 * Accepts any int, including negatives. None of the setters in this file checks
                 * its argument.
                 */
                public void setTax(int tax) {
                    this.tax = tax;
                }

                public int getOilfee() {
                    return oilfee;
                }

                public void setOilfee(int oilfee) {
                    this.oilfee = oilfee;
                }
            }

            /**
             * Return-leg counterpart of DepartBean with an identical field list. Code that handles
             * both legs has to be written, or called, once per type.
             */
            public static class BackBean implements Serializable {

                private String date;
                private double duration;
                private String week;
                private boolean share;
                private String acCode;
                private String fn;
                private String flightCompanyFullName;
                private String flightCompanyName;
                private String flightCompanyLogo;
                private String saccode;
                private String planeCode;
                private String haveMeal;
                private String haveMealName;
                private String departureCity;
                private String arrivalCity;
                private String departureAirport;
                private String arrivalAirport;
                private String departureTime;
                private String arrivalTime;
                private String departureDayDate;
                private String departureDayTime;
                private String arrivalDayDate;
                private String arrivalDayTime;
                private String weekDate;
                private String departureTerminal;
                private String arrivingTerminal;
                private String flightInfoId;
                /**
                 * The return leg carries its own tax and oilfee. A fare that shows 50 tax on each
                 * leg totals 100 only if a caller adds getDepart().getTax() and getBack().getTax()
                 * itself.
                 */
                private int tax;
                private int oilfee;

                /**
                 * Each BackBean accessor touches only its own field. Nothing is shared with the
                 * DepartBean held in the same FlightInfoBean, so setting a date here leaves the
                 * outbound date unchanged.
                 */
                public String getDate() {
                    return date;
                }

                public void setDate(String date) {
                    this.date = date;
                }

                public double getDuration() {
                    return duration;
                }

                public void setDuration(double duration) {
                    this.duration = duration;
                }

                public String getWeek() {
                    return week;
                }

                public void setWeek(String week) {
                    this.week = week;
                }

                /**
                 * Same JavaBeans boolean form as DepartBean.isShare(), giving the property share.
                 */
                public boolean isShare() {
                    return share;
                }

                public void setShare(boolean share) {
                    this.share = share;
                }

                public String getAcCode() {
                    return acCode;
                }

                public void setAcCode(String acCode) {
                    this.acCode = acCode;
                }

                public String getFn() {
                    return fn;
                }

                public void setFn(String fn) {
                    this.fn = fn;
                }

                public String getFlightCompanyFullName() {
                    return flightCompanyFullName;
                }

                public void setFlightCompanyFullName(String flightCompanyFullName) {
                    this.flightCompanyFullName = flightCompanyFullName;
                }

                public String getFlightCompanyName() {
                    return flightCompanyName;
                }

                public void setFlightCompanyName(String flightCompanyName) {
                    this.flightCompanyName = flightCompanyName;
                }

                public String getFlightCompanyLogo() {
                    return flightCompanyLogo;
                }

                public void setFlightCompanyLogo(String flightCompanyLogo) {
                    this.flightCompanyLogo = flightCompanyLogo;
                }

                public String getSaccode() {
                    return saccode;
                }

                public void setSaccode(String saccode) {
                    this.saccode = saccode;
                }

                public String getPlaneCode() {
                    return planeCode;
                }

                public void setPlaneCode(String planeCode) {
                    this.planeCode = planeCode;
                }

                public String getHaveMeal() {
                    return haveMeal;
                }

                public void setHaveMeal(String haveMeal) {
                    this.haveMeal = haveMeal;
                }

                public String getHaveMealName() {
                    return haveMealName;
                }

                public void setHaveMealName(String haveMealName) {
                    this.haveMealName = haveMealName;
                }

                public String getDepartureCity() {
                    return departureCity;
                }

                public void setDepartureCity(String departureCity) {
                    this.departureCity = departureCity;
                }

                public String getArrivalCity() {
                    return arrivalCity;
                }

                public void setArrivalCity(String arrivalCity) {
                    this.arrivalCity = arrivalCity;
                }

                public String getDepartureAirport() {
                    return departureAirport;
                }

                public void setDepartureAirport(String departureAirport) {
                    this.departureAirport = departureAirport;
                }

                public String getArrivalAirport() {
                    return arrivalAirport;
                }

                public void setArrivalAirport(String arrivalAirport) {
                    this.arrivalAirport = arrivalAirport;
                }

                public String getDepartureTime() {
                    return departureTime;
                }

                public void setDepartureTime(String departureTime) {
                    this.departureTime = departureTime;
                }

                public String getArrivalTime() {
                    return arrivalTime;
                }

                public void setArrivalTime(String arrivalTime) {
                    this.arrivalTime = arrivalTime;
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

                public String getWeekDate() {
                    return weekDate;
                }

                public void setWeekDate(String weekDate) {
                    this.weekDate = weekDate;
                }

                public String getDepartureTerminal() {
                    return departureTerminal;
                }

                public void setDepartureTerminal(String departureTerminal) {
                    this.departureTerminal = departureTerminal;
                }

                public String getArrivingTerminal() {
                    return arrivingTerminal;
                }

                public void setArrivingTerminal(String arrivingTerminal) {
                    this.arrivingTerminal = arrivingTerminal;
                }

                public String getFlightInfoId() {
                    return flightInfoId;
                }

                public void setFlightInfoId(String flightInfoId) {
                    this.flightInfoId = flightInfoId;
                }

                public int getTax() {
                    return tax;
                }

                public void setTax(int tax) {
                    this.tax = tax;
                }

                public int getOilfee() {
                    return oilfee;
                }

                public void setOilfee(int oilfee) {
                    this.oilfee = oilfee;
                }
            }
        }

        /**
         * Groups price options under one cabName label. Like FlightInfoBean it implements
         * Serializable, and its list holds ListBean elements, which also implement Serializable.
         */
        public static class PriceInfoBean implements Serializable {

            /**
             * Label for the group, null when unset, so a comparison on it should call equals on a
             * known non-null value.
             */
            private String cabName;
            /**
             * Null until setList runs, not an empty list. getList() hands back this same object,
             * so callers share it with the bean.
             */
            private List<ListBean> list;

            public String getCabName() {
                return cabName;
            }

            public void setCabName(String cabName) {
                this.cabName = cabName;
            }

            public List<ListBean> getList() {
                return list;
            }

            /**
             * Stores the reference as given, so one list passed to two PriceInfoBean objects is
             * shared by both.
             */
            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * One priced option: top-level price fields plus a TripBean and a BackBeanX holding
             * the per-leg fare rules. A new instance has isOpen false, price, childPrice and vote
             * at 0, and baseCabinName, trip and back null.
             */
            public static class ListBean implements Serializable {

                /**
                 * The field is named isOpen but its accessors are isOpen() and setOpen(), so under
                 * JavaBeans naming the property is open. A mapper that binds by field name and one
                 * that binds by accessor see different names.
                 */
                private boolean isOpen;
                /**
                 * Held separately from trip.price and back.price. Nothing here sums or compares
                 * them, so the three values match only as far as the source data makes them.
                 */
                private int price;
                private int childPrice;
                /**
                 * vote also appears in TripBean and BackBeanX as independent ints.
                 */
                private int vote;
                /**
                 * Also present in TripBean and BackBeanX; each copy is set on its own.
                 */
                private String baseCabinName;
                private TripBean trip;
                /**
                 * Typed BackBeanX, the price-rule class, not FlightInfoBean.BackBean, the
                 * flight-leg class, although both fields are named back.
                 */
                private BackBeanX back;

                public boolean isOpen() {
                    return isOpen;
                }

                /**
                 * The parameter is named open, so the assignment reaches the isOpen field without
                 * a this. prefix.
                 */
                public void setOpen(boolean open) {
                    isOpen = open;
                }

                /**
                 * Returns 0 for an option whose price was never set, which cannot be told apart
                 * from a price of 0.
                 */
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

                public int getVote() {
                    return vote;
                }

                public void setVote(int vote) {
                    this.vote = vote;
                }

                public String getBaseCabinName() {
                    return baseCabinName;
                }

                public void setBaseCabinName(String baseCabinName) {
                    this.baseCabinName = baseCabinName;
                }

                /**
                 * Null until setTrip runs. ListBean does not create a TripBean on demand.
                 */
                public TripBean getTrip() {
                    return trip;
                }

                public void setTrip(TripBean trip) {
                    this.trip = trip;
                }

                /**
                 * Null until setBack runs, independently of whether trip is set.
                 */
                public BackBeanX getBack() {
                    return back;
                }

                public void setBack(BackBeanX back) {
                    this.back = back;
                }

                /**
                 * Carries fares, baggage numbers, text conditions and two rule lists for one leg
                 * of an option.
                 */
                public static class TripBean {

                    /**
                     * discount is a String, so any arithmetic on it needs parsing by the caller.
                     * This class never reads it.
                     */
                    private String discount;
                    private String baseCabinName;
                    private String prdSubTypeName;
                    private boolean transmit;
                    /**
                     * rerouteCondition, endorsementcondition and refundCondition are single
                     * Strings held beside the structured refundExp and changeExp lists. Nothing
                     * keeps the text and the lists in step.
                     */
                    private String rerouteCondition;
                    private String priceInfoId;
                    /**
                     * portableWeight and weight are separate ints with no unit fixed here; both
                     * are 0 when unset.
                     */
                    private int portableWeight;
                    /**
                     * freeShipping is an int, not a boolean, and this class puts no range on it.
                     */
                    private int freeShipping;
                    private String luggage;
                    private String endorsementcondition;
                    private int fp;
                    /**
                     * changePrice, oldPrice and price are stored independently. For example,
                     * oldPrice 1200 and price 980 leave the difference of 220 to be computed by
                     * the caller, because no getter derives one value from another.
                     */
                    private int changePrice;
                    private int oldPrice;
                    private int price;
                    /**
                     * childPrice and childPrcie are two distinct fields with distinct accessors.
                     * Setting one leaves the other at its previous value, 0 by default, so code
                     * must read the one the source actually fills.
                     */
                    private int childPrice;
                    private int childPrcie;
                    private String baseCabin;
                    private String cabin;
                    private int weight;
                    private String prdSubType;
                    private int vote;
                    private String refundCondition;
                    /**
                     * refundExp and changeExp default to null, not empty lists, and their getters
                     * return the stored lists themselves.
                     */
                    private List<RefundExpBean> refundExp;
                    private List<ChangeExpBean> changeExp;

                    public int getOldPrice() {
                        return oldPrice;
                    }

                    public void setOldPrice(int oldPrice) {
                        this.oldPrice = oldPrice;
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

                    public int getChildPrcie() {
                        return childPrcie;
                    }

                    public void setChildPrcie(int childPrcie) {
                        this.childPrcie = childPrcie;
                    }

                    public String getBaseCabin() {
                        return baseCabin;
                    }

                    public void setBaseCabin(String baseCabin) {
                        this.baseCabin = baseCabin;
                    }

                    public String getBaseCabinName() {
                        return baseCabinName;
                    }

                    public void setBaseCabinName(String baseCabinName) {
                        this.baseCabinName = baseCabinName;
                    }

                    public String getCabin() {
                        return cabin;
                    }

                    public void setCabin(String cabin) {
                        this.cabin = cabin;
                    }

                    public int getVote() {
                        return vote;
                    }

                    public void setVote(int vote) {
                        this.vote = vote;
                    }

                    /**
                     * JavaBeans boolean form: the property is transmit, read through isTransmit(),
                     * and false when unset.
                     */
                    public boolean isTransmit() {
                        return transmit;
                    }

                    public void setTransmit(boolean transmit) {
                        this.transmit = transmit;
                    }

                    public int getWeight() {
                        return weight;
                    }

                    public void setWeight(int weight) {
                        this.weight = weight;
                    }

                    public String getDiscount() {
                        return discount;
                    }

                    public void setDiscount(String discount) {
                        this.discount = discount;
                    }

                    public String getPrdSubType() {
                        return prdSubType;
                    }

                    public void setPrdSubType(String prdSubType) {
                        this.prdSubType = prdSubType;
                    }

                    public String getPrdSubTypeName() {
                        return prdSubTypeName;
                    }

                    public void setPrdSubTypeName(String prdSubTypeName) {
                        this.prdSubTypeName = prdSubTypeName;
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

                    public String getPriceInfoId() {
                        return priceInfoId;
                    }

                    public void setPriceInfoId(String priceInfoId) {
                        this.priceInfoId = priceInfoId;
                    }

                    public int getPortableWeight() {
                        return portableWeight;
                    }

                    public void setPortableWeight(int portableWeight) {
                        this.portableWeight = portableWeight;
                    }

                    public int getFreeShipping() {
                        return freeShipping;
                    }

                    public void setFreeShipping(int freeShipping) {
                        this.freeShipping = freeShipping;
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

                    public int getFp() {
                        return fp;
                    }

                    public void setFp(int fp) {
                        this.fp = fp;
                    }

                    public int getChangePrice() {
                        return changePrice;
                    }

                    public void setChangePrice(int changePrice) {
                        this.changePrice = changePrice;
                    }

                    /**
                     * Returns the stored list itself, so removing an element through it removes it
                     * from this TripBean.
                     */
                    public List<RefundExpBean> getRefundExp() {
                        return refundExp;
                    }

                    public void setRefundExp(List<RefundExpBean> refundExp) {
                        this.refundExp = refundExp;
                    }

                    public List<ChangeExpBean> getChangeExp() {
                        return changeExp;
                    }

                    public void setChangeExp(List<ChangeExpBean> changeExp) {
                        this.changeExp = changeExp;
                    }

                    /**
                     * One refund rule row: an int price and two Strings, timExp and percent.
                     * percent is text, so using it as a number needs parsing.
                     */
                    public static class RefundExpBean {

                        private int price;
                        private String timExp;
                        private String percent;

                        /**
                         * 0 when unset, like every int field in this file.
                         */
                        public int getPrice() {
                            return price;
                        }

                        public void setPrice(int price) {
                            this.price = price;
                        }

                        public String getTimExp() {
                            return timExp;
                        }

                        public void setTimExp(String timExp) {
                            this.timExp = timExp;
                        }

                        public String getPercent() {
                            return percent;
                        }

                        public void setPercent(String percent) {
                            this.percent = percent;
                        }
                    }

                    /**
                     * Same three fields as RefundExpBean but a separate class, so a
                     * List<RefundExpBean> and a List<ChangeExpBean> are not interchangeable.
                     */
                    public static class ChangeExpBean {

                        private int price;
                        private String timExp;
                        private String percent;

                        public int getPrice() {
                            return price;
                        }

                        public void setPrice(int price) {
                            this.price = price;
                        }

                        public String getTimExp() {
                            return timExp;
                        }

                        public void setTimExp(String timExp) {
                            this.timExp = timExp;
                        }

                        public String getPercent() {
                            return percent;
                        }

                        public void setPercent(String percent) {
                            this.percent = percent;
                        }
                    }
                }

                /**
                 * Mirrors TripBean field for field, but with its own rule types RefundExpBeanX and
                 * ChangeExpBeanX. A list taken from a TripBean cannot be passed to setRefundExp or
                 * setChangeExp here without converting each element, because the generic element
                 * types differ.
                 */
                public static class BackBeanX {

                    private String discount;
                    private String baseCabinName;
                    private String prdSubTypeName;
                    private boolean transmit;
                    private String rerouteCondition;
                    private String priceInfoId;
                    private int portableWeight;
                    private int freeShipping;
                    private String luggage;
                    private String endorsementcondition;
                    private int fp;
                    private int changePrice;
                    private int oldPrice;
                    private int price;
                    private int childPrice;
                    /**
                     * As in TripBean, childPrcie is separate from childPrice and has its own
                     * accessors.
                     */
                    private int childPrcie;
                    private String baseCabin;
                    private String cabin;
                    private int weight;
                    private String prdSubType;
                    private int vote;
                    private String refundCondition;
                    /**
                     * Element type RefundExpBeanX, not TripBean.RefundExpBean; null until set.
                     */
                    private List<RefundExpBeanX> refundExp;
                    /**
                     * Element type ChangeExpBeanX; null until set, like every list field in this
                     * file.
                     */
                    private List<ChangeExpBeanX> changeExp;

                    public int getOldPrice() {
                        return oldPrice;
                    }

                    public void setOldPrice(int oldPrice) {
                        this.oldPrice = oldPrice;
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

                    public int getChildPrcie() {
                        return childPrcie;
                    }

                    public void setChildPrcie(int childPrcie) {
                        this.childPrcie = childPrcie;
                    }

                    public String getBaseCabin() {
                        return baseCabin;
                    }

                    public void setBaseCabin(String baseCabin) {
                        this.baseCabin = baseCabin;
                    }

                    public String getBaseCabinName() {
                        return baseCabinName;
                    }

                    public void setBaseCabinName(String baseCabinName) {
                        this.baseCabinName = baseCabinName;
                    }

                    public String getCabin() {
                        return cabin;
                    }

                    public void setCabin(String cabin) {
                        this.cabin = cabin;
                    }

                    public int getVote() {
                        return vote;
                    }

                    public void setVote(int vote) {
                        this.vote = vote;
                    }

                    /**
                     * Defaults to false, so an option whose return rules never set transmit reads
                     * the same as one set to false.
                     */
                    public boolean isTransmit() {
                        return transmit;
                    }

                    public void setTransmit(boolean transmit) {
                        this.transmit = transmit;
                    }

                    public int getWeight() {
                        return weight;
                    }

                    public void setWeight(int weight) {
                        this.weight = weight;
                    }

                    public String getDiscount() {
                        return discount;
                    }

                    public void setDiscount(String discount) {
                        this.discount = discount;
                    }

                    public String getPrdSubType() {
                        return prdSubType;
                    }

                    public void setPrdSubType(String prdSubType) {
                        this.prdSubType = prdSubType;
                    }

                    public String getPrdSubTypeName() {
                        return prdSubTypeName;
                    }

                    public void setPrdSubTypeName(String prdSubTypeName) {
                        this.prdSubTypeName = prdSubTypeName;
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

                    public String getPriceInfoId() {
                        return priceInfoId;
                    }

                    public void setPriceInfoId(String priceInfoId) {
                        this.priceInfoId = priceInfoId;
                    }

                    public int getPortableWeight() {
                        return portableWeight;
                    }

                    public void setPortableWeight(int portableWeight) {
                        this.portableWeight = portableWeight;
                    }

                    public int getFreeShipping() {
                        return freeShipping;
                    }

                    public void setFreeShipping(int freeShipping) {
                        this.freeShipping = freeShipping;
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

                    public int getFp() {
                        return fp;
                    }

                    public void setFp(int fp) {
                        this.fp = fp;
                    }

                    public int getChangePrice() {
                        return changePrice;
                    }

                    public void setChangePrice(int changePrice) {
                        this.changePrice = changePrice;
                    }

                    /**
                     * Returns the stored list itself, or null when setRefundExp was never called.
                     */
                    public List<RefundExpBeanX> getRefundExp() {
                        return refundExp;
                    }

                    public void setRefundExp(List<RefundExpBeanX> refundExp) {
                        this.refundExp = refundExp;
                    }

                    public List<ChangeExpBeanX> getChangeExp() {
                        return changeExp;
                    }

                    public void setChangeExp(List<ChangeExpBeanX> changeExp) {
                        this.changeExp = changeExp;
                    }

                    /**
                     * Same fields as TripBean.RefundExpBean, under a different class.
                     */
                    public static class RefundExpBeanX {

                        private int price;
                        private String timExp;
                        private String percent;

                        public int getPrice() {
                            return price;
                        }

                        public void setPrice(int price) {
                            this.price = price;
                        }

                        public String getTimExp() {
                            return timExp;
                        }

                        public void setTimExp(String timExp) {
                            this.timExp = timExp;
                        }

                        public String getPercent() {
                            return percent;
                        }

                        public void setPercent(String percent) {
                            this.percent = percent;
                        }
                    }

                    /**
                     * Same fields as TripBean.ChangeExpBean, under a different class. Its price
                     * defaults to 0 when unset.
                     */
                    public static class ChangeExpBeanX {

                        private int price;
                        private String timExp;
                        private String percent;

                        public int getPrice() {
                            return price;
                        }

                        public void setPrice(int price) {
                            this.price = price;
                        }

                        public String getTimExp() {
                            return timExp;
                        }

                        public void setTimExp(String timExp) {
                            this.timExp = timExp;
                        }

                        public String getPercent() {
                            return percent;
                        }

                        public void setPercent(String percent) {
                            this.percent = percent;
                        }
                    }
                }
            }
        }
    }
}
