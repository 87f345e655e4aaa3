package com.JallaVan.zhiding365.ui.homehotel.bean;

import com.JallaVan.zhiding365.ui.homehotel.adapter.HomeDialogEquityPopUpAdapter;
import com.example.baselib.base.BaseBean;
import java.util.List;

/** Equity popup: coupon rows (type 0) and goods rows (type 1) of the popup list. */
public class HomeEquityDialogBean extends BaseBean<HomeEquityDialogBean.DataBean> {

    public static class DataBean {
        private int is_up;
        private String title;
        private List<CardCouponsBean> cardCoupons;
        private List<CardGoodsBean> cardGoods;

        public int getIs_up() {
            return is_up;
        }

        public String getTitle() {
            return title;
        }

        public List<CardCouponsBean> getCardCoupons() {
            return cardCoupons;
        }

        public List<CardGoodsBean> getCardGoods() {
            return cardGoods;
        }

        public static class CardCouponsBean implements HomeDialogEquityPopUpAdapter.dataInterface {
            private String ticketPrice;
            private String ticketTitle;
            private String ticketNum;
            private String ticketRule;
            private int ticketCouponType;

            public String getTicketPrice() {
                return ticketPrice;
            }

            public String getTicketTitle() {
                return ticketTitle;
            }

            public String getTicketNum() {
                return ticketNum;
            }

            public String getTicketRule() {
                return ticketRule;
            }

            public int getTicketCouponType() {
                return ticketCouponType;
            }

            @Override
            public int getItemType() {
                return 0;
            }

            @Override
            public String getGoodsImage() {
                return null;
            }

            @Override
            public String getGoodsTitle() {
                return null;
            }

            @Override
            public String getGoodsTime() {
                return null;
            }

            @Override
            public String getGoodsDescOne() {
                return null;
            }

            @Override
            public String getGoodsDescTwo() {
                return null;
            }
        }

        public static class CardGoodsBean implements HomeDialogEquityPopUpAdapter.dataInterface {
            private String goodsImage;
            private String goodsTitle;
            private String goodsTime;
            private String goodsDescOne;
            private String goodsDescTwo;

            public String getGoodsImage() {
                return goodsImage;
            }

            public String getGoodsTitle() {
                return goodsTitle;
            }

            public String getGoodsTime() {
                return goodsTime;
            }

            public String getGoodsDescOne() {
                return goodsDescOne;
            }

            public String getGoodsDescTwo() {
                return goodsDescTwo;
            }

            @Override
            public int getItemType() {
                return 1;
            }

            @Override
            public String getTicketPrice() {
                return null;
            }

            @Override
            public String getTicketTitle() {
                return null;
            }

            @Override
            public String getTicketNum() {
                return null;
            }

            @Override
            public String getTicketRule() {
                return null;
            }

            @Override
            public int getTicketCouponType() {
                return 0;
            }
        }
    }
}
