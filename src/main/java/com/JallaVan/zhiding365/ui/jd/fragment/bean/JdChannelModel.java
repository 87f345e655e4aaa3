/*
 * Holds one channel's typeName and typeStr as read-only strings, null when unset.
 */
package com.JallaVan.zhiding365.ui.jd.fragment.bean;

public class JdChannelModel {
    private String typeName;
    private String typeStr;

    public String getTypeName() {
        return typeName;
    }

    public String getTypeStr() {
        return typeStr;
    }
}
