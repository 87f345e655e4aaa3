/*
 * Mutable holder for one marker's id, title and coordinates. It has a setter and a getter for each
 * field and no other logic.
 */
package com.JallaVan.zhiding365.ui.homehotel.bean;

/** One hotel marker on the map. */
public class DotInfo {
    private String dotId;
    /**
     * Unset coordinates stay 0.0 rather than null, so a marker whose coordinates were never set
     * still gets a position, at latitude and longitude zero.
     */
    private double dotLat;
    private double dotLon;
    private String title;

    public String getDotId() {
        return dotId;
    }

    public void setDotId(String dotId) {
        this.dotId = dotId;
    }

    public double getDotLat() {
        return dotLat;
    }

    public void setDotLat(double dotLat) {
        this.dotLat = dotLat;
    }

    public double getDotLon() {
        return dotLon;
    }

    public void setDotLon(double dotLon) {
        this.dotLon = dotLon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
