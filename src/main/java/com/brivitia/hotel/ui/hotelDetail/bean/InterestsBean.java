/*
 * Holds a service phone number, use and privilege notices, a validity description and a card
 * effective status. Each sits behind a plain getter and setter that does no checks.
 */
package com.brivitia.hotel.ui.hotelDetail.bean;

public class InterestsBean {

    private String serviceTel;
    private String useNotice;
    private String privilegeNotice;
    /**
     * A boxed Integer, so it can be null when absent; unboxing a null status into an int throws
     * NullPointerException.
     */
    private Integer cardEffectiveStatus;
    private String validityDesc;

    public String getServiceTel() {
        return serviceTel;
    }

    public void setServiceTel(String serviceTel) {
        this.serviceTel = serviceTel;
    }

    public String getUseNotice() {
        return useNotice;
    }

    public void setUseNotice(String useNotice) {
        this.useNotice = useNotice;
    }

    public String getPrivilegeNotice() {
        return privilegeNotice;
    }

    public void setPrivilegeNotice(String privilegeNotice) {
        this.privilegeNotice = privilegeNotice;
    }

    /**
     * May return null, so check for null or compare with equals before using the result as an int.
     */
    public Integer getCardEffectiveStatus() {
        return cardEffectiveStatus;
    }

    public void setCardEffectiveStatus(Integer cardEffectiveStatus) {
        this.cardEffectiveStatus = cardEffectiveStatus;
    }

    public String getValidityDesc() {
        return validityDesc;
    }

    public void setValidityDesc(String validityDesc) {
        this.validityDesc = validityDesc;
    }
}
