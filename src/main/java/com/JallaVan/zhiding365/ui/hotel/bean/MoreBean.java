/*
 * One place: a title, coordinates and a tag type with getters and setters, plus public cityName
 * and type fields.
 */
package com.JallaVan.zhiding365.ui.hotel.bean;

/** A picked place: posted on the event bus to the hotel lists and listed by BusinessMore. */
public class MoreBean {
    public String cityName;
    /**
     * type is an int with a default of 0 and has a setter but no getter, so code reads it through
     * the public field.
     */
    public int type;
    private String title;
    /**
     * lat and lng are strings, so a caller must parse them, for example
     * Double.parseDouble("31.2"), before using them as numbers.
     */
    private String lat;
    private String lng;
    private String tagTypeName;

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getTagTypeName() {
        return tagTypeName;
    }

    public void setTagTypeName(String tagTypeName) {
        this.tagTypeName = tagTypeName;
    }
}
