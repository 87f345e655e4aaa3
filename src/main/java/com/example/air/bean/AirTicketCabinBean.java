/*
 * Holds a flight cabin response: a status code and message, then a DataBean with one departing
 * flight, that flight's list of fare rows and a holder with three string slots. No class computes
 * or checks anything. Each field is filled through its setter or directly by whatever builds the
 * object, and a field left unset reads as null, 0 or false. Fare rows can nest through
 * DepartBeanX.list. DepartBeanX.isOpen is a view flag stored next to the response data. ListBean
 * and the X-suffixed refund and change types repeat the shapes of their counterparts as separate
 * classes.
 */
package com.example.air.bean;

import java.io.Serializable;
import java.util.List;

/**
 * This is the top-level envelope. getData() returns whatever was stored, so it is null when no
 * data was set, and callers reading nested values must handle each level being null.
 */
public class AirTicketCabinBean {

    /**
     * This is a primitive int, so a response with no code and a response with code 0 give the same
     * value here.
     */
    private int code;
    private String msg;
    /**
     * This is the only link to the payload, and nothing forces it to be set when code or msg are.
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
     * Groups the three parts of the payload. The getters return the stored references unchanged,
     * so a caller that changes a returned object or list changes it for every holder of this
     * DataBean.
     */
    public static class DataBean implements Serializable {

        /**
         * This holds exactly three string slots, so only the A, B and C values are kept here.
         */
        private CabNameListBean cabNameList;
        /**
         * Only one flight is held, while priceInfo below can hold many fare rows for it.
         */
        private FlightInfoBean flightInfo;
        private PriceInfoBean priceInfo;

        public FlightInfoBean getFlightInfo() {
            return flightInfo;
        }

        public void setFlightInfo(FlightInfoBean flightInfo) {
            this.flightInfo = flightInfo;
        }

        public PriceInfoBean getPriceInfo() {
            return priceInfo;
        }

        public void setPriceInfo(PriceInfoBean priceInfo) {
            this.priceInfo = priceInfo;
        }

        public CabNameListBean getCabNameList() {
            return cabNameList;
        }

        public void setCabNameList(CabNameListBean cabNameList) {
            this.cabNameList = cabNameList;
        }

        /**
         * Holds three independent strings. Each setter takes a lower-case parameter and writes the
         * matching upper-case field, so getB() returns what setB() last stored and is not affected
         * by the other two.
         */
        public static class CabNameListBean {

            private String A;
            private String B;
            private String C;

            public String getA() {
                return A;
            }

            public void setA(String a) {
                A = a;
            }

            public String getB() {
                return B;
            }

            public void setB(String b) {
                B = b;
            }

            public String getC() {
                return C;
            }

            public void setC(String c) {
                C = c;
            }
        }

        /**
         * Wraps a single DepartBean. Only the depart segment is held, so a caller that needs more
         * than one flight cannot get it from this type.
         */
        public static class FlightInfoBean implements Serializable {

            /**
             * This stays null until set, so getDepart().getX() chains fail when the response
             * carried no flight.
             */
            private DepartBean depart;

            public DepartBean getDepart() {
                return depart;
            }

            public void setDepart(DepartBean depart) {
                this.depart = depart;
            }

            /**
             * A flat record of one flight. Every field is a String except duration (double), share
             * (boolean), and tax and oilfee (int), so a time or date is text that must be parsed
             * before any comparison or arithmetic.
             */
            public static class DepartBean implements Serializable {

                /**
                 * date, week and weekDate are stored side by side, and none is derived from
                 * another, so setting one leaves the other two as they were.
                 */
                private String date;
                /**
                 * A double that reads 0.0 when it was never set. This class fixes no unit for it.
                 */
                private double duration;
                private String week;
                /**
                 * A primitive boolean, so an absent value reads as false.
                 */
                private boolean share;
                private String acCode;
                private String fn;
                private String flightCompanyFullName;
                private String flightCompanyName;
                private String flightCompanyLogo;
                private String saccode;
                private String planeCode;
                private String haveMealName;
                /**
                 * The city, airport and terminal fields for each end are separate strings.
                 * Changing departureCity does not touch departureAirport or departureTerminal.
                 */
                private String departureCity;
                private String arrivalCity;
                private String departureAirport;
                private String arrivalAirport;
                /**
                 * departureTime, departureDayDate and departureDayTime are three unlinked strings,
                 * and the same holds for the arrival trio below. Code that shows one of them must
                 * keep the others in step itself.
                 */
                private String departureTime;
                private String arrivalTime;
                private String departureDayDate;
                private String departureDayTime;
                private String arrivalDayDate;
                private String arrivalDayTime;
                private String weekDate;
                private String departureTerminal;
                /**
                 * This is named arrivingTerminal, not arrivalTerminal, and the accessors follow
                 * that spelling.
                 */
                private String arrivingTerminal;
                private String flightInfoId;
                /**
                 * tax and oilfee are ints, so only whole amounts are held and an unset one reads
                 * as 0. In a sum such as tax + oilfee, a missing oilfee adds nothing: 50 + 0 = 50.
                 */
                private int tax;
                private int oilfee;
                /**
                 * This is declared last but accessed first. In Java, field and method order has no
                 * effect. haveMeal and haveMealName are separate strings that no code keeps in
                 * step.
                 */
                private String haveMeal;

