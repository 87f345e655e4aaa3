/*
 * Holds a flight listing reply as plain Java objects that Gson fills field by field from JSON keys
 * with the same names. The reply has code and msg beside a data object, and data splits into a
 * back section and a depart section. Each section has a total, a list of flight entries and a list
 * of date entries, and only the depart section adds checkList with filter choices. No method
 * computes anything: each getter returns its field and each setter stores its argument, so every
 * check of code, totals and nulls falls to the caller.
 */
package com.example.air.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top level of the reply, read from the keys "code", "msg" and "data". A key that is missing
 * leaves its field at the Java default, 0 for code and null for msg and data. Nothing here decides
 * which code value means success, so callers must test code themselves and check getData() for
 * null before calling getDepart() or getBack() on it.
 */
public class AirTicketGoBackFlightListBean {

    /**
     * Declared as int, so Gson turns a numeric value, or a string that parses as a number, into an
     * int, and throws while parsing when the value cannot be read as a number.
     */
    private int code;
    private String msg;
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
     * Returns the same DataBean that Gson built, not a copy, so changes made through it show up in
     * this reply.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds the two sections of the listing. Each is filled on its own, so when the payload has a
     * "depart" key but no "back" key, getDepart() returns data while getBack() returns null.
     */
    public static class DataBean {

        /**
         * Gson matches JSON keys to fields by name, not by declaration order, so the order of
         * these fields and of the accessors below can change without changing what gets parsed.
         */
        private BackBean back;
        private DepartBean depart;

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
         * Same shape as DepartBean but with no checkList. Its entries use ListBeanX and
         * DateListBeanX, which are separate types from ListBean and DateListBean even though their
         * fields match, so an entry from one section cannot be passed where the other type is
         * expected without copying it field by field.
         */
        public static class BackBean {
            /**
             * Parsed on its own from "total" and never compared with list, so a reply with total
             * 40 and 20 entries in list keeps both numbers as sent.
             */
            private int total;
            private List<ListBeanX> list;
            private List<DateListBeanX> date_list;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            /**
             * Returns the list Gson built, or null when the key was absent or JSON null, so loops
             * over it need a null check first.
             */
            public List<ListBeanX> getList() {
                return list;
            }

            /**
             * Stores the reference it is given, with no copy, so later changes to the caller's
             * list are seen through getList().
             */
            public void setList(List<ListBeanX> list) {
                this.list = list;
            }

            public List<DateListBeanX> getDate_list() {
                return date_list;
            }

            public void setDate_list(List<DateListBeanX> date_list) {
                this.date_list = date_list;
            }

            /**
             * One flight entry in the back list. Each String field that is missing from the JSON
             * stays null, each int stays 0 and each boolean stays false. Field declarations are
             * spread among the accessors, but Gson reads every instance field wherever it is
             * declared.
             */
            public static class ListBeanX {

                private String diffTime;
                private String priceinfoid;
                private String depTime;
                private String flightCompanyCode;
                private String oilfee;
                private String planecode;
                private String depAirport;
                private String bct;
                private String flightCompanyName;
                private String arrivingterminal;
                private String flightCompanyFullName;
                /**
                 * price is an int while oilfee, tax and discount are Strings, so any sum has to
                 * parse the text first. For example, price 580 and tax "50" give 630 only after
                 * Integer.parseInt("50"), and that call throws on null or on non-numeric text.
                 */
                private int price;
                private String mealnew;
                private String depDate;
                private String arrAirport;
                private String tax;
                private String arrTime;
                private String arrDate;
                private String flightCompanyLogo;
                private String departureterminal;
                private String flightinfoid;
                private String discount;
                private String ct;
                /**
                 * Gson sets this only when the JSON has a key named "isSelecter"; otherwise it
                 * starts as false after parsing and is changed through setSelecter. Because it is
                 * an ordinary field, Gson also writes it out if the bean is serialized again.
                 */
                private boolean isSelecter; // 是否被选中

                /**
                 * Gson ignores accessor names, so the isSelecter/setSelecter pair has no effect on
                 * which key fills the field.
                 */
                public boolean isSelecter() {
                    return isSelecter;
                }

