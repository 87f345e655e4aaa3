/*
 * Holds a single int, updateApp, read and written through its getter and setter.
 */
package com.JallaVan.zhiding365.bean;

public class PatchApp {
    private int updateApp;

    public int getUpdateApp() {
        return updateApp;
    }

    public void setUpdateApp(int updateApp) {
        this.updateApp = updateApp;
    }
}
