package com.evmetro.znj.auction;

import java.io.Serializable;
import java.util.List;

/**
 * An auction as the API tells it to the user: a plain one (KIND_PLAIN), offered on once with a fee
 * and paid, or a rising one (KIND_RISE), each offer raising its current price by at least its step.
 */
public class AuctionInfo implements Serializable {

    public static final int KIND_PLAIN = 1;
    public static final int KIND_RISE = 2;

    private int id;
    private String name;
    private int kind;
    private long remainSeconds;
    private boolean ended;
    private double fee;
    private double startPrice;
    private double addPrice;
    private double currentPrice;
    private String url;
    private int providerId;
    private double myOffer;
    private double endPrice;
    private List<Offer> offers;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getKind() {
        return kind;
    }

    /** The seconds left until the end. */
    public long getRemainSeconds() {
        return remainSeconds;
    }

    public boolean isEnded() {
        return ended;
    }

    public double getFee() {
        return fee;
    }

    public double getStartPrice() {
        return startPrice;
    }

    /** The step by which a rising offer at least raises the current price. */
    public double getAddPrice() {
        return addPrice;
    }

    public double getCurrentPrice() {
        return currentPrice;
    }

    /** The description page. */
    public String getUrl() {
        return url;
    }

    public int getProviderId() {
        return providerId;
    }

    /** The user's paid offer, 0 when there is none. */
    public double getMyOffer() {
        return myOffer;
    }

    /** The highest paid offer of an ended auction. */
    public double getEndPrice() {
        return endPrice;
    }

    /** The offers on a rising auction, newest first. */
    public List<Offer> getOffers() {
        return offers;
    }

    public static class Offer implements Serializable {

        private String nickname;
        private double price;
        private String time;

        public String getNickname() {
            return nickname;
        }

        public double getPrice() {
            return price;
        }

        public String getTime() {
            return time;
        }
    }
}
