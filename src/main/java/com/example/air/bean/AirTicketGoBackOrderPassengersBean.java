/*
 * Carries one passenger of a round-trip order request. Like the flight bean it has only setters,
 * so its values reach the request only through reflection-based serialization, and any field left
 * unset stays null.
 */
package com.example.air.bean;

/**
 * One passenger of a round-trip order request.
 */
public class AirTicketGoBackOrderPassengersBean {
    private String name;
    private String sex;
    private String birthday;
    private String phone;
    private String jianpin;
    /**
     * idType is a String here, while AirTicketIdentityBean gives type codes as int keys, so a
     * caller converts the key to text before setting it.
     */
    private String idType;
    private String idCard;

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setJianpin(String jianpin) {
        this.jianpin = jianpin;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }
}
