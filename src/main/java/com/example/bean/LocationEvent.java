/*
 * Carries a city name, an address and a latitude/longitude pair as plain settable strings, so the
 * coordinates are text, not numbers.
 */
package com.example.bean;

/**
 * Posted on EventBus when the user's city or position changes.
 */
public class LocationEvent {
    /**
     * cityName is public and also has accessors, so it can be read or set either way.
     */
    public String cityName;
    private String address;
    private String lat;
    private String lon;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }
}
