package com.evmetro.znj.locallife.shop;

/**
 * A goods of a shop, as the shop lists and the search show it.
 */
public class GoodsInfo {

    private String goodsId;
    private String name;
    private double price;
    private int sales;

    public String getGoodsId() {
        return goodsId;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public int getSales() {
        return sales;
    }
}
