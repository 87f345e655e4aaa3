package com.JallaVan.zhiding365.bean;

/**
 * One row of the membership order summary: a label on the left and a value on the right.
 */
public class VipOrderCoupon {
    private String leftText;
    private String rightText;

    public String getLeftText() {
        return leftText;
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
    }

    public String getRightText() {
        return rightText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }
}
