package com.JallaVan.zhiding365.ui.homehotel.bean;

import com.JallaVan.zhiding365.ui.homehotel.adapter.HomeDialogPopUpViewAdapter;
import com.example.baselib.base.BaseBean;
import java.util.List;

/** Card-order popup: coupon rows (type 0) and goods rows (type 1) of the popup list. */
public class HomeExperienceDialogBean extends BaseBean<HomeExperienceDialogBean.DataBean> {

    public static class DataBean {
        private int is_up;
        private List<CardCouponsBean> cardCoupons;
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

        public static class CardCouponsBean implements HomeDialogPopUpViewAdapter.dialogInterface {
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
            public String getGoodsRule() {
                return null;
            }

            @Override
            public String getGoodsNumber() {
                return null;
            }
        }

        public static class CardGoodsBean implements HomeDialogPopUpViewAdapter.dialogInterface {
            private String goodsName;
            private String goodsNum;
            private String priceName;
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
