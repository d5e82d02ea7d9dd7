package com.evmetro.znj.mine.order;

import java.util.List;

/**
 * An order; state 1 is unpaid, and a paid voucher goods order has its codes.
 */
public class OrderInfo {

    private String orderNo;
    private String kind;
    private int state;
    private double amount;
    private String shopId;
    private String shopName;
    private String goodsId;
    private String goodsName;
    private boolean voucher;
    private List<String> codes;

    public String getOrderNo() {
        return orderNo;
    }

    public String getKind() {
        return kind;
    }

    public int getState() {
        return state;
    }

    public double getAmount() {
        return amount;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public boolean isVoucher() {
        return voucher;
    }

    public List<String> getCodes() {
        return codes;
    }
}
