package com.evmetro.znj.mine.coupons;

/**
 * A coupon offered to the user: its amount off, the order amount it needs, category, description
 * and expiry date; held once the user has obtained it.
 */
public class CouponsInfo {

    private String couponId;
    private double denomination;
    private double useCondition;
    private String category;
    private String desc;
    private String expiryDate;
    private boolean held;

    public String getCouponId() {
        return couponId;
    }

    public double getDenomination() {
        return denomination;
    }

    public double getUseCondition() {
        return useCondition;
    }

    public String getCategory() {
        return category;
    }

    public String getDesc() {
        return desc;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public boolean isHeld() {
        return held;
    }
}
