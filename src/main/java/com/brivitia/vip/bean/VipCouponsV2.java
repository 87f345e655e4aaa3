/*
 * Holds the membership page response as parallel pairs: head and zdHead, list and zdList, share
 * and zdShare. Inside CardDetailBean, PrivilegeDetailBean and PrivilegeIconBean, each card also
 * has its own platCard and zdCard field. A screen picks one side of every pair for the card it
 * shows. All types just hold values behind getters, and prices stay strings. btnStatus and the two
 * ids are the only ints and read 0 when absent, and only ListBeanXX is Serializable.
 */
package com.brivitia.vip.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Membership page data for the two cards, the platform card and the zd card: header texts,
 * card details, privilege texts and icons, the goods lists and the mini-program shares.
 * The zd variants extend the platform ones, so one view method serves both cards.
 */
public class VipCouponsV2 {
    private HeadBean head;
    /**
     * Same type as head, so the header code can be pointed at either card's block.
     */
    private HeadBean zdHead;
    private CardDetailBean cardDetail;
    private PrivilegeDetailBean privilegeDetail;
    private PrivilegeIconBean privilegeIcon;
    private List<ListBeanXX> list;
    /**
     * Goods of the zd card, with the same entry type as list.
     */
    private List<ListBeanXX> zdList;
    private ShareBean share;
    private ShareBean zdShare;

    public HeadBean getHead() {
        return head;
    }

    public HeadBean getZdHead() {
        return zdHead;
    }

    public CardDetailBean getCardDetail() {
        return cardDetail;
    }

    public PrivilegeDetailBean getPrivilegeDetail() {
        return privilegeDetail;
    }

    public PrivilegeIconBean getPrivilegeIcon() {
        return privilegeIcon;
    }

    public List<ListBeanXX> getList() {
        return list;
    }

    public List<ListBeanXX> getZdList() {
        return zdList;
    }

    public ShareBean getShare() {
        return share;
    }

    public ShareBean getZdShare() {
        return zdShare;
    }

    /**
     * Header block: images, four text lines and two prices, price and rtPrice, both strings.
     */
    public static class HeadBean {
        private String cardImg;
        private String replaceBtnImg;
        private String backgroundImg;
        private String text1;
        private String text2;
        private String text3;
        private String text4;
        private String price;
        private String rtPrice;

        public String getCardImg() {
            return cardImg;
        }

        public String getReplaceBtnImg() {
            return replaceBtnImg;
        }

        public String getBackgroundImg() {
            return backgroundImg;
        }

        public String getText1() {
            return text1;
        }

        public String getText2() {
            return text2;
        }

        public String getText3() {
            return text3;
        }

        public String getText4() {
            return text4;
        }

        public String getPrice() {
            return price;
        }

        public String getRtPrice() {
            return rtPrice;
        }
    }

    public static class CardDetailBean {
        /**
         * Platform card detail rows. zdCard holds the zd card's rows in a subtype.
         */
        private List<PlatCardBean> platCard;
        private List<ZdCardBean> zdCard;

        public List<PlatCardBean> getPlatCard() {
            return platCard;
        }

        public List<ZdCardBean> getZdCard() {
            return zdCard;
        }

        public static class PlatCardBean {
            private String icon;
            private String text1;
            private String text2;

            public String getIcon() {
                return icon;
            }

            public String getText1() {
                return text1;
            }

            public String getText2() {
                return text2;
            }
        }

        /**
         * Adds nothing, so a zdCard row has exactly the icon and two texts of a platCard row.
         */
        public static class ZdCardBean extends PlatCardBean {
        }
    }

    public static class PrivilegeDetailBean {
        /**
         * Both cards use the one ZdCardBeanX type, even the field named platCard.
         */
        private ZdCardBeanX platCard;
        private ZdCardBeanX zdCard;

        public ZdCardBeanX getPlatCard() {
            return platCard;
        }

        public ZdCardBeanX getZdCard() {
            return zdCard;
        }

        public static class ZdCardBeanX {
            /**
             * btnStatus is an int and buyStatus a String, and this class does not link the two.
             */
            private int btnStatus;
            private String btnDesc;
            private String buyStatus;
            /**
             * Nested lists: each inner list is one group of strings, so text.get(0).get(1) is the
             * second string of the first group.
             */
            private List<List<String>> text;

            public int getBtnStatus() {
                return btnStatus;
            }

            public String getBtnDesc() {
                return btnDesc;
            }

            public String getBuyStatus() {
                return buyStatus;
            }

            public List<List<String>> getText() {
                return text;
            }
        }
    }

    public static class PrivilegeIconBean {
        /**
         * Unlike in CardDetailBean, the two card types here are separate classes with the same
         * fields, and ZdCardBeanXX does not extend PlatCardBeanXX. Only their entry types are
         * related.
         */
        private PlatCardBeanXX platCard;
        private ZdCardBeanXX zdCard;

        public PlatCardBeanXX getPlatCard() {
            return platCard;
        }

        public ZdCardBeanXX getZdCard() {
            return zdCard;
        }

        public static class PlatCardBeanXX {
            /**
             * id and title describe the icon section, and list holds its entries.
             */
            private int id;
            private String title;
            private List<ListBean> list;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {
                private String icon;
                private String text1;
                private String text2;
                /**
                 * num is a String like the texts, so a count must be parsed before use.
                 */
                private String num;

                public String getIcon() {
                    return icon;
                }

                public String getText1() {
                    return text1;
                }

                public String getText2() {
                    return text2;
                }

                public String getNum() {
                    return num;
                }
            }
        }

        public static class ZdCardBeanXX {
            private int id;
            private String title;
            private List<ListBeanX> list;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public List<ListBeanX> getList() {
                return list;
            }

            /**
             * Adds nothing, so code written for PlatCardBeanXX.ListBean handles zd entries too.
             * The zd list itself is a List<ListBeanX>, though, and a List<ListBean> parameter does
             * not accept it.
             */
            public static class ListBeanX extends PlatCardBeanXX.ListBean {
            }
        }
    }

    /**
     * A goods entry, made Serializable so it can be passed as a Bundle or Intent extra.
     */
    public static class ListBeanXX implements Serializable {
        /**
         * id, product_id and sku_id are three separate identifiers, all strings.
         */
        private String id;
        private String product_id;
        private String sku_id;
        /**
         * type and button are free strings; this class gives them no fixed values.
         */
        private String type;
        private String title;
        private String desc;
        private String price;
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
     * share and zdShare both use this type, so one share routine covers either card.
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
