/*
 * Card-order popup reply in BaseBean. DataBean holds is_up and two row lists. As in the equity
 * popup, each row class also declares the other class's getters as stubs, but the sets do not
 * fully match: the goods rows have four fields with no coupon-side stub. The stubs are not part of
 * MultiItemEntity, so reaching them still needs a cast to the concrete row class.
 */
package com.JallaVan.zhiding365.ui.homehotel.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.baselib.base.BaseBean;
import java.util.List;

/** Card-order popup: coupon rows (type 0) and goods rows (type 1) of the popup list. */
public class HomeExperienceDialogBean extends BaseBean<HomeExperienceDialogBean.DataBean> {

    public static class DataBean {
        private int is_up;
        private List<CardCouponsBean> cardCoupons;
        /**
         * Both lists stay null when the reply omits them, since nothing here initializes them.
         */
        private List<CardGoodsBean> cardGoods;

        public int getIs_up() {
            return is_up;
        }

        public List<CardCouponsBean> getCardCoupons() {
            return cardCoupons;
        }

        public List<CardGoodsBean> getCardGoods() {
            return cardGoods;
        }

        public static class CardCouponsBean implements MultiItemEntity {
            private String ticketPrice;
            private String ticketTitle;
            private String ticketNum;
            private String ticketRule;
            /**
             * Defaults to 0 when absent, the same value the goods-row stub returns, so only
             * getItemType separates the two kinds of row.
             */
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
                // This fixed number must match the view type an adapter registers for coupon
                // layouts.
                return 0;
            }
            /**
             * The coupon side has stubs for image, title, time, rule and number only. goodsName,
             * goodsNum, priceName and getTypeName have no stub here.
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
            public String getGoodsRule() {
                return null;
            }
            public String getGoodsNumber() {
                return null;
            }
        }

        public static class CardGoodsBean implements MultiItemEntity {
            private String goodsName;
            /**
             * goodsNum and goodsNumber are two separate fields. Only getGoodsNumber has a matching
             * stub on coupon rows.
             */
            private String goodsNum;
            private String priceName;
            /**
             * The field name itself starts with "get", so its getter is named getGetTypeName.
             */
            private String getTypeName;
            private String goodsImage;
            private String goodsTitle;
            private String goodsTime;
            private String goodsRule;
            private String goodsNumber;

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsNum() {
                return goodsNum;
            }

            public String getPriceName() {
                return priceName;
            }

            public String getGetTypeName() {
                return getTypeName;
            }

            public String getGoodsImage() {
                return goodsImage;
            }

            public String getGoodsTitle() {
                return goodsTitle;
            }

            public String getGoodsTime() {
                return goodsTime;
            }

            public String getGoodsRule() {
                return goodsRule;
            }

            public String getGoodsNumber() {
                return goodsNumber;
            }

            @Override
            public int getItemType() {
                // This fixed number must match the view type an adapter registers for goods
                // layouts.
                return 1;
            }
            /**
             * Stub: goods rows carry no ticket data, so the ticket getters return null, and
             * getTicketCouponType returns 0.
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
            public int getTicketCouponType() {
                return 0;
            }
        }
    }
}
