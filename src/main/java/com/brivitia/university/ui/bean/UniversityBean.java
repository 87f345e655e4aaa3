/*
 * Holds the university home's icons, each a numeric typeId with a name.
 */
package com.brivitia.university.ui.bean;

import java.util.List;

/**
 * University home: the training category icons.
 */
public class UniversityBean {
    private List<IconBean> icon;

    public List<IconBean> getIcon() {
        return icon;
    }

    public static class IconBean {
        /**
         * An int, while the article contract takes typeId as a String, so it must be converted
         * before a request.
         */
        private int typeId;
        private String name;

        public int getTypeId() {
            return typeId;
        }

        public String getName() {
            return name;
        }
    }
}
