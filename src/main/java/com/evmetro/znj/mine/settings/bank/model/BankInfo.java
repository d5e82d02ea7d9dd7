package com.evmetro.znj.mine.settings.bank.model;

/**
 * A bank card of the user; the lowest bit of isDefault marks the default card.
 */
public class BankInfo {

    private int isDefault;
    private int id;
    private String bank;
    private String number;

    public int getIsDefault() {
        return isDefault;
    }

    public int getId() {
        return id;
    }

    public String getBank() {
        return bank;
    }

    public String getNumber() {
        return number;
    }
}
