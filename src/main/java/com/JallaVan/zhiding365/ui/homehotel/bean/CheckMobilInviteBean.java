/*
 * Read-only reply holding an int type, a title and a list of strings. The list is null when the
 * reply has no such field.
 */
package com.JallaVan.zhiding365.ui.homehotel.bean;

import java.util.List;

public class CheckMobilInviteBean {
    private int type;
    private String title;
    private List<String> list;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getList() {
        return list;
    }
}
