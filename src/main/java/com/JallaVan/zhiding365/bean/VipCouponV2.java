/*
 * Models the membership card page response as a list of cards, each a tree of nested beans read
 * through getters only. A CardBean holds its price text and background, a title block, a
 * three-part display block, an upgrade block with its own rows, a product list and share data.
 * Every leaf value is a string or a list of strings, so prices stay text. Two nested classes share
 * the name ListBean, so the enclosing class decides which type a List<ListBean> means.
 */
package com.JallaVan.zhiding365.bean;

import java.util.List;

/**
 * Membership card page data: the first card carries the header texts, the show blocks, the join
 * dialog texts, the product list and the mini-program share.
 */
public class VipCouponV2 {
    /**
     * Null when never set; check the size before reading an element.
     */
    private List<CardBean> card;

    public List<CardBean> getCard() {
        return card;
    }

    public static class CardBean {
        private String id;
        /**
         * Price text kept as received, not parsed.
         */
        private String yc_price;
        private String background_image;
        /**
         * Field names that start with get produce doubled getter names, getGetDescShow and
         * getGetUpDataShow.
         */
        private GetDescShowBean getDescShow;
        private ShowCardDataBean showCardData;
        private GetUpDataShowBean getUpDataShow;
        /**
         * Resolves to CardBean.ListBean, the product rows, not to GetUpDataShowBean.ListBean.
         */
        private List<ListBean> list;
        private ShareBean share;

        public String getId() {
            return id;
        }

        public String getYc_price() {
            return yc_price;
        }

        public String getBackground_image() {
            return background_image;
        }

        public GetDescShowBean getGetDescShow() {
            return getDescShow;
        }

        public ShowCardDataBean getShowCardData() {
            return showCardData;
        }

        public GetUpDataShowBean getGetUpDataShow() {
            return getUpDataShow;
        }

        public List<ListBean> getList() {
            return list;
        }

        public ShareBean getShare() {
            return share;
        }

        /**
         * A title, description and price text shown together.
         */
        public static class GetDescShowBean {
            private String title;
            private String desc;
            private String price;

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }

            public String getPrice() {
                return price;
            }
        }

        /**
         * Three display blocks: a text header, an image block with its own rows, and a list of
         * titled groups.
         */
        public static class ShowCardDataBean {
            private ShowDataOneBean showDataOne;
            private ShowDataTwoBean showDataTwo;
            private List<ShowDataThreeBean> showDataThree;

            public ShowDataOneBean getShowDataOne() {
                return showDataOne;
            }

            public ShowDataTwoBean getShowDataTwo() {
                return showDataTwo;
            }

            public List<ShowDataThreeBean> getShowDataThree() {
                return showDataThree;
            }

            public static class ShowDataOneBean {
                private String title;
                private String titleTwo;
                private String desc;

                public String getTitle() {
                    return title;
                }

                public String getTitleTwo() {
                    return titleTwo;
                }

                public String getDesc() {
                    return desc;
                }
            }

            public static class ShowDataTwoBean {
                private String image;
                /**
                 * image and images are two separate strings; images is a single string, not a
                 * list.
                 */
                private String images;
                private String desc;
                /**
                 * Resolves to ShowDataTwoBean.DataBean, rows each holding a title, description,
                 * price and image text.
                 */
                private List<DataBean> data;

                public String getImage() {
                    return image;
                }

                public String getImages() {
                    return images;
                }

                public String getDesc() {
                    return desc;
                }

                public List<DataBean> getData() {
                    return data;
                }

                public static class DataBean {
                    private String title;
                    private String desc;
                    private String price;
                    private String image;

                    public String getTitle() {
                        return title;
                    }

                    public String getDesc() {
                        return desc;
                    }

                    public String getPrice() {
                        return price;
                    }

                    public String getImage() {
                        return image;
                    }
                }
            }

            public static class ShowDataThreeBean {
                private String title;
                private String image;
                /**
                 * Plain text lines for this group.
                 */
                private List<String> data;

                public String getTitle() {
                    return title;
                }

                public String getImage() {
                    return image;
                }

                public List<String> getData() {
                    return data;
                }
            }
        }

        /**
         * The upgrade block: a button label, a title, a description, a price split into symbol and
         * amount, and its own rows.
         */
        public static class GetUpDataShowBean {
            private String button1;
            private String title;
            private String desc;
            /**
             * The currency symbol is kept apart from the price amount, so a display joins the two.
             */
            private String price_symbol;
            private String price;
            /**
             * Inside this class, ListBean means GetUpDataShowBean.ListBean, because the nearer
             * nested class shadows CardBean.ListBean.
             */
            private List<ListBean> list;

            public String getButton1() {
                return button1;
            }

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }

            public String getPrice_symbol() {
                return price_symbol;
            }

            public String getPrice() {
                return price;
            }

            public List<ListBean> getList() {
                return list;
            }

            /**
             * Upgrade rows with title, price, time and description text.
             */
            public static class ListBean {
                private String title;
                private String price;
                private String time;
                private String desc;

                public String getTitle() {
                    return title;
                }

                public String getPrice() {
                    return price;
                }

                public String getTime() {
                    return time;
                }

                public String getDesc() {
                    return desc;
                }
            }
        }

        /**
         * Product rows with ids, type, texts, current and original price, image, badge icon and
         * button label.
         */
        public static class ListBean {
            private String id;
            /**
             * product_id and sku_id both stay strings, so compare them as text.
             */
            private String product_id;
            private String sku_id;
            private String type;
            private String title;
            private String desc;
            private String price;
            private String original_price;
            private String image;
            private String vip_icon;
            private String button;

            public String getId() {
                return id;
            }

            public String getProduct_id() {
                return product_id;
            }

            public String getSku_id() {
                return sku_id;
            }

            public String getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }

            public String getPrice() {
                return price;
            }

            public String getOriginal_price() {
                return original_price;
            }

            public String getImage() {
                return image;
            }

            public String getVip_icon() {
                return vip_icon;
            }

            public String getButton() {
                return button;
            }
        }

        /**
         * Share title, image and wxPage, all plain strings.
         */
        public static class ShareBean {
            private String title;
            private String image;
            private String wxPage;

            public String getTitle() {
                return title;
            }

            public String getImage() {
                return image;
            }

            public String getWxPage() {
                return wxPage;
            }
        }
    }
}
