/*
 * Gives the tab bar a title set through setTab and returns 0 for both icon ids, the resource id
 * value that names no drawable.
 */
package com.JallaVan.zhiding365.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * Text-only tab of the membership page tab bar.
 */
public class VipTab implements CustomTabEntity {
    private String tab;

    @Override
    public String getTabTitle() {
        return tab;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }
}
