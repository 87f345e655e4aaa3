/*
 * BaseBean wraps one DataBean, which holds a station InfoBean, a list of Integer prices, an
 * AttrBean and a goods list. Station coordinates and names are Strings. AttrBean keeps two lists
 * of the same QiyouBean type, and each entry carries its own tags and its own list of ToolBean
 * id/name pairs.
 */
package com.JallaVan.zhiding365.oil.bean;

import com.example.baselib.base.BaseBean;
import java.util.List;

/**
 * The payload is a single DataBean object, not a list.
 */
public class InputPrice extends BaseBean<InputPrice.DataBean> {

    public static class DataBean {
        private InfoBean info;
        /**
         * Boxed Integers, so entries can be null; by contrast, priceYfq in QiyouBean is a String.
         */
        private List<Integer> price;
        private AttrBean attr;
        private List<GoodsBean> goods;

        public InfoBean getInfo() {
            return info;
        }

        public List<Integer> getPrice() {
            return price;
        }

        public AttrBean getAttr() {
            return attr;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public static class InfoBean {
            private String id;
            /**
             * id and gas_id are two separate values, and nothing in this class relates them.
             */
            private String gas_id;
            private String name;
            private String logoSmall;
            private String address;
            /**
             * lat and lng are Strings and need parsing, for example with Double.parseDouble,
             * before any numeric use.
             */
            private String lat;
            private String lng;

            public String getId() {
                return id;
            }

            public String getGas_id() {
                return gas_id;
            }

            public String getName() {
                return name;
            }

            public String getLogoSmall() {
                return logoSmall;
            }

            public String getAddress() {
                return address;
            }

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }
        }

        public static class GoodsBean {
            private int id;
            private String key;
            private String name;

            public int getId() {
                return id;
            }

            public String getKey() {
                return key;
            }

            public String getName() {
                return name;
            }
        }

        public static class AttrBean {
            /**
             * qiyou and chaiyou share the QiyouBean type, so one adapter or code path can handle
             * either list.
             */
            private List<QiyouBean> qiyou;
            private List<QiyouBean> chaiyou;

            public List<QiyouBean> getQiyou() {
                return qiyou;
            }

            public List<QiyouBean> getChaiyou() {
                return chaiyou;
            }

            public static class QiyouBean {
                private int id;
                /**
                 * flag is an int next to id, and this class gives its values no meaning.
                 */
                private int flag;
                private String name;
                private String priceYfq;
                private List<String> tag;
                /**
                 * Each QiyouBean carries its own tool list, so tools belong to one entry and are
                 * not shared across the response.
                 */
                private List<ToolBean> tool;

                public int getId() {
                    return id;
                }

                public int getFlag() {
                    return flag;
                }

                public String getName() {
                    return name;
                }

                public String getPriceYfq() {
                    return priceYfq;
                }

                public List<String> getTag() {
                    return tag;
                }

                public List<ToolBean> getTool() {
                    return tool;
                }

                public static class ToolBean {
                    private int id;
                    private String name;

                    public int getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }
                }
            }
        }
    }
}
