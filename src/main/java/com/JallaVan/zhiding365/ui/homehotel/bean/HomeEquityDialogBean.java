/*
 * Equity popup reply in BaseBean. DataBean holds is_up, a title and two row lists. Both row
 * classes implement MultiItemEntity and also declare the other class's getters as stubs that
 * return null or 0. Those stubs are not part of MultiItemEntity, which declares only getItemType,
 * so calling them still needs a cast to the concrete row class.
 */
package com.JallaVan.zhiding365.ui.homehotel.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.baselib.base.BaseBean;
import java.util.List;

/** Equity popup: coupon rows (type 0) and goods rows (type 1) of the popup list. */
public class HomeEquityDialogBean extends BaseBean<HomeEquityDialogBean.DataBean> {

    public static class DataBean {
        private int is_up;
        private String title;
        /**
         * Either list may be null when the reply omits it, since nothing here initializes them.
         */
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

        /**
         * The goods getters near the end of this class always return null. Coupon data lives only
         * in the ticket fields.
         */
        public static class CardCouponsBean implements MultiItemEntity {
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

            /**
             * Defaults to 0 when absent. That is the same value the stub on goods rows returns, so
             * 0 cannot tell a goods row from a coupon; use getItemType for that.
             */
            public int getTicketCouponType() {
                return ticketCouponType;
            }

            @Override
            public int getItemType() {
                // This fixed number must match the view type an adapter registers for coupon
                // layouts; changing it breaks that mapping.
                return 0;
            }
            /**
             * Stub: a coupon row has no image, so this always returns null.
             */
            public String getGoodsImage() {
                return null;
            }
            public String getGoodsTitle() {
                return null;
            }
            public String getGoodsTime() {
                return null;
            }
            public String getGoodsDescOne() {
                return null;
            }
            public String getGoodsDescTwo() {
                return null;
            }
        }

        /**
         * Mirrors the coupon class. Its ticket getters are stubs, and its real data is in the
         * goods fields.
         */
        public static class CardGoodsBean implements MultiItemEntity {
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
                // This fixed number must match the view type an adapter registers for goods
                // layouts.
                return 1;
            }
            /**
             * Stub: a goods row has no ticket data, so this always returns null.
             */
            public String getTicketPrice() {
                return null;
            }
            public String getTicketTitle() {
                return null;
            }
            public String getTicketNum() {
                return null;
            }
            public String getTicketRule() {
                return null;
            }
            /**
             * Returns 0, the same value as an unset coupon type.
             */
            public int getTicketCouponType() {
                return 0;
            }
        }
    }
}
