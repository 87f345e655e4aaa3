package com.example.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A page of the home hotel list: the hotels and the list rule the next page request sends back.
 */
public class HomeListBeans {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int rules;
        private List<ListBean> list;

        public int getRules() {
            return rules;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * A hotel row; rows without a hotel id are the ranking entry. itemType is set by the
         * screens before the adapter sees the row.
         */
        public static class ListBean implements MultiItemEntity {
            public int itemType;
            private String hotelId;
            private String hotelName;
            private String image;
            private String price;
            private String vipPrice;
            private String score;
            private String satisfaction;

            @Override
            public int getItemType() {
                return itemType;
            }

            public String getHotelId() {
                return hotelId;
            }

            public String getHotelName() {
                return hotelName;
            }

            public String getImage() {
                return image;
            }

            public String getPrice() {
                return price;
            }

            public String getVipPrice() {
                return vipPrice;
            }

            public String getScore() {
                return score;
            }

            public String getSatisfaction() {
                return satisfaction;
            }
        }
    }
}
