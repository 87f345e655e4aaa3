/*
 * Holds one title set at construction, with no accessor to read it back.
 */
package com.JallaVan.zhiding365.ui.hotel.bean;

public class TestBean {
    private String title;

    public TestBean(String title) {
        this.title = title;
    }
}
