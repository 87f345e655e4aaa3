/*
 * Models a flight-search reply as nested plain beans: the outer object carries an int code and a
 * msg string beside data, data holds one departure result, and that result holds a checkList of
 * filter options, a total count and a list of per-flight rows. No type here computes or validates
 * anything. Each getter returns the same reference or value its setter last stored, so unset
 * objects and lists read as null, unset numbers as 0 and unset booleans as false. Callers must
 * null-check each level before descending, as in getData().getDepart().getList().
 */
package com.example.air.bean;

import java.util.List;

public class AirTicketListListBean {

    /**
     * Any code value is stored alongside whatever data holds, including null. Nothing in this
     * class decides which codes mean the data is usable.
     */
    private int code;
    private DataBean data;
    private String msg;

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
     * Wraps exactly one field, depart; no other leg is stored at this level.
     */
    public static class DataBean {

        private DepartBean depart;

        public DepartBean getDepart() {
            return depart;
        }

        public void setDepart(DepartBean depart) {
            this.depart = depart;
        }

        /**
         * total is set independently of list and is never derived from list.size(), so the two can
         * disagree. For example, total may be 120 while list holds 20 rows.
         */
        public static class DepartBean {

            private CheckListBean checkList;
            private int total;
            /**
             * The list is kept by reference: setList stores the caller's list and getList hands
             * back that same object. Adding or removing rows through either side changes what this
             * bean holds.
             */
            private List<ListBean> list;

            public CheckListBean getCheckList() {
                return checkList;
            }

