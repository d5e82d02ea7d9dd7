package com.evmetro.znj.mine.order;

import java.util.List;

/**
 * An order: its number, kind (goods, scan ...), state (1 unpaid, 2 to receive, 3 to comment, 4
 * after-sales), amount, shop, goods and, for voucher goods, the codes issued once paid.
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
