/*
 * A city as an id and a display name, both plain strings.
 */
package com.JallaVan.zhiding365.active.bean;

public class DailyCity {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
