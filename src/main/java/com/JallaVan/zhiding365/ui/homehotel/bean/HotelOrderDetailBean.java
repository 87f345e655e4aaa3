/*
 * Models one hotel order detail as a tree of plain data holders: the outer class wraps one
 * ListBean, whose subInfoList holds SubInfoListBean entries, each of which has an infoList of
 * InfoListBean entries, each with a customerInfos list of CustomerInfosBean. None of the methods
 * computes, checks or links values; every accessor only stores or returns its own field, so the
 * content depends entirely on whoever fills the objects. Readers walk down the tree through
 * getList, getSubInfoList, getInfoList and getCustomerInfos in that order. Any level can be null,
 * and any list can be empty, until it is set.
 */
package com.JallaVan.zhiding365.ui.homehotel.bean;

import com.example.baselib.base.BaseBean;

import java.util.List;

/**
 * Extends BaseBean and overrides its getList, so code that holds only a BaseBean reference still
 * reaches this class's ListBean through the same call.
 */
public class HotelOrderDetailBean extends BaseBean {

    /**
     * Starts as null, and getList returns null until setList runs, so callers must check it before
     * reading any nested field.
     */
    private ListBean list;

    @Override
    public ListBean getList() {
        return list;
    }

    /**
     * Stores the given reference without copying it, so later changes to the passed ListBean show
     * through getList, and passing null clears the order data.
     */
    public void setList(ListBean list) {
        this.list = list;
    }

    /**
     * Static nested class, so it can be created without an outer HotelOrderDetailBean instance; it
     * holds the order-level fields next to the subInfoList of nested entries.
     */
    public static class ListBean {
        /**
         * The coordinates come as four String fields, googleLat, googleLon, baiduLat and baiduLon,
         * so any numeric use must parse them, and Double.parseDouble throws on null or non-numeric
         * text.
         */
        private String googleLat;
        /**
         * orderType, orderStatus and payStatus are bare ints with no constants or range checks
         * here. An unset value reads as 0, which cannot be told apart from a real 0 code.
         */
        private int orderType;
        /**
         * The Object-typed fields remark, payTime, appId, cancelTime, tradeType, payFormNo and
         * cancelType accept any value, so a reader must test the runtime type before casting or a
         * ClassCastException follows.
         */
        private Object remark;
        /**
         * Unlike its siblings, this field name starts with a capital letter, and the accessors
         * getLandline and setLandline are the only way to reach it from outside.
         */
        private String Landline;
        private Object payTime;
        /**
         * orderStatusDesc, orderStatusName and payStatusDesc are text held apart from the int
         * codes orderStatus and payStatus. Calling one setter alone leaves the text and its code
         * out of step, because nothing here ties them together.
         */
        private String orderStatusDesc;
        private String address;
        private String contact;
        private int orderStatus;
        /**
         * The amount fields logisticsAmount, payAmount, orderAmount, totalAmount and
         * preferentialAmount are independent ints, and none is derived from the others, so a
         * displayed total is whatever was set rather than a recomputed value. Adding them in int
         * arithmetic wraps silently past 2,147,483,647.
         */
        private int logisticsAmount;
        private String payStatusDesc;
        private Object appId;
        /**
         * timeExpire and createTime are plain Strings with no format enforced, so comparing or
         * ordering them as times needs parsing first.
         */
        private String timeExpire;
        private int payAmount;
        private String googleLon;
        private String baiduLat;
        /**
         * isCommission is an int, not a boolean, so any value is accepted. An unset field reads as
         * 0, the same as an explicit 0.
         */
        private int isCommission;
        private String baiduLon;
        /**
         * settlementMchId and mchId are separate ints, and nothing here requires them to match or
         * differ.
         */
        private int settlementMchId;
        private int orderAmount;
        private String telPhone;
        private Object cancelTime;
        /**
         * memberId is the only long in ListBean, so it can hold values beyond the int range that
         * the other id fields such as mchId cannot.
         */
        private long memberId;
        private String orderStatusName;
        private int totalAmount;
        private Object tradeType;
        private String orderNo;
        private String sysSource;
        private String createTime;
        private int mchId;
        private int payStatus;
        private Object payFormNo;
        private String notifyUrl;
        private Object cancelType;
        private int preferentialAmount;
        /**
         * Null until set; code that iterates it needs a null check, while an empty list simply
         * means there are no nested entries.
         */
        private List<SubInfoListBean> subInfoList;
        /**
         * The wildcard type means elements read back only as Object, and nothing except null can
         * be added through this reference.
         */
        private List<?> preferentialList;

