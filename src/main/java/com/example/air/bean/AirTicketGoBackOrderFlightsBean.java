/*
 * Describes one flight of a round-trip order request. It has setters only, so a caller fills each
 * field and Java code cannot read the values back. They leave the object only through
 * reflection-based serialization, such as a JSON writer. Any field that is never set stays null
 * and goes out as whatever the serializer writes for null.
 */
package com.example.air.bean;

/**
 * One flight of a round-trip order request.
 */
public class AirTicketGoBackOrderFlightsBean {
    private String flightInfoId;
    private String priceInfoId;
    private String depCity;
    private String arrCity;
    private String depAirportName;
    private String arrAirportName;
    private String departureTerminal;
    private String arrivingTerminal;
    /**
     * hasMeal is a String, not a boolean, so whatever text the caller sets is what the request
     * carries.
     */
    private String hasMeal;
    /**
     * baseCabin and cabin are two separate values, and each needs its own setter call.
     */
    private String baseCabin;
    private String cabin;
    private String luggage;

    public void setFlightInfoId(String flightInfoId) {
        this.flightInfoId = flightInfoId;
    }

    public void setPriceInfoId(String priceInfoId) {
        this.priceInfoId = priceInfoId;
    }

    public void setDepCity(String depCity) {
        this.depCity = depCity;
    }

    public void setArrCity(String arrCity) {
        this.arrCity = arrCity;
    }

    public void setDepAirportName(String depAirportName) {
        this.depAirportName = depAirportName;
    }

    public void setArrAirportName(String arrAirportName) {
        this.arrAirportName = arrAirportName;
    }

    public void setDepartureTerminal(String departureTerminal) {
        this.departureTerminal = departureTerminal;
    }

    public void setArrivingTerminal(String arrivingTerminal) {
        this.arrivingTerminal = arrivingTerminal;
    }

    public void setHasMeal(String hasMeal) {
        this.hasMeal = hasMeal;
    }

    public void setBaseCabin(String baseCabin) {
        this.baseCabin = baseCabin;
    }

    public void setCabin(String cabin) {
        this.cabin = cabin;
    }

    public void setLuggage(String luggage) {
        this.luggage = luggage;
    }
}
