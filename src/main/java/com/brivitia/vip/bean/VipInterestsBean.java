/*
 * Holds one parsed category of the member equity page: a name, an integer type and its list of
 * DataBean items, plus a selection flag that only the screen sets. The getters return the parsed
 * values without change, and setSelected is the single mutator, so the screen owns the menu state
 * while everything else stays as parsed.
 */
package com.brivitia.vip.bean;

import java.util.List;

/**
 * One equity category of the member page (type 0 icons, 1 goods, others tours) with its items.
 * selected is the menu state of the screen, not server data.
 */
public class VipInterestsBean {
    private String name;
    private int type;
    private List<DataBean> data;

    /**
     * The transient modifier keeps the flag out of serialization that honours it, so each freshly
     * parsed bean starts with false until setSelected marks it.
     */
    private transient boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private int skuId;
        private int redirectType;
        private String name;
        private String url;
        private String label;
        private String describe;
        private String goodPrice;
        private String vipPrice;

        public int getId() {
            return id;
        }

        public int getSkuId() {
            return skuId;
        }

        public int getRedirectType() {
            return redirectType;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getLabel() {
            return label;
        }

        public String getDescribe() {
            return describe;
        }

        public String getGoodPrice() {
            return goodPrice;
        }

        public String getVipPrice() {
            return vipPrice;
        }
    }
}
