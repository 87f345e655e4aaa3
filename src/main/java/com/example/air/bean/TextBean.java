package com.example.air.bean;

/**
 * A label for the filter and cabin lists, with an expanded flag.
 */
public class TextBean {
    private String name;
    private boolean open;

    public TextBean(String name) {
        this.name = name;
    }

    public TextBean(String name, boolean open) {
        this.name = name;
        this.open = open;
    }

    public String getName() {
        return name;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
