/*
 * Holds one hotel order as read-only values: hotel and room details, the contact person, order
 * number, dates, payment and cancel or invoice flags, and a nested QrDataBean. There are no
 * setters and no constructor arguments, so fields get values only by reflection, as JSON
 * deserializers do. Keys missing from a reply leave strings and the nested bean null and numbers
 * at zero.
 */
package com.JallaVan.zhiding365.ui.homehotel.bean;

/** A hotel order's details; qrData is handed on as JSON to the QR code dialog. */
public class HotelInfoBean {
    private String hotelId;
    private String hotelName;
    private String address;
    private String phone;
    private String roomName;
    /**
     * Numeric here, while actualPay just below is text, so showing both side by side needs
     * separate formatting.
     */
    private double roomPrice;
    private String actualPay;
    private String linkMan;
    private String linkTel;
    private String middleOrderSn;
    private String createTime;
    private String arrivalDate;
    private String departureDate;
    private String arrivalTime;
    /**
     * A plain int with no unit given in this class; it reads 0 when the key is missing.
     */
    private int expireTime;
    /**
     * Kept as an int code rather than a boolean or enum, so callers compare it against whatever
     * values the server sends; it is 0 when absent.
     */
    private int payStatus;
    private String roomStatus;
    private String roomStatusDesc;
    private String message;
    /**
     * isCancel and isInvoice are int flags as well, so an absent key reads as 0 and cannot be told
     * apart from an explicit 0.
     */
    private int isCancel;
    private int isInvoice;
    private String invoiceInfo;
    /**
     * Null when the reply has no qrData object, so callers of getQrData must check it before
     * reading the QR fields.
     */
    private QrDataBean qrData;

    public String getHotelId() {
        return hotelId;
    }

    public String getHotelName() {
        return hotelName;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getRoomName() {
        return roomName;
    }

    public double getRoomPrice() {
        return roomPrice;
    }

    public String getActualPay() {
        return actualPay;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public String getLinkTel() {
        return linkTel;
    }

    public String getMiddleOrderSn() {
        return middleOrderSn;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public int getExpireTime() {
        return expireTime;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getRoomStatus() {
        return roomStatus;
    }

    public String getRoomStatusDesc() {
        return roomStatusDesc;
    }

    public String getMessage() {
        return message;
    }

    public int getIsCancel() {
        return isCancel;
    }

    public int getIsInvoice() {
        return isInvoice;
    }

    public String getInvoiceInfo() {
        return invoiceInfo;
    }

    public QrDataBean getQrData() {
        return qrData;
    }

    /**
     * Static nested, so a deserializer can create it without an outer HotelInfoBean. Its
     * hotelName, roomName and dates are separate copies of the outer fields, and nothing here
     * keeps the two sets equal.
     */
    public static class QrDataBean {
        private int isShow;
        /**
         * A mapper that matches by field name expects keys spelled QRCodeType and QRCode, with
         * this capitalization.
         */
        private String QRCodeType;
        private String QRCode;
        private String dealerName;
        private String dueTime;
        private String name;
        private String hotelName;
        private String qrImg;
        private String roomName;
        private String arrivalDate;
        private String departureDate;

        public int getIsShow() {
            return isShow;
        }

        public String getQRCodeType() {
            return QRCodeType;
        }

        public String getQRCode() {
            return QRCode;
        }

        public String getDealerName() {
            return dealerName;
        }

        public String getDueTime() {
            return dueTime;
        }

        public String getName() {
            return name;
        }

        public String getHotelName() {
            return hotelName;
        }

        public String getQrImg() {
            return qrImg;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getArrivalDate() {
            return arrivalDate;
        }

        public String getDepartureDate() {
            return departureDate;
        }
    }
}