                public String getHaveMeal() {
                    return haveMeal;
                }

                public void setHaveMeal(String haveMeal) {
                    this.haveMeal = haveMeal;
                }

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
                 * Because the getter uses the is- prefix, the bean property is named share.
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
         * Holds the fare rows for the one departing flight. The list is the stored reference, null
         * until set and possibly empty, so callers should check both before reading the first row.
         */
        public static class PriceInfoBean implements Serializable {
            private List<DepartBeanX> depart;

            public List<DepartBeanX> getDepart() {
                return depart;
            }

            public void setDepart(List<DepartBeanX> depart) {
                this.depart = depart;
            }

            /**
             * One fare option. The price fields mix types: price and childPrice are Strings, while
             * oldPrice, changePrice and total are ints. Comparing price with oldPrice therefore
             * needs price parsed first, for example "880" read as 880 and then compared with 1200.
             */
            public static class DepartBeanX implements Serializable {

                private String baseCabin;
                private String baseCabinName;
                private String cabin;
                /**
                 * A primitive int, reading 0 when absent.
                 */
                private int vote;
                /**
                 * A primitive boolean, false when absent.
                 */
                private boolean transmit;
                /**
                 * Text, not a number, so it must be parsed before any arithmetic.
                 */
                private String discount;
                private String prdSubType;
                private String prdSubTypeName;
                /**
                 * refundCondition and rerouteCondition are free text set apart from the refundExp
                 * and changeExp lists, so one can be present while the other is null.
                 */
                private String refundCondition;
                private String rerouteCondition;
                private String priceInfoId;
                /**
                 * portableWeight and weight (declared further down) are two unrelated ints, and
                 * setting one does not change the other.
                 */
                private int portableWeight;
                private int oldPrice;
                private int freeShipping;
                private String luggage;
                private String endorsementcondition;
                /**
                 * Used only through getFp and setFp in this class.
                 */
                private int fp;
                private int changePrice;
                private String groupCabin;
                private int total;
                /**
                 * Because this is a String, an absent price is null rather than 0, so a null check
                 * must come before any parse.
                 */
                private String price;
                private String childPrice;
                /**
                 * Refund rows for this fare, or null when none were set. Each RefundExpBean
                 * carries its own price, percent and timExp.
                 */
                private List<RefundExpBean> refundExp;
                private List<ChangeExpBean> changeExp;
                /**
                 * Child rows of the same type, so fare options can form a tree of any depth. A row
                 * whose list is null or empty has no children. Flattening a parent with two
                 * children whose lists are null gives three rows.
                 */
                private List<DepartBeanX> list;
                /**
                 * This is a primitive boolean that starts false. Nothing ties it to whether list
                 * has items, so it can be true on a row with no children.
                 */
                private boolean isOpen;//是否展开

                /**
                 * The accessors are named isOpen and setOpen, so the bean property is open even
                 * though the field is isOpen.
                 */
                public boolean isOpen() {
                    return isOpen;
                }

                public void setOpen(boolean open) {
                    isOpen = open;
                }

                public int getOldPrice() {
                    return oldPrice;
                }

