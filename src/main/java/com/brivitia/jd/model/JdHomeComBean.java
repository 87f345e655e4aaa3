/*
 * Wraps the shop home's recommended goods. Each GoodsBean nests a GoodsInfoBean with an id, one
 * image string and two prices kept as strings.
 */
package com.brivitia.jd.model;

import java.util.List;

/**
 * Recommended JD goods of the shop home.
 */
public class JdHomeComBean {
    private List<GoodsBean> goods;

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public static class GoodsBean {
        private GoodsInfoBean goodsInfo;

        public GoodsInfoBean getGoodsInfo() {
            return goodsInfo;
        }

        public static class GoodsInfoBean {
            private String goods_id;
            /**
             * A single image string here, where the goods detail bean carries a list.
             */
            private String goods_image;
            private String jd_price;
            private String original_price;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_image() {
                return goods_image;
            }

            public String getJd_price() {
                return jd_price;
            }

            public String getOriginal_price() {
                return original_price;
            }
        }
    }
}
