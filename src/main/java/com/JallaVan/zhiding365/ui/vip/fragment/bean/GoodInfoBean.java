/*
 * Read-only response tree with no setters, so its fields are set only from outside by reflection,
 * as JSON parsers do. BaseBean sits at the root and a DocsBean under docs. DocsBean holds the
 * price strings, the product info with its picture list, and the sale list. Each sale group has a
 * title and buttons, and each button carries a text and a list of SKU id strings. Only the sale
 * group and button classes are Serializable; DocsBean and ProductInfoBean are not.
 */
package com.JallaVan.zhiding365.ui.vip.fragment.bean;

import com.example.baselib.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Single goods detail: product info with its pictures, the sale price and the spec groups whose
 * buttons list the SKU ids they allow.
 */
public class GoodInfoBean extends BaseBean {
    private DocsBean docs;

    public DocsBean getDocs() {
        return docs;
    }

    public static class DocsBean {
        /**
         * price and skuSale are kept as strings, so any arithmetic on them needs parsing first.
         */
        private String price;
        private String skuSale;
        private ProductInfoBean productInfo;
        private List<SaleListBean> saleList;

        public String getPrice() {
            return price;
        }

        public String getSkuSale() {
            return skuSale;
        }

        public ProductInfoBean getProductInfo() {
            return productInfo;
        }

        public List<SaleListBean> getSaleList() {
            return saleList;
        }

        public static class ProductInfoBean {
            /**
             * id is the only numeric field of the product info; all the others are strings or the
             * picture list.
             */
            private int id;
            private String name;
            private String productClassify;
            private String product_area;
            private String introduction;
            private List<PicBean> pic;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getProductClassify() {
                return productClassify;
            }

            public String getProduct_area() {
                return product_area;
            }

            public String getIntroduction() {
                return introduction;
            }

            public List<PicBean> getPic() {
                return pic;
            }

            public static class PicBean {
                private String path;

                public String getPath() {
                    return path;
                }
            }
        }

        /**
         * Serializable along with ButtonsBean, so a sale list can be serialized on its own, apart
         * from the DocsBean that holds it.
         */
        public static class SaleListBean implements Serializable {
            private String title;
            private List<ButtonsBean> buttons;

            public String getTitle() {
                return title;
            }

            public List<ButtonsBean> getButtons() {
                return buttons;
            }

            public static class ButtonsBean implements Serializable {
                private String text;
                /**
                 * The SKU ids, as strings, that this button applies to.
                 */
                private List<String> skuList;

                public String getText() {
                    return text;
                }

                public List<String> getSkuList() {
                    return skuList;
                }
            }
        }
    }
}