                public void setOldPrice(int oldPrice) {
                    this.oldPrice = oldPrice;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getChildPrice() {
                    return childPrice;
                }

                public void setChildPrice(String childPrice) {
                    this.childPrice = childPrice;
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

                public boolean isTransmit() {
                    return transmit;
                }

                public void setTransmit(boolean transmit) {
                    this.transmit = transmit;
                }

                /**
                 * These accessors come before the weight field they use. Java lets an instance
                 * field be declared anywhere in its class, so getWeight() reads the field below.
                 */
                public int getWeight() {
                    return weight;
                }

                public void setWeight(int weight) {
                    this.weight = weight;
                }

                /**
                 * A primitive int, reading 0 until set.
                 */
                private int weight;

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

                /**
                 * The lower-case c in the field name carries into the accessor names
                 * getEndorsementcondition and setEndorsementcondition.
                 */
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

                public String getGroupCabin() {
                    return groupCabin;
                }

                public void setGroupCabin(String groupCabin) {
                    this.groupCabin = groupCabin;
                }

                /**
                 * A primitive int that nothing here computes from the other prices. It reads 0
                 * unless set.
                 */
                public int getTotal() {
                    return total;
                }

                public void setTotal(int total) {
                    this.total = total;
                }

                /**
                 * Returns the stored list itself, so changes made by a caller are seen by every
                 * reader of this row.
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
                 * Returns the child list itself, or null. Adding to it changes the tree in place.
                 */
                public List<DepartBeanX> getList() {
                    return list;
                }

                public void setList(List<DepartBeanX> list) {
                    this.list = list;
                }

                /**
                 * One refund step with an int price and two Strings, percent and timExp.
                 * ChangeExpBean below has the same three fields but is a distinct class, so a list
                 * of one cannot be assigned to a field typed for the other.
                 */
                public static class RefundExpBean implements Serializable {

                    /**
                     * An int, so only whole amounts are held. Because of the primitive default, an
                     * absent price reads as 0.
                     */
                    private int price;
                    private String percent;
                    private String timExp;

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
                 * Same shape as RefundExpBean, used for the changeExp list. Nothing links a change
                 * row to a refund row.
                 */
                public static class ChangeExpBean implements Serializable {

                    private int price;
                    /**
                     * A String, so a value such as "20" must be parsed before use in a
                     * calculation.
                     */
                    private String percent;
                    private String timExp;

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
                 * Has the same fields as DepartBeanX except groupCabin, total, list and isOpen. A
                 * ListBean therefore cannot hold child rows and has no expansion flag.
                 */
                public static class ListBean implements Serializable {

                    private String baseCabin;
                    private String baseCabinName;
                    private String cabin;
                    private int vote;
                    private boolean transmit;
                    private String discount;
                    private String prdSubType;
                    private String prdSubTypeName;
                    private String refundCondition;
                    private String rerouteCondition;
                    private String priceInfoId;
                    private int portableWeight;
                    private int oldPrice;
                    private int freeShipping;
                    private String luggage;
                    private String endorsementcondition;
                    private int fp;
                    private int changePrice;
                    /**
                     * As in DepartBeanX, price and childPrice are Strings while oldPrice and
                     * changePrice are ints.
                     */
                    private String price;
                    private String childPrice;
                    /**
                     * These lists use the X-suffixed row types declared inside ListBean, not
                     * RefundExpBean or ChangeExpBean. Values must be copied field by field to move
                     * between the two families.
                     */
                    private List<RefundExpBeanX> refundExp;
                    private List<ChangeExpBeanX> changeExp;
                    /**
                     * Declared with the other fields here. It is a primitive int, reading 0 until
                     * set.
                     */
                    private int weight;

                    public int getOldPrice() {
                        return oldPrice;
                    }

                    public void setOldPrice(int oldPrice) {
                        this.oldPrice = oldPrice;
                    }

                    public String getPrice() {
                        return price;
                    }

                    public void setPrice(String price) {
                        this.price = price;
                    }

                    public String getChildPrice() {
                        return childPrice;
                    }

                    public void setChildPrice(String childPrice) {
                        this.childPrice = childPrice;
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
                     * A field-for-field copy of RefundExpBean with price, percent and timExp. It
                     * is kept as its own nested type of ListBean.
                     */
                    public static class RefundExpBeanX implements Serializable {

                        /**
                         * An int, reading 0 when absent, the same as in RefundExpBean.
                         */
                        private int price;
                        private String percent;
                        private String timExp;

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
                     * A field-for-field copy of ChangeExpBean, nested in ListBean for its
                     * changeExp list.
                     */
                    public static class ChangeExpBeanX implements Serializable {

                        private int price;
                        private String percent;
                        private String timExp;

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

                        /**
                         * The value is stored as given. Nothing checks it against price, so any
                         * pair of values can be set.
                         */
                        public void setPercent(String percent) {
                            this.percent = percent;
                        }
                    }
                }
            }
        }
    }
}
