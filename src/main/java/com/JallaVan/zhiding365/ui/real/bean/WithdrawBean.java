/*
 * Carries the withdrawal page data read by WithdrawActivity: display strings for the labels, the
 * ifVerify flag, and the flags for card binding and submit availability. Accessors only get and
 * set, with no checks. The Boolean and Integer fields can be null, while ifVerify defaults to 0.
 */
package com.JallaVan.zhiding365.ui.real.bean;

public class WithdrawBean {

    private String explain;
    /**
     * WithdrawActivity treats 0 as "real-name verification needed" when the bind card is tapped.
     */
    private int ifVerify;
    /**
     * True hides the bind card; false shows it together with isCheckDesc.
     */
    private Boolean isBandingCard;
    private String isBandingCardDesc;
    private String isCheckDesc;
    private String maxAmountDesc;
    private String canWithdrawalAmount;
    private String isClickDesc;
    /**
     * Decides whether the submit card is tappable and whether it is drawn red or grey.
     */
    private Boolean isClick;
    private String buttonDesc;
    private String withdrawalTips;
    private Integer ifChangeInvite;

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public int getIfVerify() {
        return ifVerify;
    }

    public void setIfVerify(int ifVerify) {
        this.ifVerify = ifVerify;
    }

    /**
     * Returns the object value; callers that unbox it need a non-null value.
     */
    public Boolean isIsBandingCard() {
        return isBandingCard;
    }

    public void setIsBandingCard(Boolean isBandingCard) {
        this.isBandingCard = isBandingCard;
    }

    public String getIsBandingCardDesc() {
        return isBandingCardDesc;
    }

    public void setIsBandingCardDesc(String isBandingCardDesc) {
        this.isBandingCardDesc = isBandingCardDesc;
    }

    public String getIsCheckDesc() {
        return isCheckDesc;
    }

    public void setIsCheckDesc(String isCheckDesc) {
        this.isCheckDesc = isCheckDesc;
    }

    public String getMaxAmountDesc() {
        return maxAmountDesc;
    }

    public void setMaxAmountDesc(String maxAmountDesc) {
        this.maxAmountDesc = maxAmountDesc;
    }

    public String getCanWithdrawalAmount() {
        return canWithdrawalAmount;
    }

    public void setCanWithdrawalAmount(String canWithdrawalAmount) {
        this.canWithdrawalAmount = canWithdrawalAmount;
    }

    public String getIsClickDesc() {
        return isClickDesc;
    }

    public void setIsClickDesc(String isClickDesc) {
        this.isClickDesc = isClickDesc;
    }

    /**
     * Same as isIsBandingCard: the value is unboxed by the activity, so null cannot reach that
     * point.
     */
    public Boolean isIsClick() {
        return isClick;
    }

    public void setIsClick(Boolean isClick) {
        this.isClick = isClick;
    }

    public String getButtonDesc() {
        return buttonDesc;
    }

    public void setButtonDesc(String buttonDesc) {
        this.buttonDesc = buttonDesc;
    }

    public String getWithdrawalTips() {
        return withdrawalTips;
    }

    public void setWithdrawalTips(String withdrawalTips) {
        this.withdrawalTips = withdrawalTips;
    }

    public Integer getIfChangeInvite() {
        return ifChangeInvite;
    }

    public void setIfChangeInvite(Integer ifChangeInvite) {
        this.ifChangeInvite = ifChangeInvite;
    }
}