            public void setCheckList(CheckListBean checkList) {
                this.checkList = checkList;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * Filter block made of a boolean and two lists. hideShare reads false and both lists
             * read null until their setters are called.
             */
            public static class CheckListBean {

                private boolean hideShare;

                public boolean isHideShare() {
                    return hideShare;
                }

                public void setHideShare(boolean hideShare) {
                    this.hideShare = hideShare;
                }

                /**
                 * Interval entries are plain strings; no format is enforced or parsed here.
                 */
                private List<String> flyTimeIntervalList;

                public List<String> getFlyTimeIntervalList() {
                    return flyTimeIntervalList;
                }

                public void setFlyTimeIntervalList(List<String> flyTimeIntervalList) {
                    this.flyTimeIntervalList = flyTimeIntervalList;
                }

                public List<AirlineCompanyListBean> getAirlineCompanyList() {
                    return airlineCompanyList;
                }

                public void setAirlineCompanyList(List<AirlineCompanyListBean> airlineCompanyList) {
                    this.airlineCompanyList = airlineCompanyList;
                }

                /**
                 * Declared after its accessors, which Java allows, since field order does not
                 * affect the bean. Each element holds one String per fixed two-letter code.
                 */
                private List<AirlineCompanyListBean> airlineCompanyList;

                /**
                 * Holds eight fixed String properties, one per code in the list below. A code
                 * outside these eight has no field and cannot be stored. The accessors keep the
                 * uppercase code exactly as written, as in getHO and setHO.
                 */
                public static class AirlineCompanyListBean {
                    /**
                     * HO : 吉祥航空
                     * CZ : 南方航空
                     * MU : 东方航空
                     * KN : 中国联合航空
                     * MF : 厦门航空
                     * NS : 河北航空
                     * CA : 中国国航
                     * ZH : 深圳航空
                     */

                    private String HO;
                    private String CZ;
                    private String MU;
                    private String KN;
                    private String MF;
                    private String NS;
                    private String CA;
                    /**
                     * Adding another code means adding a field plus its getter and setter, because
                     * nothing else in this class enumerates the codes.
                     */
                    private String ZH;

                    public String getHO() {
                        return HO;
                    }

                    public void setHO(String HO) {
                        this.HO = HO;
                    }

                    public String getCZ() {
                        return CZ;
                    }

                    public void setCZ(String CZ) {
                        this.CZ = CZ;
                    }

                    public String getMU() {
                        return MU;
                    }

                    public void setMU(String MU) {
                        this.MU = MU;
                    }

                    public String getKN() {
                        return KN;
                    }

                    public void setKN(String KN) {
                        this.KN = KN;
                    }

                    public String getMF() {
                        return MF;
                    }

                    public void setMF(String MF) {
                        this.MF = MF;
                    }

                    public String getNS() {
                        return NS;
                    }

                    public void setNS(String NS) {
                        this.NS = NS;
                    }

                    public String getCA() {
                        return CA;
                    }

                    public void setCA(String CA) {
                        this.CA = CA;
                    }

                    public String getZH() {
                        return ZH;
                    }

                    public void setZH(String ZH) {
                        this.ZH = ZH;
                    }
                }


            }

            /**
             * One flight row. Amounts use mixed types: price, childPrice, couponPrice and
             * price_difference are ints with no fractional part, while oilfee, tax and discount
             * are Strings. Summing a fare such as price 880 plus tax "50" therefore needs the
             * string parsed first, and a null or non-numeric tax must be handled by the caller.
             */
            public static class ListBean {

                /**
                 * companyCode and flightCompanyCode are separate fields that this class never
                 * links, so setting one leaves the other unchanged.
                 */
                private String companyCode;
                /**
                 * Underscore names such as price_difference and vote_desc are kept in the
                 * accessors too (getPrice_difference, getVote_desc). Renaming an accessor
                 * therefore changes the bean property name derived from it.
                 */
                private int price_difference;
                private String arrivingterminal;
                private String departureterminal;
                private String planecode;
                private int price;
                private int childPrice;
                private int couponPrice;
                private String discount;
                private String rule;
                private String vote_desc;

                /**
                 * bct, ct and priceinfoid are opaque strings that are stored and returned
                 * unchanged.
                 */
                private String bct;
                private String ct;
                private String priceinfoid;
                /**
                 * vote is an int and vote_desc a separate String; nothing here keeps the two
                 * consistent.
                 */
                private int vote;

                private String flightinfoid;
                private String flightCompanyName;
                private String flightCompanyFullName;
                /**
                 * Departure and arrival are split into four unparsed Strings (depDate, depTime,
                 * arrDate, arrTime). An arrival on a later day shows only by comparing arrDate
                 * with depDate, and this class does not make that comparison.
                 */
                private String depDate;
                private String arrDate;
                private String shippingSpace;
                private String mealnew;
                private String oilfee;
                private String tax;
                private String depTime;
                private String arrTime;
                private String flightCompanyCode;
                private String depAirport;
                private String arrAirport;

                /**
                 * The getter for this boolean is isIslocaltime, following the is-prefix convention
                 * for boolean getters, so the derived property name stays islocaltime.
                 */
                private boolean islocaltime;

                private boolean share;
                /**
                 * diffTime is stored, not computed from the time fields. If depTime or arrTime is
                 * changed, diffTime keeps its old value until it is set again.
                 */
                private String diffTime;

                public String getDepAirport() {
                    return depAirport;
                }

                public void setDepAirport(String depAirport) {
                    this.depAirport = depAirport;
                }

                public String getArrAirport() {
                    return arrAirport;
                }

                public void setArrAirport(String arrAirport) {
                    this.arrAirport = arrAirport;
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

                public String getMealnew() {
                    return mealnew;
                }

                public void setMealnew(String mealnew) {
                    this.mealnew = mealnew;
                }

                public String getOilfee() {
                    return oilfee;
                }

                public void setOilfee(String oilfee) {
                    this.oilfee = oilfee;
                }

                public String getTax() {
                    return tax;
                }

                public void setTax(String tax) {
                    this.tax = tax;
                }

                public String getDepTime() {
                    return depTime;
                }

                public void setDepTime(String depTime) {
                    this.depTime = depTime;
                }

                public String getArrTime() {
                    return arrTime;
                }

                public void setArrTime(String arrTime) {
                    this.arrTime = arrTime;
                }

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

                public String getFlightinfoid() {
                    return flightinfoid;
                }

                public void setFlightinfoid(String flightinfoid) {
                    this.flightinfoid = flightinfoid;
                }

                public String getFlightCompanyName() {
                    return flightCompanyName;
                }

                public void setFlightCompanyName(String flightCompanyName) {
                    this.flightCompanyName = flightCompanyName;
                }

                public String getFlightCompanyFullName() {
                    return flightCompanyFullName;
                }

                public void setFlightCompanyFullName(String flightCompanyFullName) {
                    this.flightCompanyFullName = flightCompanyFullName;
                }

                public String getDiffTime() {
                    return diffTime;
                }

                public void setDiffTime(String diffTime) {
                    this.diffTime = diffTime;
                }

                /**
                 * The terminal strings are independent of depAirport and arrAirport, so either can
                 * be null while the airport is set.
                 */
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

                public String getPlanecode() {
                    return planecode;
                }

                public void setPlanecode(String planecode) {
                    this.planecode = planecode;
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

                public int getPrice_difference() {
                    return price_difference;
                }

                public void setPrice_difference(int price_difference) {
                    this.price_difference = price_difference;
                }

                public int getCouponPrice() {
                    return couponPrice;
                }

                public void setCouponPrice(int couponPrice) {
                    this.couponPrice = couponPrice;
                }

                public String getDiscount() {
                    return discount;
                }

                public void setDiscount(String discount) {
                    this.discount = discount;
                }

                public String getBct() {
                    return bct;
                }

                public void setBct(String bct) {
                    this.bct = bct;
                }

                public String getCt() {
                    return ct;
                }

                public void setCt(String ct) {
                    this.ct = ct;
                }

                public String getPriceinfoid() {
                    return priceinfoid;
                }

                public void setPriceinfoid(String priceinfoid) {
                    this.priceinfoid = priceinfoid;
                }

                public int getVote() {
                    return vote;
                }

                public void setVote(int vote) {
                    this.vote = vote;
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

                /**
                 * shippingSpace, mealnew and rule are free-form strings that are returned exactly
                 * as stored.
                 */
                public String getShippingSpace() {
                    return shippingSpace;
                }

                public void setShippingSpace(String shippingSpace) {
                    this.shippingSpace = shippingSpace;
                }

                public String getRule() {
                    return rule;
                }

                public void setRule(String rule) {
                    this.rule = rule;
                }

                public String getVote_desc() {
                    return vote_desc;
                }

                public void setVote_desc(String vote_desc) {
                    this.vote_desc = vote_desc;
                }
            }
        }
    }
}
