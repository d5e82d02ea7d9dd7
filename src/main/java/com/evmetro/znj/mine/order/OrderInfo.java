/*
 * Holds one order as read from the API. The class has only getters, and it implements Serializable
 * so an order can be stored in a Bundle. Its state, kind and voucher fields decide which screen
 * and layout show the order.
 */
package com.evmetro.znj.mine.order;

import java.io.Serializable;
import java.util.List;

/**
 * An order; state 1 is unpaid, and a paid voucher goods order has its codes. returnState: 1 reviewed,
 * 2 approved, 3 logistics sent.
 */
public class OrderInfo implements Serializable {

    private String orderNo;
    /**
     * WaitingPaymentActivity sends an order whose kind equals "scan" to PaySuccessQRCodeActivity,
     * and every other kind to PaySuccessActivity.
     */
    private String kind;
    /**
     * Each screen that checks it compares it only to 1, so any other value, including 0, counts as
     * paid.
     */
    private int state;
    private double amount;
    private String shopId;
    private String shopName;
    private String goodsId;
    private String goodsName;
    /**
     * Together with state, this picks the layout in OrderDetailActivity.showOrder.
     */
    private boolean voucher;
    private List<String> codes;
    private int count;
    private boolean sent;
    private int returnState;
    private String returnReason;
    private String express;
    private String expressCode;
    private String expressRemark;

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

    public int getCount() {
        return count;
    }

    public boolean isSent() {
        return sent;
    }

    public int getReturnState() {
        return returnState;
    }

    public String getReturnReason() {
        return returnReason;
    }

    public String getExpress() {
        return express;
    }

    public String getExpressCode() {
        return expressCode;
    }

    public String getExpressRemark() {
        return expressRemark;
    }
}