        public String getGoogleLat() {
            return googleLat;
        }

        public void setGoogleLat(String googleLat) {
            this.googleLat = googleLat;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public String getLandline() {
            return Landline;
        }

        public void setLandline(String Landline) {
            this.Landline = Landline;
        }

        public Object getPayTime() {
            return payTime;
        }

        public void setPayTime(Object payTime) {
            this.payTime = payTime;
        }

        public String getOrderStatusDesc() {
            return orderStatusDesc;
        }

        public void setOrderStatusDesc(String orderStatusDesc) {
            this.orderStatusDesc = orderStatusDesc;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public int getLogisticsAmount() {
            return logisticsAmount;
        }

        public void setLogisticsAmount(int logisticsAmount) {
            this.logisticsAmount = logisticsAmount;
        }

        public String getPayStatusDesc() {
            return payStatusDesc;
        }

        public void setPayStatusDesc(String payStatusDesc) {
            this.payStatusDesc = payStatusDesc;
        }

        public Object getAppId() {
            return appId;
        }

        public void setAppId(Object appId) {
            this.appId = appId;
        }

        public String getTimeExpire() {
            return timeExpire;
        }

        public void setTimeExpire(String timeExpire) {
            this.timeExpire = timeExpire;
        }

        public int getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(int payAmount) {
            this.payAmount = payAmount;
        }

        public String getGoogleLon() {
            return googleLon;
        }

        public void setGoogleLon(String googleLon) {
            this.googleLon = googleLon;
        }

        public String getBaiduLat() {
            return baiduLat;
        }

        public void setBaiduLat(String baiduLat) {
            this.baiduLat = baiduLat;
        }

        public int getIsCommission() {
            return isCommission;
        }

        public void setIsCommission(int isCommission) {
            this.isCommission = isCommission;
        }

        public String getBaiduLon() {
            return baiduLon;
        }

        public void setBaiduLon(String baiduLon) {
            this.baiduLon = baiduLon;
        }

        public int getSettlementMchId() {
            return settlementMchId;
        }

        public void setSettlementMchId(int settlementMchId) {
            this.settlementMchId = settlementMchId;
        }

        public int getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(int orderAmount) {
            this.orderAmount = orderAmount;
        }

        public String getTelPhone() {
            return telPhone;
        }

        public void setTelPhone(String telPhone) {
            this.telPhone = telPhone;
        }

        public Object getCancelTime() {
            return cancelTime;
        }

        public void setCancelTime(Object cancelTime) {
            this.cancelTime = cancelTime;
        }

        public long getMemberId() {
            return memberId;
        }

        public void setMemberId(long memberId) {
            this.memberId = memberId;
        }

        public String getOrderStatusName() {
            return orderStatusName;
        }

        public void setOrderStatusName(String orderStatusName) {
            this.orderStatusName = orderStatusName;
        }

        public int getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(int totalAmount) {
            this.totalAmount = totalAmount;
        }

        public Object getTradeType() {
            return tradeType;
        }

        public void setTradeType(Object tradeType) {
            this.tradeType = tradeType;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getSysSource() {
            return sysSource;
        }

        public void setSysSource(String sysSource) {
            this.sysSource = sysSource;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getMchId() {
            return mchId;
        }

        public void setMchId(int mchId) {
            this.mchId = mchId;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public Object getPayFormNo() {
            return payFormNo;
        }

        public void setPayFormNo(Object payFormNo) {
            this.payFormNo = payFormNo;
        }

        public String getNotifyUrl() {
            return notifyUrl;
        }

        public void setNotifyUrl(String notifyUrl) {
            this.notifyUrl = notifyUrl;
        }

        public Object getCancelType() {
            return cancelType;
        }

        public void setCancelType(Object cancelType) {
            this.cancelType = cancelType;
        }

        public int getPreferentialAmount() {
            return preferentialAmount;
        }

        public void setPreferentialAmount(int preferentialAmount) {
            this.preferentialAmount = preferentialAmount;
        }

        /**
         * Returns the stored list itself rather than a copy, so adding or removing through the
         * result changes this bean's contents.
         */
        public List<SubInfoListBean> getSubInfoList() {
            return subInfoList;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up here, and passing null empties the link to the nested entries.
         */
        public void setSubInfoList(List<SubInfoListBean> subInfoList) {
            this.subInfoList = subInfoList;
        }

        public List<?> getPreferentialList() {
            return preferentialList;
        }

        /**
         * Accepts a List of any element type, because the field is declared with a wildcard.
         */
        public void setPreferentialList(List<?> preferentialList) {
            this.preferentialList = preferentialList;
        }

        /**
         * One entry of ListBean's subInfoList. Some field names repeat across levels, such as
         * orderNo, createTime and supplierName, but each level stores its own value and none of
         * the code here keeps them in sync.
         */
        public static class SubInfoListBean {

            private Object afterSubStatus;
            private Object cancelTime;
            /**
             * cancelType is an int here but an Object in ListBean, so moving a value between the
             * two levels needs a cast or a conversion.
             */
            private int cancelType;
            private int mallOrderType;
            private Object receiveInfo;
            private int supplierType;
            private int supplierId;
            private String orderSubStatusDesc;
            private int orderSubStatus;
            private String supplierName;
            /**
             * paySubAmount, orderSubAmount, logisticsSubAmount and preferentialSubAmount are
             * independent ints; nothing adds them up or compares them with the amounts in
             * ListBean.
             */
            private int paySubAmount;
            private int orderSubAmount;
            /**
             * The entry keeps no reference back to its enclosing ListBean, so once it is taken out
             * of the list, this orderNo value is its only tie to the order.
             */
            private String orderNo;
            private int logisticsSubAmount;
            private String createTime;
            private Object finishTime;
            private String channelName;
            private int channelId;
            private String orderSubNo;
            /**
             * Null until setInfoList runs, so readers walking down from here must check it before
             * iterating.
             */
            private List<InfoListBean> infoList;

            private int preferentialSubAmount;

            public int getPreferentialSubAmount() {
                return preferentialSubAmount;
            }

            public void setPreferentialSubAmount(int preferentialSubAmount) {
                this.preferentialSubAmount = preferentialSubAmount;
            }

            /**
             * Returns 0 when cancelType was never set, which looks the same as an explicit 0.
             */
            public int getCancelType() {
                return cancelType;
            }

            public void setCancelType(int cancelType) {
                this.cancelType = cancelType;
            }

            public Object getCancelTime() {
                return cancelTime;
            }

            public void setCancelTime(Object cancelTime) {
                this.cancelTime = cancelTime;
            }

            public int getMallOrderType() {
                return mallOrderType;
            }

            public void setMallOrderType(int mallOrderType) {
                this.mallOrderType = mallOrderType;
            }

            /**
             * receiveInfo is typed Object, so its runtime type must be checked before any cast.
             */
            public Object getReceiveInfo() {
                return receiveInfo;
            }

            public void setReceiveInfo(Object receiveInfo) {
                this.receiveInfo = receiveInfo;
            }

            public int getSupplierType() {
                return supplierType;
            }

            public void setSupplierType(int supplierType) {
                this.supplierType = supplierType;
            }

            public int getSupplierId() {
                return supplierId;
            }

            public void setSupplierId(int supplierId) {
                this.supplierId = supplierId;
            }

            public String getOrderSubStatusDesc() {
                return orderSubStatusDesc;
            }

            public void setOrderSubStatusDesc(String orderSubStatusDesc) {
                this.orderSubStatusDesc = orderSubStatusDesc;
            }

            public int getOrderSubStatus() {
                return orderSubStatus;
            }

            public void setOrderSubStatus(int orderSubStatus) {
                this.orderSubStatus = orderSubStatus;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public int getPaySubAmount() {
                return paySubAmount;
            }

            public void setPaySubAmount(int paySubAmount) {
                this.paySubAmount = paySubAmount;
            }

            public Object getAfterSubStatus() {
                return afterSubStatus;
            }

            public void setAfterSubStatus(Object afterSubStatus) {
                this.afterSubStatus = afterSubStatus;
            }

            public int getOrderSubAmount() {
                return orderSubAmount;
            }

            public void setOrderSubAmount(int orderSubAmount) {
                this.orderSubAmount = orderSubAmount;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public int getLogisticsSubAmount() {
                return logisticsSubAmount;
            }

            public void setLogisticsSubAmount(int logisticsSubAmount) {
                this.logisticsSubAmount = logisticsSubAmount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public Object getFinishTime() {
                return finishTime;
            }

            public void setFinishTime(Object finishTime) {
                this.finishTime = finishTime;
            }

            public String getChannelName() {
                return channelName;
            }

            public void setChannelName(String channelName) {
                this.channelName = channelName;
            }

            public int getChannelId() {
                return channelId;
            }

            public void setChannelId(int channelId) {
                this.channelId = channelId;
            }

            public String getOrderSubNo() {
                return orderSubNo;
            }

            public void setOrderSubNo(String orderSubNo) {
                this.orderSubNo = orderSubNo;
            }

            /**
             * Returns the live list, not a copy; changes made through it alter this entry's
             * infoList.
             */
            public List<InfoListBean> getInfoList() {
                return infoList;
            }

            public void setInfoList(List<InfoListBean> infoList) {
                this.infoList = infoList;
            }

            /**
             * One entry of a SubInfoListBean's infoList. It holds hotel, room and stay fields plus
             * status, supplier and amount fields that share names with the level above but are
             * stored independently.
             */
            public static class InfoListBean {

                /**
                 * ata and atd are typed Object, while eta and etd are Strings, so code that
                 * handles the pairs alike must convert between the two types first.
                 */
                private Object ata;
                private Object atd;
                /**
                 * buyNum, buyPrice and nightNum are stored separately. No product of them is
                 * computed here or checked against orderSubAmount or paySubAmount.
                 */
                private int buyNum;
                private int buyPrice;
                private Object confirmTime;
                private String currency;
                private String etd;
                private String eta;
                /**
                 * hotelId, roomId and rpId are Strings, so they must be compared with equals
                 * rather than ==, and any of them can be null when unset.
                 */
                private String hotelId;
                private String orderSubStatusDesc;
                private int orderSubStatus;
                private String supplierName;
                private int paySubAmount;
                private String roomId;
                private String roomName;
                private int orderSubAmount;
                private int supplierType;
                private int supplierId;
                private String hotelName;
                /**
                 * latestArrivalTime is plain text with no format enforced, so it needs parsing
                 * before any time comparison.
                 */
                private String latestArrivalTime;
                private String rpName;
                /**
                 * hotelOrderType is a bare int with no allowed range defined here, and an unset
                 * value reads as 0.
                 */
                private int hotelOrderType;
                private int logisticsSubAmount;
                private int nightNum;
                private String rpId;
                private String orderSubNo;
                /**
                 * Null until setCustomerInfos runs; an empty list and a null list are different
                 * states that callers must both handle.
                 */
                private List<CustomerInfosBean> customerInfos;
                private int preferentialSubAmount;

                public int getPreferentialSubAmount() {
                    return preferentialSubAmount;
                }

                public void setPreferentialSubAmount(int preferentialSubAmount) {
                    this.preferentialSubAmount = preferentialSubAmount;
                }

                public Object getAtd() {
                    return atd;
                }

                public void setAtd(Object atd) {
                    this.atd = atd;
                }

                public String getRoomName() {
                    return roomName;
                }

                public void setRoomName(String roomName) {
                    this.roomName = roomName;
                }

                public int getSupplierType() {
                    return supplierType;
                }

                public void setSupplierType(int supplierType) {
                    this.supplierType = supplierType;
                }

                public int getSupplierId() {
                    return supplierId;
                }

                public void setSupplierId(int supplierId) {
                    this.supplierId = supplierId;
                }

                public String getHotelName() {
                    return hotelName;
                }

                public void setHotelName(String hotelName) {
                    this.hotelName = hotelName;
                }

                public String getRpName() {
                    return rpName;
                }

                public void setRpName(String rpName) {
                    this.rpName = rpName;
                }

                public String getOrderSubStatusDesc() {
                    return orderSubStatusDesc;
                }

                public void setOrderSubStatusDesc(String orderSubStatusDesc) {
                    this.orderSubStatusDesc = orderSubStatusDesc;
                }

                public String getCurrency() {
                    return currency;
                }

                public void setCurrency(String currency) {
                    this.currency = currency;
                }

                public String getEtd() {
                    return etd;
                }

                public void setEtd(String etd) {
                    this.etd = etd;
                }

                public Object getAta() {
                    return ata;
                }

                public void setAta(Object ata) {
                    this.ata = ata;
                }

                public int getOrderSubStatus() {
                    return orderSubStatus;
                }

                public void setOrderSubStatus(int orderSubStatus) {
                    this.orderSubStatus = orderSubStatus;
                }

                public int getBuyPrice() {
                    return buyPrice;
                }

                public void setBuyPrice(int buyPrice) {
                    this.buyPrice = buyPrice;
                }

                public String getSupplierName() {
                    return supplierName;
                }

                public void setSupplierName(String supplierName) {
                    this.supplierName = supplierName;
                }
                public int getPaySubAmount() {
                    return paySubAmount;
                }

                public void setPaySubAmount(int paySubAmount) {
                    this.paySubAmount = paySubAmount;
                }

                public String getRoomId() {
                    return roomId;
                }

                public void setRoomId(String roomId) {
                    this.roomId = roomId;
                }

                /**
                 * Returns 0 if buyNum was never set, so a count of zero and a missing count look
                 * the same.
                 */
                public int getBuyNum() {
                    return buyNum;
                }

                public void setBuyNum(int buyNum) {
                    this.buyNum = buyNum;
                }

                public int getHotelOrderType() {
                    return hotelOrderType;
                }

                public void setHotelOrderType(int hotelOrderType) {
                    this.hotelOrderType = hotelOrderType;
                }

                public int getOrderSubAmount() {
                    return orderSubAmount;
                }

                public void setOrderSubAmount(int orderSubAmount) {
                    this.orderSubAmount = orderSubAmount;
                }

                public String getEta() {
                    return eta;
                }

                public void setEta(String eta) {
                    this.eta = eta;
                }


                public String getLatestArrivalTime() {
                    return latestArrivalTime;
                }

                public void setLatestArrivalTime(String latestArrivalTime) {
                    this.latestArrivalTime = latestArrivalTime;
                }

                public Object getConfirmTime() {
                    return confirmTime;
                }

                public void setConfirmTime(Object confirmTime) {
                    this.confirmTime = confirmTime;
                }

                public int getLogisticsSubAmount() {
                    return logisticsSubAmount;
                }

                public void setLogisticsSubAmount(int logisticsSubAmount) {
                    this.logisticsSubAmount = logisticsSubAmount;
                }

                public int getNightNum() {
                    return nightNum;
                }

                public void setNightNum(int nightNum) {
                    this.nightNum = nightNum;
                }

                public String getRpId() {
                    return rpId;
                }

                public void setRpId(String rpId) {
                    this.rpId = rpId;
                }

                public String getHotelId() {
                    return hotelId;
                }

                public void setHotelId(String hotelId) {
                    this.hotelId = hotelId;
                }

                public String getOrderSubNo() {
                    return orderSubNo;
                }

                public void setOrderSubNo(String orderSubNo) {
                    this.orderSubNo = orderSubNo;
                }

                /**
                 * Returns the stored list directly, so edits through the result change this
                 * entry's customer data.
                 */
                public List<CustomerInfosBean> getCustomerInfos() {
                    return customerInfos;
                }

                public void setCustomerInfos(List<CustomerInfosBean> customerInfos) {
                    this.customerInfos = customerInfos;
                }

                /**
                 * One element of customerInfos. It has no reference to its enclosing InfoListBean,
                 * which leaves orderHotelNo as the only value here that ties it to an order.
                 */
                public static class CustomerInfosBean {

                    private String name;
                    /**
                     * mobile is typed Object while name is a String, so mobile must be
                     * type-checked before it is used as text.
                     */
                    private Object mobile;
                    private String orderHotelNo;
                    /**
                     * isDel is a primitive boolean, so it reads false until set and cannot
                     * represent an unknown state.
                     */
                    private boolean isDel;
                    private String updateTime;
                    /**
                     * id is an int that reads 0 until set; nothing here requires it to be unique
                     * within the list.
                     */
                    private int id;
                    private String createTime;

                    public Object getMobile() {
                        return mobile;
                    }

                    public void setMobile(Object mobile) {
                        this.mobile = mobile;
                    }

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public String getUpdateTime() {
                        return updateTime;
                    }

                    public void setUpdateTime(String updateTime) {
                        this.updateTime = updateTime;
                    }

                    /**
                     * The getter is named isIsDel, not isDel or getIsDel, so code that looks up
                     * the accessor by either of those names finds nothing.
                     */
                    public boolean isIsDel() {
                        return isDel;
                    }

                    public void setIsDel(boolean isDel) {
                        this.isDel = isDel;
                    }

                    public String getOrderHotelNo() {
                        return orderHotelNo;
                    }

                    public void setOrderHotelNo(String orderHotelNo) {
                        this.orderHotelNo = orderHotelNo;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    /**
                     * Each customer entry carries its own createTime text, separate from the
                     * createTime fields at the order and sub-order levels.
                     */
                    public String getCreateTime() {
                        return createTime;
                    }

                    public void setCreateTime(String createTime) {
                        this.createTime = createTime;
                    }
                }
            }
        }
    }
}
