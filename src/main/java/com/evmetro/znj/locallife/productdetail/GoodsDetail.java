package com.evmetro.znj.locallife.productdetail;

import com.evmetro.znj.mine.coupons.CouponsInfo;

import java.io.Serializable;
import java.util.List;

/**
 * A goods as its detail shows it: its standards, its coupons, its pages and flags (snap-up, buy
 * password, dated with travellers), and whether the user collected it and set its reminder.
 */
public class GoodsDetail {

    private String goodsId;
    private String name;
    private String link;
    private String shopPhone;
    private String instructionUrl;
    private String zoneName;
    private String zoneUrl;
    private String snapUpStart;
    private boolean snapUp;
    private boolean buyPassword;
    private boolean dated;
    boolean collected;
    boolean reminded;
    private List<Standard> standards;
    private List<CouponsInfo> coupons;

    public String getGoodsId() {
        return goodsId;
    }

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }

    public String getShopPhone() {
        return shopPhone;
    }

    public String getInstructionUrl() {
        return instructionUrl;
    }

    public String getZoneName() {
        return zoneName;
    }

    public String getZoneUrl() {
        return zoneUrl;
    }

    public String getSnapUpStart() {
        return snapUpStart;
    }

    public boolean isSnapUp() {
        return snapUp;
    }

    public boolean isBuyPassword() {
        return buyPassword;
    }

    public boolean isDated() {
        return dated;
    }

    public boolean isReminded() {
        return reminded;
    }

    public List<Standard> getStandards() {
        return standards;
    }

    public List<CouponsInfo> getCoupons() {
        return coupons;
    }

    /**
     * A standard of the goods: its name, price and stock.
     */
    public static class Standard implements Serializable {

        private String standardId;
        private String name;
        private double price;
        private int stock;

        public String getStandardId() {
            return standardId;
        }

        public String getName() {
            return name;
        }

        public double getPrice() {
            return price;
        }

        public int getStock() {
            return stock;
        }
    }
}
