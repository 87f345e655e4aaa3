/*
 * Maps the member page payload as a tree of nested static classes, with DataBean as the type
 * parameter of BaseBean. DataBean splits into one CommonBean of shared settings, one ProductBean
 * of product lists, and lists of hotels, titles, lines and member cards. Every class only stores
 * values and returns them from getters. No getter copies, converts or fills in a default, so an
 * absent field or list comes back null and callers must check before use.
 */
package com.JallaVan.zhiding365.ui.member.bean;

import com.example.baselib.base.BaseBean;

import java.util.List;

/**
 * Member page response: the data part holds the level cards, the shop products of each level,
 * the selected hotels, the equity icons and the per-level titles and gift lines.
 */
public class MemberCardBean extends BaseBean<MemberCardBean.DataBean> {

    /**
     * Root of the payload. common and product are single objects; the other four fields are lists,
     * and each getter returns the stored list in the order it was filled.
     */
    public static class DataBean {
        private CommonBean common;
        private ProductBean product;
        private List<FineHotelBean> fineHotel;
        private List<OtherBean> other;
        private List<LinesBean> lines;
        private List<MemberBean> member;

        public CommonBean getCommon() {
            return common;
        }

        public ProductBean getProduct() {
            return product;
        }

        public List<FineHotelBean> getFineHotel() {
            return fineHotel;
        }

        public List<OtherBean> getOther() {
            return other;
        }

        public List<LinesBean> getLines() {
            return lines;
        }

        public List<MemberBean> getMember() {
            return member;
        }

        /**
         * Settings shared by the whole page. level is an int here but a string in MemberBean, so
         * comparing the two needs a conversion.
         */
        public static class CommonBean {
            private int level;
            private String productTitle;
            private String hotelTitle;
            private String equityUrl;
            /**
             * The two icon lists have different shapes: an equity icon has only an icon and a
             * title, while a save-money icon adds a description and a url.
             */
            private List<EquityIconBean> equityIcon;
            private List<SaveMoneyIconBean> saveMoneyIcon;

            public int getLevel() {
                return level;
            }

            public String getProductTitle() {
                return productTitle;
            }

            public String getHotelTitle() {
                return hotelTitle;
            }

            public String getEquityUrl() {
                return equityUrl;
            }

            public List<EquityIconBean> getEquityIcon() {
                return equityIcon;
            }

            public List<SaveMoneyIconBean> getSaveMoneyIcon() {
                return saveMoneyIcon;
            }

            public static class EquityIconBean {
                private String icon;
                private String title;

                public String getIcon() {
                    return icon;
                }

                public String getTitle() {
                    return title;
                }
            }

            public static class SaveMoneyIconBean {
                private String icon;
                private String title;
                private String desc;
                private String url;

                public String getIcon() {
                    return icon;
                }

                public String getTitle() {
                    return title;
                }

                public String getDesc() {
                    return desc;
                }

                public String getUrl() {
                    return url;
                }
            }
        }

        /**
         * Products split into four lists by level, and every item has the RegisterVipBean shape.
         */
        public static class ProductBean {
            private List<RegisterVipBean> registerVip;
            private List<ExperienceVipBean> experienceVip;
            private List<VipBean> vip;
            private List<SupVipBean> supVip;

            public List<RegisterVipBean> getRegisterVip() {
                return registerVip;
            }

            public List<ExperienceVipBean> getExperienceVip() {
                return experienceVip;
            }

            public List<VipBean> getVip() {
                return vip;
            }

            public List<SupVipBean> getSupVip() {
                return supVip;
            }

            /**
             * Base item of every product list. Both prices are strings, so any arithmetic or
             * comparison has to parse them first, and a null price has to be handled by the
             * caller.
             */
            public static class RegisterVipBean {
                private String id;
                private String skuId;
                private String name;
                private String path;
                private String vip_price;
                private String origin_price;

                public String getId() {
                    return id;
                }

                public String getSkuId() {
                    return skuId;
                }

                public String getName() {
                    return name;
                }

                public String getPath() {
                    return path;
                }

                public String getVip_price() {
                    return vip_price;
                }

                public String getOrigin_price() {
                    return origin_price;
                }
            }

            /**
             * The three subclasses add no members; they only mark which list an item came from, so
             * code that shows a product can take a RegisterVipBean and serve all four lists.
             */
            public static class ExperienceVipBean extends RegisterVipBean {
            }

            public static class VipBean extends RegisterVipBean {
            }

            public static class SupVipBean extends RegisterVipBean {
            }
        }

        /**
         * Hotel entry with a list price and a member price, both kept as strings.
         */
        public static class FineHotelBean {
            private String title;
            private String imgUrl;
            private String price;
            private String vipPrice;

            public String getTitle() {
                return title;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getPrice() {
                return price;
            }

            public String getVipPrice() {
                return vipPrice;
            }
        }

        /**
         * Each entry holds one pair of titles; the payload decides how many entries there are.
         */
        public static class OtherBean {
            private String vipEquityTitle;
            private String saveMoneyTitle;

            public String getVipEquityTitle() {
                return vipEquityTitle;
            }

            public String getSaveMoneyTitle() {
                return saveMoneyTitle;
            }
        }

        /**
         * A line with an id, an image and its text lines; content is returned as stored, null when
         * absent.
         */
        public static class LinesBean {
            private String lineId;
            private String imgUrl;
            private List<String> content;

            public String getLineId() {
                return lineId;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public List<String> getContent() {
                return content;
            }
        }

        /**
         * One member level card. Its level is a string, unlike CommonBean.level, and all other
         * fields are display strings.
         */
        public static class MemberBean {
            private String iconUrl;
            private String currentLevelTitle;
            private String bgImage;
            private String headImg;
            private String nickName;
            private String desc;
            private String level;
            private String vipDesc;

            public String getIconUrl() {
                return iconUrl;
            }

            public String getCurrentLevelTitle() {
                return currentLevelTitle;
            }

            public String getBgImage() {
                return bgImage;
            }

            public String getHeadImg() {
                return headImg;
            }

            public String getNickName() {
                return nickName;
            }

            public String getDesc() {
                return desc;
            }

            public String getLevel() {
                return level;
            }

            public String getVipDesc() {
                return vipDesc;
            }
        }
    }
}
