/*
 * Holds the mine tab response: a card image, the user's profile with a nested block of four
 * counters, and a list of order entries. UserInfoBean and FourDataBean are read-only through
 * getters. HotelOrderBean is the only type with setters.
 */
package com.brivitia.mine.business.mine.bean;

import java.util.List;

/**
 * "Mine" tab data: member card picture, user info with its four counters, and the hotel order
 * entries with their badge numbers. HotelOrderBean also makes up the tool lists that the mine
 * screen reads from its bundled JSON with fastjson, which fills it through the setters.
 */
public class MineBean {
    private String cardImg;
    private UserInfoBean userInfo;
    private List<HotelOrderBean> hotelOrder;

    public String getCardImg() {
        return cardImg;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public List<HotelOrderBean> getHotelOrder() {
        return hotelOrder;
    }

    public static class UserInfoBean {
        private String headImg;
        private String nickName;
        private String mobile;
        private String inviteCode;
        /**
         * An int, 0 when the response omits it. The VIP icon, name and expiry beside it are all
         * strings.
         */
        private int vipStatus;
        private String vipIcon;
        private String vipName;
        private String vipExpire;
        private String text1;
        private String text2;
        private FourDataBean fourData;

        public String getHeadImg() {
            return headImg;
        }

        public String getNickName() {
            return nickName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public int getVipStatus() {
            return vipStatus;
        }

        public String getVipIcon() {
            return vipIcon;
        }

        public String getVipName() {
            return vipName;
        }

        public String getVipExpire() {
            return vipExpire;
        }

        public String getText1() {
            return text1;
        }

        public String getText2() {
            return text2;
        }

        public FourDataBean getFourData() {
            return fourData;
        }

        /**
         * All four counters stay strings, so a screen shows them as given and must parse them
         * before any arithmetic.
         */
        public static class FourDataBean {
            private String friends;
            private String saveMoney;
            private String myWallet;
            private String myBean;

            public String getFriends() {
                return friends;
            }

            public String getSaveMoney() {
                return saveMoney;
            }

            public String getMyWallet() {
                return myWallet;
            }

            public String getMyBean() {
                return myBean;
            }
        }
    }

    /**
     * One entry: icon, label, badge count and target.
     */
    public static class HotelOrderBean {
        private String icon;
        private String text;
        /**
         * Badge number. It stays 0 when the source leaves it out, whether that source is the
         * response or a JSON entry.
         */
        private int num;
        /**
         * Target of the entry, kept as a plain string.
         */
        private String jump;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getJump() {
            return jump;
        }

        public void setJump(String jump) {
            this.jump = jump;
        }
    }
}
