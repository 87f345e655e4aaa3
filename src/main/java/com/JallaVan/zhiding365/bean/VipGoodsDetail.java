/*
 * Holds one goods-detail response in private fields with getters only. There are no setters or
 * constructor, so values arrive only through reflection, as a JSON parser fills them. Prices,
 * freight and flags stay Strings and are returned exactly as received. The images feed a banner
 * through ImageListBean. Notices nest as InstructionBean groups of InfoBean lines, and the SKU
 * data splits into priced SKU rows and groups of sale attributes.
 */
package com.JallaVan.zhiding365.bean;

import com.JallaVan.zhiding365.bean.mine.AddressManageBean;
import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.util.List;

/**
 * Goods detail of the member shop and the hotel shop: texts, prices, images, SKUs, notices and
 * the member's default delivery address.
 */
public class VipGoodsDetail {
    private String id;
    private String name;
    private String keyword;
    private String introduction;
    /**
     * The four money values (price, actualPrice, couponPrice, freight) are Strings, so a missing
     * key gives null rather than 0, and any sum or comparison has to parse them first.
     */
    private String price;
    private String actualPrice;
    private String couponPrice;
    private String freight;
    private String button;
    private String shop_name;
    /**
     * Kept as text rather than a boolean, so callers compare its value as a String.
     */
    private String isExchangeType;
    private String activity_tags;
    /**
     * Same DataBean type the address list uses, so this default address can go wherever a list
     * entry goes, including as a Serializable extra.
     */
    private AddressManageBean.DataBean address;
    private List<ImageListBean> imageList;
    private List<InstructionBean> instruction;
    private SkuInfoBean skuInfo;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getPrice() {
        return price;
    }

    public String getActualPrice() {
        return actualPrice;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public String getFreight() {
        return freight;
    }

    public String getButton() {
        return button;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getIsExchangeType() {
        return isExchangeType;
    }

    public String getActivity_tags() {
        return activity_tags;
    }

    public AddressManageBean.DataBean getAddress() {
        return address;
    }

    public List<ImageListBean> getImageList() {
        return imageList;
    }

    public List<InstructionBean> getInstruction() {
        return instruction;
    }

    public SkuInfoBean getSkuInfo() {
        return skuInfo;
    }

    /**
     * Banner item: getXBannerUrl hands the banner the same path that getPath returns, and
     * getXBannerTitle returns null, so no caption text is supplied.
     */
    public static class ImageListBean implements BaseBannerInfo {
        private String path;

        @Override
        public String getXBannerUrl() {
            return path;
        }

        @Override
        public String getXBannerTitle() {
            return null;
        }

        public String getPath() {
            return path;
        }
    }

    public static class InstructionBean {
        private String icon;
        private String title;
        private List<InfoBean> info;

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        public static class InfoBean {
            private String msgTitle;
            private String msgInfo;

            public String getMsgTitle() {
                return msgTitle;
            }

            public String getMsgInfo() {
                return msgInfo;
            }
        }
    }

    public static class SkuInfoBean {
        private List<SkuListBean> skuList;
        /**
         * The outer list holds groups, and each inner list is one group of saleName/saleValue
         * pairs; nothing in this class ties a group to an entry of skuList.
         */
        private List<List<SkuSaleBean>> skuSale;

        public List<SkuListBean> getSkuList() {
            return skuList;
        }

        public List<List<SkuSaleBean>> getSkuSale() {
            return skuSale;
        }

        public static class SkuListBean {
            private String id;
            private String sku_id;
            private String price;
            private String market_price;
            private String buy_price;
            private String sku_image_url;
            private String product_sale_value_id;
            private String product_sale_value_name;
            /**
             * The only numeric field of an SKU row; when the key is missing it stays at the int
             * default 0.
             */
            private int inventory;

            public String getId() {
                return id;
            }

            public String getSku_id() {
                return sku_id;
            }

            public String getPrice() {
                return price;
            }

            public String getMarket_price() {
                return market_price;
            }

            public String getBuy_price() {
                return buy_price;
            }

            public String getSku_image_url() {
                return sku_image_url;
            }

            public String getProduct_sale_value_id() {
                return product_sale_value_id;
            }

            public String getProduct_sale_value_name() {
                return product_sale_value_name;
            }

            public int getInventory() {
                return inventory;
            }
        }

        public static class SkuSaleBean {
            private String saleName;
            private String saleValue;

            public String getSaleName() {
                return saleName;
            }

            public String getSaleValue() {
                return saleValue;
            }
        }
    }
}
