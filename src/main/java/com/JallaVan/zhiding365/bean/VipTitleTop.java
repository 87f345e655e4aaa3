/*
 * Plain container filled from a response: title, image and button strings, a JumpBean whose only
 * value is the android string, and a list of ListBean groups that each hold a title, an int type
 * and a list of strings.
 */
package com.JallaVan.zhiding365.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One member-equity tab: icon, title, button label, the Android jump target and the detail
 * groups shown under it.
 */
public class VipTitleTop {
    private String title;
    private String image;
    private String button;
    private JumpBean jump;
    private List<ListBean> list;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getButton() {
        return button;
    }

    public JumpBean getJump() {
        return jump;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class JumpBean {
        private String android;

        public String getAndroid() {
            return android;
        }
    }

    public static class ListBean {
        @SerializedName("title")
        private String titleX;
        /**
         * An int, so a missing key reads as 0.
         */
        private int type;
        private List<String> list;

        public String getTitleX() {
            return titleX;
        }

        public int getType() {
            return type;
        }

        public List<String> getList() {
            return list;
        }
    }
}