                public void setSelecter(boolean selecter) {
                    isSelecter = selecter;
                }

                public String getDiscount() {
                    return discount;
                }

                public void setDiscount(String discount) {
                    this.discount = discount;
                }

                /**
                 * These two values come from the keys "depAirportDacode" and "depAirportAacode".
                 * Their fields are declared further down, next to each other.
                 */
                public String getDepAirportDacode() {
                    return depAirportDacode;
                }

                public void setDepAirportDacode(String depAirportDacode) {
                    this.depAirportDacode = depAirportDacode;
                }

                public String getDepAirportAacode() {
                    return depAirportAacode;
                }

                public void setDepAirportAacode(String depAirportAacode) {
                    this.depAirportAacode = depAirportAacode;
                }

                private String depAirportDacode;
                private String depAirportAacode;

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

                /**
                 * flightCompanyCode and companyCode are separate fields read from separate keys,
                 * and nothing here copies one into the other, so either can be null while the
                 * other is set.
                 */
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

                /**
                 * Declared after its accessors, but it is still an ordinary field that Gson fills
                 * from the key "companyCode".
                 */
                private String companyCode;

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

                /**
                 * Returns the field read from "islocaltime", which is false when the key is
                 * missing, so a missing key reads the same as an explicit false.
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

                /**
                 * Both flags default to false, so a reply that leaves out "share" cannot be told
                 * apart from one that sends share as false.
                 */
                private boolean islocaltime;
                private boolean share;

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

                public String getFlightCompanyLogo() {
                    return flightCompanyLogo;
                }

                public void setFlightCompanyLogo(String flightCompanyLogo) {
                    this.flightCompanyLogo = flightCompanyLogo;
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

                /**
                 * rule and shippingSpace are passed through as raw text with no parsing or checks.
                 */
                private String rule;
                private String shippingSpace;

                public int getPrice() {
                    return price;
                }

                public void setPrice(int price) {
                    this.price = price;
                }

                /**
                 * These ints all default to 0 when their keys are absent, so a 0 here cannot tell
                 * a missing value from a real zero, for example a price_difference of 0.
                 */
                private int price_difference;
                private int vote;
                /**
                 * childPrice and childPrcie are two distinct fields, filled from the keys
                 * "childPrice" and "childPrcie". Gson fills each only from its exact key, so a
                 * reply that sends only one of them leaves the other at 0.
                 */
                private int childPrice;
                private int childPrcie;

                public int getPrice_difference() {
                    return price_difference;
                }

                public void setPrice_difference(int price_difference) {
                    this.price_difference = price_difference;
                }

                public int getVote() {
                    return vote;
                }

                public void setVote(int vote) {
                    this.vote = vote;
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

                public int getCouponPrice() {
                    return couponPrice;
                }

                public void setCouponPrice(int couponPrice) {
                    this.couponPrice = couponPrice;
                }

                /**
                 * Declared after its accessors; Gson fills it from "couponPrice" and leaves it 0
                 * when that key is absent.
                 */
                private int couponPrice;

                /**
                 * bct and ct are stored exactly as the JSON gives them, with no conversion.
                 */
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

                /**
                 * priceinfoid and flightinfoid are held as Strings, so their values pass through
                 * unchanged, with no numeric parsing and no risk of int overflow.
                 */
                public String getPriceinfoid() {
                    return priceinfoid;
                }

                public void setPriceinfoid(String priceinfoid) {
                    this.priceinfoid = priceinfoid;
                }

                /**
                 * depDate, depTime, arrDate and arrTime are separate Strings, and nothing here
                 * combines or parses them, so any date or time arithmetic has to parse them first.
                 */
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

                private String vote_desc;
            }

            /**
             * One entry of the back section's date_list. date and week are kept as plain text, so
             * their format is whatever the JSON holds.
             */
            public static class DateListBeanX {

                private String date;
                private String week;

                public String getDate() {
                    return date;
                }

                public void setDate(String date) {
                    this.date = date;
                }

                public String getWeek() {
                    return week;
                }

                public void setWeek(String week) {
                    this.week = week;
                }
            }
        }

