/*
 * Wraps a list of gift goods entries, each holding a name, an image, a price description and a
 * notice as strings.
 */
package com.brivitia.hotel.ui.hotelDetail.bean;

import java.util.List;

public class ReserveSendGiftGoodsBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Same fields as ReserveSendGiftGoodsListBean except goodsId, which this type lacks.
     */
    public static class ListBean {
        private String name;
        private String img;
        private String priceDesc;
        private String notice;

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getPriceDesc() {
            return priceDesc;
        }

        public String getNotice() {
            return notice;
        }
    }
}
