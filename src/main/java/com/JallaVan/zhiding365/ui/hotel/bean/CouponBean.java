/*
 * Keeps two coupon lists plus the counts isnumber and nonumber, both as strings. IsTrueBean
 * entries carry an id, an amount and a selected flag that a caller can change through setSelected;
 * IsFalseBean entries have no id, no amount and no setter, so they can only be shown.
 */
package com.JallaVan.zhiding365.ui.hotel.bean;

import com.example.baselib.base.BaseBean;
import java.util.List;

/** Coupons for a booking: the usable ones (isTrue) and the unusable ones (isFalse). */
public class CouponBean extends BaseBean {
    private String isnumber;
    private String nonumber;
    private List<IsTrueBean> isTrue;
    private List<IsFalseBean> isFalse;

    public String getIsnumber() {
        return isnumber;
    }

    public String getNonumber() {
        return nonumber;
    }

    public List<IsTrueBean> getIsTrue() {
        return isTrue;
    }

    public List<IsFalseBean> getIsFalse() {
        return isFalse;
    }

    public static class IsTrueBean {
        /**
         * id and amount are ints, so a missing value reads 0; amount holds a whole number only, so
         * a value of 5 is kept as 5 with no fractional part.
         */
        private int id;
        private int amount;
        private String name;
        private String coupon_des;
        private String type_name;
        private String start_date;
        private String end_date;
        /**
         * selected starts false on every object and is the only state that can change; setting it
         * on one entry leaves the others as they are, so a caller that wants a single choice must
         * clear the rest itself.
         */
        private boolean selected;

        public int getId() {
            return id;
        }

        public int getAmount() {
            return amount;
        }

        public String getName() {
            return name;
        }

        public String getCoupon_des() {
            return coupon_des;
        }

        public String getType_name() {
            return type_name;
        }

        public String getStart_date() {
            return start_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    public static class IsFalseBean {
        private String name;
        private String coupon_des;
        private String type_name;
        private String start_date;
        private String end_date;
        /**
         * There is no setter here, so unlike IsTrueBean.selected, nothing in this class can turn
         * it on.
         */
        private boolean selected;

        public String getName() {
            return name;
        }

        public String getCoupon_des() {
            return coupon_des;
        }

        public String getType_name() {
            return type_name;
        }

        public String getStart_date() {
            return start_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public boolean isSelected() {
            return selected;
        }
    }
}