        /**
         * The depart half of the reply. It has the same total, list and date_list as BackBean,
         * plus checkList.
         */
        public static class DepartBean {

            /**
             * Null when the payload has no "checkList" key, so code that reads the filter lists
             * must check this field first.
             */
            private CheckListBean checkList;
            private int total;
            private List<ListBean> list;
            private List<DateListBean> date_list;

            public CheckListBean getCheckList() {
                return checkList;
            }

            public void setCheckList(CheckListBean checkList) {
                this.checkList = checkList;
            }

            /**
             * Read from "total" on its own and never checked against getList().size().
             */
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
             * Filled from the key "date_list" by field name, the same as in BackBean.
             */
            public List<DateListBean> getDate_list() {
                return date_list;
            }

            public void setDate_list(List<DateListBean> date_list) {
                this.date_list = date_list;
            }

            /**
             * Filter data sent alongside the depart entries: one flag and two lists. Nothing in
             * these classes applies them to the entries, and each list can be null when its key is
             * absent.
             */
            public static class CheckListBean {

                /**
                 * Defaults to false when "hideShare" is missing from the JSON.
                 */
                private boolean hideShare;
                private List<FlyTimeIntervalListBean> flyTimeIntervalList;
                private List<AirlineCompanyListBean> airlineCompanyList;

                public boolean isHideShare() {
                    return hideShare;
                }

                public void setHideShare(boolean hideShare) {
                    this.hideShare = hideShare;
                }

                /**
                 * Returns the parsed list itself, not a copy, or null if the key was missing.
                 */
                public List<FlyTimeIntervalListBean> getFlyTimeIntervalList() {
                    return flyTimeIntervalList;
                }

                public void setFlyTimeIntervalList(List<FlyTimeIntervalListBean> flyTimeIntervalList) {
                    this.flyTimeIntervalList = flyTimeIntervalList;
                }

                public List<AirlineCompanyListBean> getAirlineCompanyList() {
                    return airlineCompanyList;
                }

                public void setAirlineCompanyList(List<AirlineCompanyListBean> airlineCompanyList) {
                    this.airlineCompanyList = airlineCompanyList;
                }

                /**
                 * One time slot in the filter data, kept as a String with no parsing.
                 */
                public static class FlyTimeIntervalListBean {

                    private String time;

                    public String getTime() {
                        return time;
                    }

                    public void setTime(String time) {
                        this.time = time;
                    }
                }

                /**
                 * One airline choice in the filter data, with code, logo and name kept as raw
                 * text.
                 */
                public static class AirlineCompanyListBean {

                    /**
                     * The annotation makes Gson read the key "code" into codeX, so getCodeX
                     * returns that value. Renaming the field does not affect parsing because the
                     * annotation fixes the key, but a JSON key spelled "codeX" is not read.
                     */
                    @SerializedName("code")
                    private String codeX;
                    private String logo;
                    private String name;

                    /**
                     * Returns the value that the JSON called "code", or null if that key was
                     * absent.
                     */
                    public String getCodeX() {
                        return codeX;
                    }

                    public void setCodeX(String codeX) {
                        this.codeX = codeX;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getLogo() {
                        return logo;
                    }

                    public void setLogo(String logo) {
                        this.logo = logo;
                    }
                }
            }

            /**
             * One flight entry in the depart list. It has the same fields and the same accessors
             * as ListBeanX, but it is a separate class, so a field added to one is not added to
             * the other.
             */
            public static class ListBean {

                private String diffTime;
                private String priceinfoid;
                private String depTime;
                private String flightCompanyCode;
                private String oilfee;
                private String planecode;
                private String depAirport;
                private String bct;
                private String flightCompanyName;
                private String arrivingterminal;
                private String flightCompanyFullName;
                /**
                 * Only price is numeric among the fare values; oilfee, tax and discount are text
                 * and must be parsed before any arithmetic.
                 */
                private int price;
                private String mealnew;
                private String depDate;
                private String arrAirport;
                private String tax;
                private String arrTime;
                private String arrDate;
                private String flightCompanyLogo;
                private String departureterminal;
                private String flightinfoid;
                private String ct;
                /**
                 * Read from the JSON only when a key named "isSelecter" is present; otherwise it
                 * starts as false and is changed through setSelecter.
                 */
                private boolean isSelecter; // 是否被选中

