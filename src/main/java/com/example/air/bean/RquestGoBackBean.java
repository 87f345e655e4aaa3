/*
 * Collects the fields of a round-trip order request through setters alone. No member of the class
 * reads them back.
 */
package com.example.air.bean;

import java.util.List;

/**
 * Request body of a round-trip order: contact, member, both flights and the passengers.
 */
public class RquestGoBackBean {
    private String memberId;
    private String mobile;
    private String contactName;
    private String contactPhone;
    /**
     * The lists are stored by reference, not copied, so later changes to the caller's list still
     * show up in this request.
     */
    private List<AirTicketGoBackOrderFlightsBean> flights;
    private List<AirTicketGoBackOrderPassengersBean> passengers;

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setFlights(List<AirTicketGoBackOrderFlightsBean> flights) {
        this.flights = flights;
    }

    public void setPassengers(List<AirTicketGoBackOrderPassengersBean> passengers) {
        this.passengers = passengers;
    }
}
