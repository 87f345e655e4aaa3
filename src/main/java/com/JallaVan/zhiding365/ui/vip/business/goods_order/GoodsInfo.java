/*
 * Plain mutable holder with a getter and a setter for each of its eight fields, and no other
 * logic. It implements Serializable, and every field is a String or a BigDecimal, both of which
 * are serializable, so the whole object can be written out and read back as it is. A field of a
 * non-serializable type would break that.
 */
package com.JallaVan.zhiding365.ui.vip.business.goods_order;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The goods chosen on the goods detail page (SKU, count, price, card) handed to the order page.
 */
public class GoodsInfo implements Serializable {

    private String card_id;
    private String goodsName;
    private String imageUrl;
    /**
     * The count is kept as a String while price is a BigDecimal, so a total needs the count parsed
     * first.
     */
    private String numbers;
    /**
     * BigDecimal keeps decimal amounts exact, unlike float or double.
     */
    private BigDecimal price;
    private String productId;
    private String skuId;
    private String specifications;

    public String getCard_id() {
        return card_id;
    }

    public void setCard_id(String card_id) {
        this.card_id = card_id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getNumbers() {
        return numbers;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getSpecifications() {
        return specifications;
    }

    public void setSpecifications(String specifications) {
        this.specifications = specifications;
    }
}