                public boolean isSelecter() {
                    return isSelecter;
                }

                public void setSelecter(boolean selecter) {
                    isSelecter = selecter;
                }

                public String getDepAirportDacode() {
                    return depAirportDacode;
                }

                public void setDepAirportDacode(String depAirportDacode) {
                    this.depAirportDacode = depAirportDacode;
                }

                public String getDepAirportAacode() {
                    return depAirportAacode;
                }

                public void setDepAirportAacode(String depAirportAacode) {
                    this.depAirportAacode = depAirportAacode;
                }

                private String depAirportDacode;
                private String depAirportAacode;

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

                /**
                 * A separate field from flightCompanyCode, filled from its own key, so the two can
                 * differ or either can be null.
                 */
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

                private String companyCode;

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

                /**
                 * False when "islocaltime" is missing, the same as an explicit false.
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

                /**
                 * Declared here among the methods; Gson still fills both from "islocaltime" and
                 * "share".
                 */
                private boolean islocaltime;
                private boolean share;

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

                public String getFlightCompanyLogo() {
                    return flightCompanyLogo;
                }

                public void setFlightCompanyLogo(String flightCompanyLogo) {
                    this.flightCompanyLogo = flightCompanyLogo;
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

                /**
                 * rule and shippingSpace are raw strings stored as sent.
                 */
                private String rule;
                private String shippingSpace;

                public int getPrice() {
                    return price;
                }

                public void setPrice(int price) {
                    this.price = price;
                }

                /**
                 * Both are ints that default to 0, so 0 cannot tell an absent key from a real zero
                 * value.
                 */
                private int price_difference;
                private int vote;

                public int getPrice_difference() {
                    return price_difference;
                }

                public void setPrice_difference(int price_difference) {
                    this.price_difference = price_difference;
                }

                public int getVote() {
                    return vote;
                }

                public void setVote(int vote) {
                    this.vote = vote;
                }

                /**
                 * Reads childPrice, which is a distinct field from childPrcie; each comes only
                 * from its own key.
                 */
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

                public int getCouponPrice() {
                    return couponPrice;
                }

                public void setCouponPrice(int couponPrice) {
                    this.couponPrice = couponPrice;
                }

                /**
                 * These three ints are declared after their accessors and default to 0 when their
                 * keys are missing; childPrice and childPrcie never copy from each other.
                 */
                private int childPrice;
                private int childPrcie;
                private int couponPrice;
                /**
                 * Kept as a String like in ListBeanX, so it needs parsing before use in any
                 * arithmetic.
                 */
                private String discount;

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

                /**
                 * priceinfoid is a String, so it passes through unchanged with no int range limit.
                 */
                public String getPriceinfoid() {
                    return priceinfoid;
                }

                public void setPriceinfoid(String priceinfoid) {
                    this.priceinfoid = priceinfoid;
                }

                public String getDepDate() {
                    return depDate;
                }

                public void setDepDate(String depDate) {
                    this.depDate = depDate;
                }

                /**
                 * arrDate and depDate are separate text fields; nothing here checks that the
                 * arrival date falls after the departure date.
                 */
                public String getArrDate() {
                    return arrDate;
                }

                public void setArrDate(String arrDate) {
                    this.arrDate = arrDate;
                }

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

                /**
                 * The field is named vote_desc to match its JSON key exactly.
                 */
                public String getVote_desc() {
                    return vote_desc;
                }

                public void setVote_desc(String vote_desc) {
                    this.vote_desc = vote_desc;
                }

                private String vote_desc;
            }

            /**
             * One entry of the depart section's date_list, with the same two text fields as
             * DateListBeanX.
             */
            public static class DateListBean {

                private String date;
                private String week;

                public String getDate() {
                    return date;
                }

                public void setDate(String date) {
                    this.date = date;
                }

                public String getWeek() {
                    return week;
                }

                public void setWeek(String week) {
                    this.week = week;
                }
            }
        }
    }
}
