/*
 * Holds a shop as ShopHomeActivity reads it. The name, image and counts fill the header, while the
 * phone, address, coordinates and introduction URL feed the tap actions. The fields are only read
 * through getters.
 */
package com.evmetro.znj.locallife.shop;

/**
 * A shop: its header, its contacts and the page that introduces it.
 */
public class ShopInfo {

    private String shopId;
    private String name;
    private String image;
    private int goodsNum;
    private int salesNum;
    private String phone;
    private String address;
    /**
     * Latitude and longitude are joined into the geo URI that opens a map.
     */
    private double latitude;
    private double longitude;
    private String introduceUrl;

    public String getShopId() {
        return shopId;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public int getSalesNum() {
        return salesNum;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getIntroduceUrl() {
        return introduceUrl;
    }
}
