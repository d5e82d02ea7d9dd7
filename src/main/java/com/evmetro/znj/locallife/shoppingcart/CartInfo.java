package com.evmetro.znj.locallife.shoppingcart;

/**
 * A row of the user's shopping cart; checked while it is selected for paying.
 */
public class CartInfo {

    private String cartId;
    private String name;
    private double price;
    private int count;
    transient boolean checked;

    public String getCartId() {
        return cartId;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public int getCount() {
        return count;
    }
}
